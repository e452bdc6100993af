/*
 * Abstract dispatcher base for handler-backed contexts; its constructor ignores the marker it
 * receives.
 */
package dispatch.handler;

import dispatch.core.CoroutineDispatcher;
import dispatch.core.ScheduledDispatch;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class HandlerDispatcher
      extends CoroutineDispatcher
      implements ScheduledDispatch {

    public HandlerDispatcher(DefaultConstructorMarker marker) {
    }
}
