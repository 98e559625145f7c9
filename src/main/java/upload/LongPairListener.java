package upload;

/**
 * Upload progress: bytes written so far and the total.
 */
public interface LongPairListener {
    void onProgress(long written, long total);
}
