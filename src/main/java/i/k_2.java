package i;

import kotlin.Unit;

/**
 * Kotlin's Unit under its short name.
 */
public final class k_2 {
    public static final Unit a = Unit.INSTANCE;

    private k_2() {
    }
}
