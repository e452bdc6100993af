package i.h;

import kotlin.text.StringsKt;

/**
 * The project's string helpers, as the compiled Kotlin code calls them.
 */
public final class g_2 {
    private g_2() {
    }

    /**
     * replace with its default arguments; the mask and the marker are what Kotlin passes for them.
     */
    public static String a(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static boolean a(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
