package upload;

/**
 * Outcome of an upload: success and the server's response text.
 */
public interface UploadCallback {
    void onResult(boolean success, String response);
}
