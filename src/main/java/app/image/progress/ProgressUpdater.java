/*
 * Runnable holding one progress snapshot (bytes read and total length) fixed at construction. When
 * it is run, it hands the snapshot to the callback, which lets ProgressSource post updates to a
 * handler.
 */
package app.image.progress;

public final class ProgressUpdater implements Runnable {

    public final ProgressCallback listener;
    public final long bytesRead;
    public final long totalBytes;

    public ProgressUpdater(ProgressCallback listener, long bytesRead, long totalBytes) {
        this.listener = listener;
        this.bytesRead = bytesRead;
        this.totalBytes = totalBytes;
    }

    @Override
    public final void run() {
        this.listener.onProgress(this.bytesRead, this.totalBytes);
    }
}
