package i.d.b;

import kotlin.jvm.internal.Intrinsics;

/**
 * The project's null and equality checks, as the compiled Kotlin code calls them.
 */
public final class h_2 {
    private h_2() {
    }

    public static void a() {
        Intrinsics.throwNpe();
    }

    public static void a(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void a(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }
}
