package app.image.progress;

import k.C;
import k.O;

import l.s;

/**
 * Only the source is wrapped; length and content type come straight from the wrapped body
 */
public final class ProgressResponseBody extends O {

    public l.i_2 bufferedSource;
    public final O responseBody;
    public final ProgressListener progressListener;
    public final String url;

    /**
     * ProgressSource casts this to DispatchingProgressListener, so any other implementation fails
     * at that cast
     */
    public interface ProgressListener {

    }

    @Override
    public l.i_2 l() {
        // The wrapper is built once so every read goes through one counter; a second wrapper would
        // start again from zero
        if (this.bufferedSource == null) {
            l.i_2 source = this.responseBody.l();
            this.bufferedSource = s.a(new ProgressSource(this, source, source));
        }

        l.i_2 buffered = this.bufferedSource;
        if (buffered == null) {
            i.d.b.h_2.a();
            throw null;
        } else {
            return buffered;
        }
    }

    public ProgressResponseBody(String url, O responseBody,
                                ProgressListener progressListener) {
        this.url = url;
        this.responseBody = responseBody;
        this.progressListener=progressListener;
    }


    @Override
    public long j() {
        return this.responseBody.j();
    }

    @Override
    public C k() {
        return this.responseBody.k();
    }

    /**
     * These accessors let ProgressSource read the body's private state
     */
    public static final ProgressListener getProgressListener(ProgressResponseBody body) {
        return body.progressListener;
    }

    public static final O getResponseBody(ProgressResponseBody body) {
        return body.responseBody;
    }

    public static final String getUrl(ProgressResponseBody body) {
        return body.url;
    }
}
