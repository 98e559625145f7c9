/*
 * Stand-in for the UpYun Android SDK's UploadManager (not served by any registry), written from
 * the app's callers. formUpload really uploads the file: a multipart POST (the params as text
 * fields, the file as field "file") to <base>/upload/<path>, where <path> is the "path" param and
 * <base> is the System property "upyun.server" (default http://127.0.0.1:8089, the local server
 * stand-in). The server's JSON reply, which carries the file's "url", goes to the completion
 * listener; progress and completion are reported on the main thread. The form API key signs
 * requests for the real service; the local server checks no signature, so it is not sent.
 */
package com.upyun.library.common;

import android.os.Handler;
import android.os.Looper;

import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Map;
import java.util.UUID;

/**
 * Each formUpload call starts its own daemon thread that builds a multipart body of known length
 * (the params head, the raw file bytes, then the closing boundary), streams it in 8 KB chunks with
 * a progress report after each chunk and one more at the total, and then reads the reply. A
 * missing "path" param, an I/O or runtime failure, or a status outside 200 to 299 ends in
 * onComplete(false, ...) carrying the error body, "HTTP <code>" or the exception text. Both
 * listeners are optional and are always called on the main thread.
 */
public class UploadManager {
    private static final UploadManager INSTANCE = new UploadManager();

    private final Handler main = new Handler(Looper.getMainLooper());

    private UploadManager() {
    }

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    public void formUpload(final File file, final Map<String, Object> params, String apiKey,
                           final UpCompleteListener completeListener, final UpProgressListener progressListener) {
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                boolean success;
                String result;
                try {
                    HttpURLConnection connection = post(file, params, progressListener);
                    int code = connection.getResponseCode();
                    success = code >= 200 && code < 300;
                    InputStream in = success ? connection.getInputStream() : connection.getErrorStream();
                    result = in == null ? "HTTP " + code : read(in);
                    connection.disconnect();
                } catch (IOException | RuntimeException e) {
                    success = false;
                    result = String.valueOf(e);
                }
                final boolean ok = success;
                final String reply = result;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (completeListener != null) completeListener.onComplete(ok, reply);
                    }
                });
            }
        }, "UploadManager");
        worker.setDaemon(true);
        worker.start();
    }

    private HttpURLConnection post(File file, Map<String, Object> params, final UpProgressListener progressListener)
            throws IOException {
        Object path = params.get("path");
        if (path == null) throw new IOException("no \"path\" param");
        String base = System.getProperty("upyun.server", "http://127.0.0.1:8089");
        while (base.endsWith("/")) base = base.substring(0, base.length() - 1);
        StringBuilder url = new StringBuilder(base).append("/upload");
        for (String segment : String.valueOf(path).split("/")) {
            if (segment.isEmpty()) continue;
            url.append('/').append(URLEncoder.encode(segment, "UTF-8").replace("+", "%20"));
        }

        String boundary = "----upload" + UUID.randomUUID().toString().replace("-", "");
        StringBuilder head = new StringBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            head.append("--").append(boundary).append("\r\n")
                    .append("Content-Disposition: form-data; name=\"").append(param.getKey()).append("\"\r\n\r\n")
                    .append(param.getValue()).append("\r\n");
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        head.append("--").append(boundary).append("\r\n")
                .append("Content-Disposition: form-data; name=\"file\"; filename=\"").append(file.getName()).append("\"\r\n")
                .append("Content-Type: ").append(type == null ? "application/octet-stream" : type).append("\r\n\r\n");
        byte[] headBytes = head.toString().getBytes("UTF-8");
        byte[] tailBytes = ("\r\n--" + boundary + "--\r\n").getBytes("UTF-8");
        final long total = headBytes.length + file.length() + tailBytes.length;

        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        connection.setFixedLengthStreamingMode(total);
        OutputStream out = connection.getOutputStream();
        InputStream in = new FileInputStream(file);
        try {
            out.write(headBytes);
            long sent = headBytes.length;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                sent += n;
                progress(progressListener, sent, total);
            }
            out.write(tailBytes);
            progress(progressListener, total, total);
        } finally {
            in.close();
            out.close();
        }
        return connection;
    }

    private void progress(final UpProgressListener listener, final long sent, final long total) {
        if (listener == null) return;
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestProgress(sent, total);
            }
        });
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
            return bytes.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
