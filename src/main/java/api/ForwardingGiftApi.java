package api;

import app.model3.AreaWrapper;
import app.model3.CountStats;
import app.model3.GiftInfo;
import app.model3.ItemPage;
import app.model3.OpenCityList;
import app.model3.PromotionList;
import app.model3.ShareInfo;
import app.model3.SpecialtyInfo;
import app.model3.SpecialtyList;
import app.model3.StringListData;

import adapters.ApiResponse;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 精选Api
 */

public interface ForwardingGiftApi {
    /**
     * 查询已开通城市列表
     * area/openCitys.shtml
     */
    @GET(value = "area/openCitys.shtml")
    Observable<ApiResponse<OpenCityList>> getOpenCities();

    /**
     * 精选店铺列表
     * specialtyContent/expandRank.shtml
     */
    @GET(value = "specialtyContent/expandRank.shtml")
    Observable<ApiResponse<SpecialtyList>> getExpandRank(@Query(value = "pageNum") int pageNum);

    /**
     * 查询赠品转发统计
     * forwardingGifts/count.shtml
     */
    @GET(value = "forwardingGifts/count.shtml")
    Observable<ApiResponse<CountStats>> getForwardingGiftCount(@Query(value = "areaId") long areaId);

    /**
     * 查询推广通知
     * common/promotion.shtml
     */
    @FormUrlEncoded
    @POST(value = "common/promotion.shtml")
    Observable<ApiResponse<PromotionList>> getPromotions(@Field(value = "areaId") long areaId,
                                                  @Field(value = "promotionType") int promotionType);

    /**
     * 商品列表
     * specialtyContent/specialtyContents.shtml
     */
    @GET(value = "specialtyContent/specialtyContents.shtml")
    Observable<ApiResponse<SpecialtyInfo>> getSpecialtyContents(@Query(value = "specialtyDisplayId") long specialtyDisplayId,
                                                         @Query(value = "areaId") long areaId,
                                                         @Query(value = "pageNum") int pageNum,
                                                         @Query(value = "pageSize") int pageSize);

    /**
     * 赠品详情
     * forwardingGifts/detail.shtml
     */
    @GET(value = "forwardingGifts/detail.shtml")
    Observable<ApiResponse<GiftInfo>> getForwardingGiftDetail(@Query(value = "shopId") long shopId,
                                                       @Query(value = "forwardingGiftsId") long forwardingGiftsId,
                                                       @Query(value = "accessToken") String accessToken);

    /**
     * 生成赠品转发活动
     * forwardingGifts/activity.shtml
     */
    @FormUrlEncoded
    @POST(value = "forwardingGifts/activity.shtml")
    Observable<ApiResponse<ShareInfo>> createForwardingGiftActivity(@Field(value = "forwardingGiftsId") long forwardingGiftsId,
                                                             @Field(value = "key") long key,
                                                             @Field(value = "secret") String secret,
                                                             @Field(value = "path") String path,
                                                             @Field(value = "accessToken") String accessToken);

    /**
     * 赠品列表
     * forwardingGifts/list.shtml
     */
    @GET(value = "forwardingGifts/list.shtml")
    Observable<ApiResponse<ItemPage>> getForwardingGiftList(@Query(value = "areaId") long areaId,
                                                     @Query(value = "status") String status,
                                                     @Query(value = "pageNum") int pageNum,
                                                     @Query(value = "pageSize") int pageSize);

    /**
     * 根据名称定位区域
     * area/location.shtml
     */
    @FormUrlEncoded
    @POST(value = "area/location.shtml")
    Observable<ApiResponse<AreaWrapper>> getLocation(@Field(value = "cityName") String cityName);

    /**
     * 赠品活动参与人
     * forwardingGifts/getActivityPerson.shtml
     */
    @GET(value = "forwardingGifts/getActivityPerson.shtml")
    Observable<ApiResponse<StringListData>> getForwardingGiftActivityPerson(@Query(value = "forwardingGiftsId") long forwardingGiftsId);
}
