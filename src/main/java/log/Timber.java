package log;

import java.util.ArrayList;

/**
 * Logging for lazy people.
 */
public final class Timber {
  /** A facade for handling logging calls. */
  public static abstract class Tree {
    /**
     * Tag for this thread, used just for the upcoming logging call.
     */
    public final ThreadLocal<String> a = new ThreadLocal<String>();

    /**
     * Log a message with optional format args.
     */
    public abstract void a(String message, Object... args);

    /**
     * Log a message with optional format args.
     */
    public abstract void b(String message, Object... args);

    /**
     * Log a message with optional format args.
     */
    public abstract void c(String message, Object... args);

    /**
     * Log a message with optional format args.
     */
    public abstract void d(String message, Object... args);
  }


  /**
   * A shared empty array, so having no trees needs no allocation and every loop simply does
   * nothing.
   */
  public static final Tree[] a = new Tree[0];

  /** Currently planted {@link Tree}s. */
  public static volatile Tree[] b;

  /**
   * A tree which forwards every call to the planted trees.
   */
  public static final Tree c;

  static {
    new ArrayList<>();
    // No trees are planted at start, so broadcasts are no-ops until b is replaced.
    b = a;
    c = new BroadcastTree();
  }
}
