/*
 * Declares the Retrofit service for goods detail, parameters, favourites and browse records. Each
 * method maps to one relative .shtml path and returns an RxJava Observable of ApiResponse wrapping
 * the typed payload. GET and DELETE methods send their arguments in the query string, and
 * @FormUrlEncoded POST methods send them as form fields. The request is made when the Observable
 * is subscribed, not when the method is called.
 */
package api;

import app.model2.GoodsInfo;

import app.model3.FavoriteStatus;
import app.model3.GoodsParametersData;

import adapters.ApiResponse;

import rx.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * goods/favorite.shtml serves three operations chosen by HTTP method: GET checks, POST adds and
 * DELETE removes, each keyed by shopId and skuId. getGoodsInfo and getGoodsInfoBySpecialty both
 * call goods/info.shtml. The specialty variant takes boxed shopId and skuId, and Retrofit leaves a
 * null query value out of the URL. Its Java parameter skuId is sent under the key
 * specialtyContentId.
 */
public interface GoodsApi {
    /**
     * 商品详情
     * goods/info.shtml
     */
    @GET(value = "goods/info.shtml")
    Observable<ApiResponse<GoodsInfo>> getGoodsInfo(@Query(value = "goodsId") long goodsId);

    /**
     * 查询商品是否已收藏
     * goods/favorite.shtml
     */
    @GET(value = "goods/favorite.shtml")
    Observable<ApiResponse<FavoriteStatus>> getGoodsFavorite(@Query(value = "shopId") long shopId,
                                                      @Query(value = "skuId") long skuId,
                                                      @Query(value = "accessToken") String accessToken);


    /**
     * 商品详情
     * goods/info.shtml
     */
    @GET(value = "goods/info.shtml")
    Observable<ApiResponse<GoodsInfo>> getGoodsInfoBySpecialty(@Query(value = "goodsId") long goodsId,
                                                        @Query(value = "shopId") Integer shopId,
                                                        @Query(value = "specialtyContentId") Long skuId,
                                                        @Query(value = "accessToken") String accessToken);

    /**
     * 获取商品参数列表
     * goods/goodsParameters.shtml
     */
    @GET(value = "goods/goodsParameters.shtml")
    Observable<ApiResponse<GoodsParametersData>> getGoodsParameters(@Query(value = "goodsId") long goodsId);

    /**
     * 添加商品收藏
     * goods/favorite.shtml
     */
    @FormUrlEncoded
    @POST(value = "goods/favorite.shtml")
    Observable<ApiResponse<Object>> addGoodsFavorite(@Field(value = "shopId") long shopId,
                                              @Field(value = "skuId") long skuId,
                                              @Field(value = "accessToken") String accessToken);

    /**
     * 取消商品收藏
     * goods/favorite.shtml
     */
    @DELETE(value = "goods/favorite.shtml")
    Observable<ApiResponse<Object>> removeGoodsFavorite(@Query(value = "shopId") long shopId,
                                                 @Query(value = "skuId") long skuId,
                                                 @Query(value = "accessToken") String accessToken);

    /**
     * 记录足迹
     * goods/browse.shtml
     */
    @FormUrlEncoded
    @POST(value = "goods/browse.shtml")
    Observable<ApiResponse<Object>> recordGoodsBrowse(@Field(value = "skuId") long skuId,
                                               @Field(value = "shopId") long shopId,
                                               @Field(value = "accessToken") String accessToken);
}
