package i.b;

import kotlin.coroutines.CoroutineContext;

/**
 * The project's coroutine context type; its Key and Element are Kotlin's.
 */
public interface f_2 extends CoroutineContext {
}
