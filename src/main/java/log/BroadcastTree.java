/*
 * Passes each of the four log calls, with message and args unchanged, to every tree in Timber's
 * planted array b. The array is read once per call.
 */
package log;

/** Log a message to all regsiterted trees.  */
public final class BroadcastTree extends Timber.Tree {
  @Override  public void a(String msg, Object... args) {
    for (Timber.Tree tree : Timber.b) {
      tree.a(msg, args);
    }
  }

  @Override  public void b(String msg, Object... args) {
    for (Timber.Tree tree : Timber.b) {
      tree.b(msg, args);
    }
  }

  @Override  public void c(String msg, Object... args) {
    for (Timber.Tree tree : Timber.b) {
      tree.c(msg, args);
    }
  }

  @Override  public void d(String msg, Object... args) {
    for (Timber.Tree tree : Timber.b) {
      tree.d(msg, args);
    }
  }
}
