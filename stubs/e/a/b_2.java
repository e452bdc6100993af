package e.a;

/**
 * Stand-in for the Dagger runtime's obfuscated dagger.internal.Factory: a real Factory that is
 * also an h.a.a_2.
 */
public interface b_2<T> extends dagger.internal.Factory<T>, h.a.a_2<T> {
}
