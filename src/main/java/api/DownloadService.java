package api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The update download (NavigationActivity.downloadApk). The url is the one VersionInfo carries; an
 * absolute url replaces the base address of the Retrofit it is created from. The body is streamed
 * rather than read into memory, and the caller copies it to a file.
 */
public interface DownloadService {
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);
}
