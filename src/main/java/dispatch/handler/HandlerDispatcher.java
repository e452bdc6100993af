package dispatch.handler;

import dispatch.core.CoroutineDispatcher;
import dispatch.core.ScheduledDispatch;

import i.d.b.f_2;

public abstract class HandlerDispatcher
      extends CoroutineDispatcher
      implements ScheduledDispatch {

    /**
     * The argument is ignored; the implicit super() registers under e_2.c.
     */
    public HandlerDispatcher(f_2 marker) {
    }
}
