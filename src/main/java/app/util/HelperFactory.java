/*
 * Single static provider whose get() returns a new SocialLinks on every call; getInstance returns
 * that one instance.
 */
package app.util;

public final class HelperFactory implements e.a.b_2 {
    public static final HelperFactory instance = new HelperFactory();

    public static HelperFactory getInstance() {
        return instance;
    }

    @Override
    public Object get() {
        return new SocialLinks();
    }
}
