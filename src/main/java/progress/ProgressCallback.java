package progress;

/**
 * progressVal is the cumulative bytes read. done becomes true on the read that reports end of
 * data.
 */
public interface ProgressCallback {

  /**
   * Call back with the progressVal and total size of bytes, and if the download is done.
   */
  void onProgress(long progressVal, long total, boolean done);
}
