package api;

import app.model2.Notice;
import app.model2.PurseSummary;
import app.model2.ShopAudit;
import app.model2.Wallet;

import app.model3.BankCardWrapper;
import app.model3.CategoryList;
import app.model3.FavoriteStatus;
import app.model3.GoodsListData;
import app.model3.GoodsTypeInfo;
import app.model3.LoginShopStatus;
import app.model3.PageList;
import app.model3.ShopCounters;
import app.model3.ShopDashboard;
import app.model3.ShopHome;
import app.model3.ShopListResult;
import app.model3.ShopStatusInfo;

import adapters.ApiResponse;

import rx.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 店铺Api
 */

public interface ShopApi {
    /**
     * 店铺信息
     * shop/sInfo.shtml
     */
    @GET(value = "shop/sInfo.shtml")
    Observable<ApiResponse<ShopHome>> getShopInfo(@Query(value = "shopId") long shopId);

    /**
     * 查询是否收藏了该店铺
     * shop/favorite.shtml
     */
    @GET(value = "shop/favorite.shtml")
    Observable<ApiResponse<FavoriteStatus>> getShopFavorite(@Query(value = "shopId") long shopId,
                                                     @Query(value = "accessToken") String accessToken);

    /**
     * 公开店 - 所有商品
     * shop/sKeeperAllGoods.shtml
     */
    @GET(value = "shop/sKeeperAllGoods.shtml")
    Observable<ApiResponse<GoodsListData>> getSKeeperAllGoods(@Query(value = "shopId") long shopId,
                                                       @Query(value = "orders") String orders,
                                                       @Query(value = "pageNum") int pageNum,
                                                       @Query(value = "pageSize") int pageSize);

    /**
     * 提交提现申请
     * cash/saveBusinessCash.shtml
     */
    @FormUrlEncoded
    @POST(value = "cash/saveBusinessCash.shtml")
    Observable<ApiResponse<Object>> saveBusinessCash(@Field(value = "bankCardId") long bankCardId,
                                              @Field(value = "cashSums") String cashSums,
                                              @Field(value = "accessToken") String accessToken);

    /**
     * 设置为我的商品
     * shopKeeper/addOwnGoods.shtml
     */
    @FormUrlEncoded
    @POST(value = "shopKeeper/addOwnGoods.shtml")
    Observable<ApiResponse<Object>> addOwnGoods(@Field(value = "goodsId") long goodsId,
                                         @Field(value = "isMarketer") boolean isMarketer,
                                         @Field(value = "accessToken") String accessToken);

    /**
     * 店主管理商品 - 获取我自己的商品
     * shopKeeper/getOwnGoods.shtml
     */
    @GET(value = "shopKeeper/getOwnGoods.shtml")
    Observable<ApiResponse<GoodsTypeInfo>> getOwnGoods(@Query(value = "isMarketer") Boolean isMarketer,
                                                @Query(value = "goodsTypeId") Integer goodsTypeId,
                                                @Query(value = "orders") String orders,
                                                @Query(value = "pageNum") int pageNum,
                                                @Query(value = "pageSize") int pageSize,
                                                @Query(value = "accessToken") String accessToken);

    /**
     * 店主管理商品
     * shopKeeper/toShopKeeperInfo.shtml
     */
    @GET(value = "shopKeeper/toShopKeeperInfo.shtml")
    Observable<ApiResponse<ShopDashboard>> getShopKeeperInfo(@Query(value = "accessToken") String accessToken);

    /**
     * 店主商品分类 (CategoryListFragment: categories with their order counts). No other code names
     * this path; it is inferred from the screen, after the pattern of the shopKeeper calls.
     * shopKeeper/goodsCategory.shtml
     */
    @GET(value = "shopKeeper/goodsCategory.shtml")
    Observable<ApiResponse<CategoryList>> getCategoryList(@Query(value = "accessToken") String accessToken);

    /**
     * 店主管理商品 - 更新商品状态
     * shopKeeper/changeShopKeeperGoods.shtml
     */
    @FormUrlEncoded
    @POST(value = "shopKeeper/changeShopKeeperGoods.shtml")
    Observable<ApiResponse<Object>> changeShopKeeperGoods(@Field(value = "goodsIds") String goodsIds,
                                                   @Field(value = "isMarketer") Boolean isMarketer,
                                                   @Field(value = "type") String type,
                                                   @Field(value = "accessToken") String accessToken);

    /**
     * 获取用户绑定的提现银行卡
     * bankCard/getBcdInfoByPass.shtml
     */
    @GET(value = "bankCard/getBcdInfoByPass.shtml")
    Observable<ApiResponse<BankCardWrapper>> getBankCardInfoByType(@Query(value = "bankCardType") String bankCardType,
                                                            @Query(value = "accessToken") String accessToken);

    /**
     * 推荐购店铺列表
     * shop/getShopkeepShop.shtml
     */
    @FormUrlEncoded
    @POST(value = "shop/getShopkeepShop.shtml")
    Observable<ApiResponse<ShopListResult>> getShopkeepShops(@Field(value = "keyword") String keyword,
                                                      @Field(value = "orderType") String orderType,
                                                      @Field(value = "pageNum") int pageNum,
                                                      @Field(value = "pageSize") int pageSize);

    /**
     * 设置商家、店主的小店名称
     * shop/setShopName.shtml
     */
    @FormUrlEncoded
    @POST(value = "shop/setShopName.shtml")
    Observable<ApiResponse<Object>> setShopName(@Field(value = "shopName") String shopName,
                                         @Field(value = "type") String type,
                                         @Field(value = "accessToken") String accessToken);

    /**
     * 公开店 - 推荐商品
     * shop/sKeeperRecommendGoods.shtml
     */
    @GET(value = "shop/sKeeperRecommendGoods.shtml")
    Observable<ApiResponse<GoodsListData>> getSKeeperRecommendGoods(@Query(value = "shopId") long shopId);

    /**
     * 收藏店铺
     * shop/favorite.shtml
     */
    @FormUrlEncoded
    @POST(value = "shop/favorite.shtml")
    Observable<ApiResponse<Object>> addShopFavorite(@Field(value = "shopId") long shopId,
                                             @Field(value = "accessToken") String accessToken);

    /**
     * B小店所有商品（店家）
     * shop/shopAllGoods.shtml
     */
    @GET(value = "shop/shopAllGoods.shtml")
    Observable<ApiResponse<GoodsListData>> getShopAllGoods(@Query(value = "shopId") long shopId,
                                                    @Query(value = "orders") String orders,
                                                    @Query(value = "pageNum") int pageNum,
                                                    @Query(value = "pageSize") int pageSize);

    /**
     * 用户资质资料以及个人基本信息状态
     * business/toBusinessInfo.shtml
     */
    @GET(value = "business/toBusinessInfo.shtml")
    Observable<ApiResponse<ShopStatusInfo>> getBusinessInfo(@Query(value = "accessToken") String accessToken);

    /**
     * 更新营业执照图片
     * business/setLicenseImage.shtml
     */
    @FormUrlEncoded
    @POST(value = "business/setLicenseImage.shtml")
    Observable<ApiResponse<Object>> setLicenseImage(@Field(value = "licenseImage") String licenseImage,
                                             @Field(value = "accessToken") String accessToken);

    /**
     * 设置店家、店主的店铺副标题
     * shop/setShopSubtitle.shtml
     */
    @FormUrlEncoded
    @POST(value = "shop/setShopSubtitle.shtml")
    Observable<ApiResponse<Object>> setShopSubtitle(@Field(value = "shopSubtitle") String shopSubtitle,
                                             @Field(value = "type") String type,
                                             @Field(value = "accessToken") String accessToken);

    /**
     * 公开店 - 最新上架商品
     * shop/sKeeperNewGoods.shtml
     */
    @GET(value = "shop/sKeeperNewGoods.shtml")
    Observable<ApiResponse<GoodsListData>> getSKeeperNewGoods(@Query(value = "shopId") long shopId);

    /**
     * 取消收藏
     * shop/favorite.shtml
     */
    @DELETE(value = "shop/favorite.shtml")
    Observable<ApiResponse<Object>> removeShopFavorite(@Query(value = "shopId") long shopId,
                                                @Query(value = "accessToken") String accessToken);

    /**
     * 跳转我的现金
     * business/toBusinessCash.shtml
     */
    @GET(value = "business/toBusinessCash.shtml")
    Observable<ApiResponse<Wallet>> getBusinessCashPage(@Query(value = "accessToken") String accessToken);

    /**
     * 获取个人店铺
     * shop/personalShop.shtml
     */
    @GET(value = "shop/personalShop.shtml")
    Observable<ApiResponse<ShopHome>> getPersonalShop(@Query(value = "type") String type,
                                               @Query(value = "accessToken") String accessToken);

    /**
     * 更新店主和商家的小店头像
     * shop/setBshopAvatar.shtml
     */
    @FormUrlEncoded
    @POST(value = "shop/setBshopAvatar.shtml")
    Observable<ApiResponse<Object>> setBShopAvatar(@Field(value = "avatar") String avatar,
                                            @Field(value = "type") String type,
                                            @Field(value = "accessToken") String accessToken);

    /**
     * B小店首页（店家）
     * shop/bInfo.shtml
     */
    @GET(value = "shop/bInfo.shtml")
    Observable<ApiResponse<ShopHome>> getBShopInfo(@Query(value = "shopId") long shopId);

    /**
     * 设置推荐商品
     * shopKeeper/recommendShopKeeperGoods.shtml
     */
    @FormUrlEncoded
    @POST(value = "shopKeeper/recommendShopKeeperGoods.shtml")
    Observable<ApiResponse<Notice>> recommendShopKeeperGoods(@Field(value = "goodsId") long goodsId,
                                                      @Field(value = "accessToken") String accessToken);

    /**
     * 获取可用余额
     * cash/getBusinessAmount.shtml
     */
    @GET(value = "cash/getBusinessAmount.shtml")
    Observable<ApiResponse<PurseSummary>> getBusinessAmount(@Query(value = "accessToken") String accessToken);

    /**
     * 店铺推荐商品
     * shop/shopRecommendGoods.shtml
     */
    @GET(value = "shop/shopRecommendGoods.shtml")
    Observable<ApiResponse<GoodsListData>> getShopRecommendGoods(@Query(value = "shopId") long shopId);

    /**
     * 资格信息 - 获取认证资料
     * business/certificationDetails.shtml
     */
    @GET(value = "business/certificationDetails.shtml")
    Observable<ApiResponse<ShopAudit>> getCertificationDetails(@Query(value = "accessToken") String accessToken);

    /**
     * 获取关于商家店铺的信息
     * shop/aboutBusinessShop.shtml
     */
    @GET(value = "shop/aboutBusinessShop.shtml")
    Observable<ApiResponse<ShopCounters>> getAboutBusinessShop(@Query(value = "shopId") long shopId);

    /**
     * 重新审核
     * business/recertification.shtml
     */
    @FormUrlEncoded
    @POST(value = "business/recertification.shtml")
    Observable<ApiResponse<Object>> recertify(@Field(value = "accessToken") String accessToken);

    /**
     * 商家的活动信息
     * shop/shopActivitys.shtml
     */
    @GET(value = "shop/shopActivitys.shtml")
    Observable<ApiResponse<PageList>> getShopActivities(@Query(value = "shopId") long shopId);

    /**
     * 获取停留页面需要的数据
     * shop/toShopkeepShop.shtml
     */
    @GET(value = "shop/toShopkeepShop.shtml")
    Observable<ApiResponse<LoginShopStatus>> getShopkeepShopPage(@Query(value = "accessToken") String accessToken);
}
