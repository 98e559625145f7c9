package api;

import app.model3.ContentInfo;

import adapters.ApiResponse;

import rx.Observable;

import retrofit2.http.GET;

/**
 * Content information (ApiClient.getContentInfo). No screen calls it and no other code names its
 * path, so the path below is inferred from the name, after the pattern of goods/info.shtml.
 */
public interface ContentApi {
    /**
     * 获取内容信息
     * content/info.shtml
     */
    @GET(value = "content/info.shtml")
    Observable<ApiResponse<ContentInfo>> getContentInfo();
}
