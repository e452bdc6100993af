package app.player.impl;

public final class ErrorLogConsumer<T> implements f.b.d.d_2 {
    public ErrorLogConsumer() {
    }

    static {
        ErrorLogConsumer errorLogConsumer = new ErrorLogConsumer();
        instance = errorLogConsumer;
    }

    /**
     * Only prints the stack trace; the error is not rethrown or reported elsewhere.
     */
    public final void accept(Object throwable) {
        ((Throwable) throwable).printStackTrace();
    }

    public static final ErrorLogConsumer instance;
}
