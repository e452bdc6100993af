/*
 * RxJava consumer that prints the stack trace of each value it receives; one shared instance is
 * created statically.
 */
package app.player.impl;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer<Object> {
    public ErrorLogConsumer() {
    }

    static {
        ErrorLogConsumer errorLogConsumer = new ErrorLogConsumer();
        instance = errorLogConsumer;
    }

    /**
     * Each value must be a Throwable, otherwise the cast throws ClassCastException.
     */
    public final void accept(Object throwable) {
        ((Throwable) throwable).printStackTrace();
    }

    public static final ErrorLogConsumer instance;
}
