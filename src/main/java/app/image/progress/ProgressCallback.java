/*
 * Receives the running byte count and the total length of one download. ProgressUpdater calls it.
 */
package app.image.progress;

public interface ProgressCallback {

    void onProgress(long bytesRead, long totalBytes);
}
