/*
 * Okio ForwardingSource that keeps a running total of bytes read. For URLs with a callback in the
 * DispatchingProgressListener maps, it posts ProgressUpdater runnables to the listener's
 * mainHandler. The last reported percentage for each URL is kept in progressValues so an unchanged
 * value is not posted again. Both map entries are dropped once the download is complete.
 */
package app.image.progress;

import ir.selbenex.app.mvp.utils.imageloader.MyAppGlideModule;

import java.io.IOException;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ProgressSource extends ForwardingSource {
    public long totalBytesRead;
    public final ProgressResponseBody responseBody;

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long read = super.read(sink, byteCount);
        // At end of stream read is -1, which adds 0, so the total never drops.
        this.totalBytesRead += read != -1L ? read : 0L;
        ProgressResponseBody.ProgressListener progressListener = ProgressResponseBody.getProgressListener(this.responseBody);
        if (progressListener != null) {
            String url = ProgressResponseBody.getUrl(this.responseBody);
            long bytesRead = this.totalBytesRead;
            long contentLength = ProgressResponseBody.getResponseBody(this.responseBody).contentLength();
            MyAppGlideModule.DispatchingProgressListener dispatcher =
                    (MyAppGlideModule.DispatchingProgressListener) progressListener;
            ProgressCallback callback = MyAppGlideModule.DispatchingProgressListener.listeners.get(url);
            if (callback != null) {
                // Once the total reaches the content length, the URL's callback and last percent
                // are removed; this read still reports because the callback was already fetched
                // With no declared length (-1) that is at the end of the stream instead
                if (contentLength == -1L ? read == -1L : contentLength <= bytesRead) {
                    MyAppGlideModule.DispatchingProgressListener.listeners.remove(url);
                    MyAppGlideModule.DispatchingProgressListener.progressValues.remove(url);
                }

                // Reports at the start and end, and otherwise only when the percentage changed
                boolean notify = false;
                // A total of 0, or one equal to the length, always notifies and leaves
                // progressValues unchanged.
                if (bytesRead != 0L && contentLength != bytesRead) {
                    // For example, 2500 of 10000 bytes gives 25.0, which is stored and posted. A
                    // later total of 2501 gives 25.01, which differs, so it is posted too.
                    float percent = bytesRead * 100.0F / contentLength;
                    Float lastPercent = MyAppGlideModule.DispatchingProgressListener.progressValues.get(url);
                    if (lastPercent == null || percent != lastPercent.floatValue()) {
                        MyAppGlideModule.DispatchingProgressListener.progressValues.put(url, percent);
                        notify = true;
                    }
                } else {
                    notify = true;
                }

                if (notify) {
                    // The values are captured in ProgressUpdater now, and onProgress runs when
                    // mainHandler executes the task.
                    dispatcher.mainHandler.post(new ProgressUpdater(callback, bytesRead, contentLength));
                }
            }
        }

        return read;
    }

    public ProgressSource(ProgressResponseBody responseBody, Source source, Source delegate) {
        super(delegate);
        this.responseBody = responseBody;
    }
}
