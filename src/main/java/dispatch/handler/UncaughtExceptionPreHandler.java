/*
 * Looks the method up once by reflection, when the class initializes, and exposes the result
 * through one static field that callers test for null before invoking.
 */
package dispatch.handler;

import i.d.b.h_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Holds {@code Thread.getUncaughtExceptionPreHandler} when it exists and is public and static,
 * otherwise null.
 */
public final class UncaughtExceptionPreHandler {
    public static final Method preHandlerMethod;

    static {
        Method it = null;
        try {
            it = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            h_2.a(it, "it");
            int isPreHandler = Modifier.isPublic(it.getModifiers()) && Modifier.isStatic(it.getModifiers())  ? 1 : 0;
            if (isPreHandler == 0) {
                it = null;
            }
        } catch (Throwable e) {
            it = null;
        }

        preHandlerMethod = it;
    }


}
