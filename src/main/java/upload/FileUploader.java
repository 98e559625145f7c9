package upload;

import com.upyun.library.common.UploadManager;

import java.io.File;
import java.util.Map;

/**
 * Uploads a file to UpYun with a form upload (params carry the bucket and the target path, key is
 * the form API key).
 */
public class FileUploader {
    private static final FileUploader INSTANCE = new FileUploader();

    private FileUploader() {
    }

    public static FileUploader getInstance() {
        return INSTANCE;
    }

    public void upload(File file, Map<String, Object> params, String key, UploadCallback callback,
                       LongPairListener progressListener) {
        UploadManager.getInstance().formUpload(file, params, key,
                (success, response) -> callback.onResult(success, response),
                (written, total) -> progressListener.onProgress(written, total));
    }
}
