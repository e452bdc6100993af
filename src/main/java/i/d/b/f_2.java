package i.d.b;

/**
 * Marks the constructors that Kotlin's default arguments go through; callers pass null.
 */
public final class f_2 {
    private f_2() {
    }
}
