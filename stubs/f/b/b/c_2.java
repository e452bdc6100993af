package f.b.b;

import io.reactivex.disposables.Disposable;

/**
 * Stand-in for RxJava 2's obfuscated Disposable (used by app/subject/*): a real Disposable under
 * its short name.
 */
public interface c_2 extends Disposable {
}
