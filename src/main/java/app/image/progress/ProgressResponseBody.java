/*
 * ResponseBody wrapper that takes its length and media type from the wrapped body. It hands out a
 * buffered source built around a ProgressSource, so every read is counted against the stored URL.
 * The static getters give ProgressSource the listener, URL and wrapped body.
 */
package app.image.progress;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

public final class ProgressResponseBody extends ResponseBody {

    public BufferedSource bufferedSource;
    public final ResponseBody responseBody;
    public final ProgressListener progressListener;
    public final String url;

    public interface ProgressListener {

    }

    @Override
    public BufferedSource source() {
        // The source is built on the first call and cached. Later calls return the same buffered
        // source, so the byte count inside its ProgressSource keeps running.
        if (this.bufferedSource == null) {
            BufferedSource source = this.responseBody.source();
            this.bufferedSource = Okio.buffer(new ProgressSource(this, source, source));
        }

        BufferedSource buffered = this.bufferedSource;
        if (buffered == null) {
            i.d.b.h_2.a();
            throw null;
        } else {
            return buffered;
        }
    }

    public ProgressResponseBody(String url, ResponseBody responseBody,
                                ProgressListener progressListener) {
        this.url = url;
        this.responseBody = responseBody;
        this.progressListener=progressListener;
    }


    @Override
    public long contentLength() {
        return this.responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return this.responseBody.contentType();
    }

    public static final ProgressListener getProgressListener(ProgressResponseBody body) {
        return body.progressListener;
    }

    public static final ResponseBody getResponseBody(ProgressResponseBody body) {
        return body.responseBody;
    }

    public static final String getUrl(ProgressResponseBody body) {
        return body.url;
    }
}
