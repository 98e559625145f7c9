/*
 * Declares the Retrofit service for the shop and user-centre screens. Each method pairs an HTTP
 * verb and a relative path with named parameters, and returns an RxJava Observable of ApiResponse
 * wrapping that call's reply type. Retrofit builds the implementation at runtime from these
 * annotations, so the annotation values decide what is sent, not the Java names. The caller passes
 * the accessToken on every call, since nothing here stores it; getAreas, getActivityDetail and
 * checkAppUpdate send no token. The tool order calls share keys: getToolOrderToPay, payToolOrder
 * and cancelToolOrder each take an int toolOrderId, while getToolOrderInfo takes the string
 * toolOrderSn.
 */
package api;

import app.model2.ActivityDetail;
import app.model2.ActivityList;
import app.model2.AreaList;
import app.model2.BankCard;
import app.model2.BusinessBillList;
import app.model2.ChatInfo;
import app.model2.ChatSession;
import app.model2.ChatTarget;
import app.model2.ActivitySummaryList;
import app.model2.DateRange;
import app.model2.EvaluationList;
import app.model2.GoodsDetail;
import app.model2.GoodsList;
import app.model2.LocalInfoList;
import app.model2.ChatSession;
import app.model2.NearbyActivityList;
import app.model2.PaymentOptions;
import app.model2.PraiseInfo;
import app.model2.PriceInfo;
import app.model2.PushActivityList;
import app.model2.PushPlugin;
import app.model2.PushQuota;
import app.model2.ShopActivity;
import app.model2.SkuList;
import app.model2.ToolOrder;
import app.model2.ToolOrder2;
import app.model2.ToolOrderRef;
import app.model2.ToolOrderResult;

import app.model3.AddressListResult;
import app.model3.AttentionCount;
import app.model3.BankCardList;
import app.model3.BankList;
import app.model3.CashListWrapper;
import app.model3.CashWrapper;
import app.model3.GoodsMapList;
import app.model3.ItemList;
import app.model3.ItemListData;
import app.model3.ListData;
import app.model3.SpecialtyDisplayInfo;
import app.model3.RecommendList;
import app.model3.RecommendStats;
import app.model3.ShopCartList;
import app.model3.SkuWrapper;

import adapters.ApiResponse;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import rx.Observable;

import versioning.VersionInfo;

import java.util.List;

/**
 * 商家服务api
 */
public interface ShopApi2 {

    /**
     * 收藏
     * @param accessToken
     * @return
     */
    @GET(value = "ucenter/collect.shtml")
    Observable<ApiResponse<ItemList>> getCollect(@Query(value = "accessToken") String accessToken);

    /**
     * Every method without FormUrlEncoded binds all its parameters with Query, and every method with FormUrlEncoded binds
     * all of them with Field. Keep to that pairing when adding a parameter. This call has the same
     * path as getCollect and differs from it only in the DELETE annotation and the extra ids
     * parameter. Several ids must be packed by the caller into the one ids string. Unlike the
     * other removal calls it is typed to return a List of GoodsDetail rather than Object, so
     * changing that type changes how the reply is read.
     */
    @DELETE(value = "ucenter/collect.shtml")
    Observable<ApiResponse<List<GoodsDetail>>> deleteCollect(@Query(value = "accessToken") String accessToken, @Query(value = "ids") String ids);

    /**
     * 收藏店铺
     * @param accessToken
     * @param shopType
     * @return
     */
    @GET(value = "ucenter/shopCollection.shtml")
    Observable<ApiResponse<ItemListData>> getShopCollection(@Query(value = "accessToken") String accessToken, @Query(value = "shopType") String shopType);

    /**
     * Same path as getShopCollection, told apart by DELETE and by its parameters. It takes a single
     * shopId, not a packed list like deleteCollect, so removing several shops takes one call per
     * shop.
     */
    @DELETE(value = "ucenter/shopCollection.shtml")
    Observable<ApiResponse<Object>> deleteShopCollection(@Query(value = "accessToken") String accessToken, @Query(value = "shopId") String shopId);

    /**
     *  提现退款操作历史
     * @param cashType
     * @param pageNum
     * @param pageSize
     * @param accessToken
     * @return
     */
    @GET(value = "cash/getCashHistory.shtml")
    Observable<ApiResponse<CashListWrapper>> getCashHistory(@Query(value = "cashType") String cashType, @Query(value = "pageNum") int pageNum,
                                                            @Query(value = "pageSize") int pageSize, @Query(value = "accessToken") String accessToken);


    /**
     * 爱 +
     * @param activityId
     * @param accessToken
     * @return
     */
    @POST(value = "common/addPraise.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> addPraise(@Field(value = "activityId") int activityId, @Field(value = "accessToken") String accessToken);

    /**
     * 获取当前活动的爱
     * @param activityId
     * @param accessToken
     * @return
     */
    @GET(value = "common/getPraise.shtml")
    Observable<ApiResponse<PraiseInfo>> getPraise(@Query(value = "activityId") int activityId, @Query(value = "accessToken") String accessToken);

    /**
     * 取消爱
     * @param activityId
     * @param accessToken
     * @return
     */
    @DELETE(value = "common/cancelPraise.shtml")
    Observable<ApiResponse<Object>> cancelPraise(@Query(value = "activityId") int activityId, @Query(value = "accessToken") String accessToken);

    /**
     * 版本号
     * @param versionCode
     * @param appPlatform
     * @return
     */
    @GET(value = "common/updateApp.shtml")
    Observable<ApiResponse<VersionInfo>> checkAppUpdate(@Query(value = "versionCode") int versionCode, @Query(value = "appPlatform") String appPlatform);

    /**
     * 上传应用日志
     */
    @GET(value = "index/addAppLog.shtml")
    Observable<ApiResponse<Object>> addAppLog(@Query(value = "clientName") String clientName, @Query(value = "network") String network,
                                          @Query(value = "appVersion") String appVersion, @Query(value = "phoneModel") String phoneModel,
                                          @Query(value = "device") String device, @Query(value = "accessToken") String accessToken);

    /**
     * 工具下单
     * @param type
     * @param accessToken
     * @return
     */
    @GET(value = "toolOrder/toolPluginTobuy.shtml")
    Observable<ApiResponse<PushPlugin>> getToolPluginToBuy( @Query(value = "type")String type,@Query(value = "accessToken") String accessToken);

    /**
     * 购买工具
     */
    @POST(value = "toolOrder/toolPluginBuy.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<ToolOrderRef>> buyToolPlugin(@Field(value = "toolPluginId") int toolPluginId, @Field(value = "number") String number,
                                                    @Field(value = "accessToken") String accessToken);

    /**
     * 获取订单详情
     * @param toolOrderSn
     * @param accessToken
     * @return
     */
    @GET(value = "toolOrder/getToolOrderInfo.shtml")
    Observable<ApiResponse<ToolOrder>> getToolOrderInfo( @Query(value = "toolOrderSn")String toolOrderSn,@Query(value = "accessToken")String accessToken);

    /**
     * Looks the order up by the numeric toolOrderId, whereas getToolOrderInfo uses the string
     * toolOrderSn, so the two keys cannot be swapped for one another. The PaymentOptions it
     * returns is the one reply type here named for payment choices. payToolOrder needs a
     * paymentPluginSn string, and the caller must carry that value across, because no method in
     * this interface links the two calls.
     */
    @GET(value = "toolOrder/toolOrderToPay.shtml")
    Observable<ApiResponse<PaymentOptions>> getToolOrderToPay(@Query(value = "toolOrderId") int toolOrderId,
                                                          @Query(value = "accessToken") String accessToken);

    /**
     * A POST with a form body, so the order id, payment plugin and token travel in the request
     * body, not the URL. toolOrderId is a primitive int: it is always sent, and an id above
     * Integer.MAX_VALUE cannot pass through this signature. The reply is ToolOrderResult, a type
     * distinct from both ToolOrder and ToolOrder2.
     */
    @POST(value = "toolOrder/orderPay.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<ToolOrderResult>> payToolOrder(@Field(value = "toolOrderId") int toolOrderId,
                                                      @Field(value = "paymentPluginSn") String paymentPluginSn,
                                                      @Field(value = "accessToken") String accessToken);

    /**
     * Cancelling uses a POST to its own path, unlike the collection, footprint and praise removals
     * above, which use DELETE. Changing the verb or path changes the request the server receives.
     * The reply is typed as Object, so callers read no typed payload from a cancellation.
     */
    @POST(value = "toolOrder/cancel.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> cancelToolOrder(@Field(value = "toolOrderId") int toolOrderId, @Field(value = "accessToken") String accessToken);

    /**
     * Unlike the other tool order calls, the path prefix here is business, and the key parameter
     * is named sn rather than toolOrderSn. It returns ToolOrder2, a different type from the
     * ToolOrder of getToolOrderInfo. Renaming the parameter to match the others would change the
     * name sent.
     */
    @GET(value = "business/toolOrderDetail.shtml")
    Observable<ApiResponse<ToolOrder2>> getToolOrderDetail(@Query(value = "sn") String sn, @Query(value = "accessToken") String accessToken);

    /**
     * 计算工具费用
     * @return
     */
    @POST(value = "toolOrder/calAmount.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<PriceInfo>> calculateToolAmount(@Field(value = "toolPluginId") int toolPluginId, @Field(value = "time") String time,
                                                                               @Field(value = "accessToken") String accessToken);
    /**
     * 查看地区列表
     * @param parentId
     * @return
     */
    @GET(value = "area/findAreas.shtml")
    Observable<ApiResponse<AreaList>> getAreas(@Query(value = "parentId") long parentId);

    /**
     * 首页当地资讯
     * @param areaId
     * @param pageNum
     * @param pageSize
     * @param accessToken
     * @return
     */
    @GET(value = "index/getHomePageCityNews.shtml")
    Observable<ApiResponse<ActivitySummaryList>> getHomePageCityNews(@Query(value = "areaId") long areaId, @Query(value = "pageNum") int pageNum,
                                                            @Query(value = "pageSize") int pageSize, @Query(value = "accessToken") String accessToken);

    /**
     * Returns a PushQuota for the activity section and takes only the token, so the quota is
     * whatever the server ties to that account. getCityNewsPushCountItem returns the same type
     * from the cityNews prefix, so the path prefix alone decides which section's quota comes back.
     */
    @GET(value = "activity/pushCountItem.shtml")
    Observable<ApiResponse<PushQuota>> getPushCountItem(@Query(value = "accessToken") String accessToken);

    /**
     * 营销活动列表
     *
     * @param pageNum
     * @param pageSize
     * @param accessToken
     * @return
     */
    @GET(value = "activity/getSalesActivityPage.shtml")
    Observable<ApiResponse<PushActivityList>> getSalesActivityPage(@Query(value = "pageNum") int pageNum,
                                                                   @Query(value = "pageSize") int pageSize, @Query(value = "accessToken") String accessToken);


    /**
     * 推荐
     * @param pageNum
     * @param pageSize
     * @param accessToken
     * @return
     */
    @GET(value = "ucenter/myRecommend.shtml")
    Observable<ApiResponse<RecommendList>> getMyRecommend(@Query(value = "pageNum") int pageNum, @Query(value = "pageSize") int pageSize,
                                                          @Query(value = "accessToken") String accessToken);

    /**
     * Shares the ucenter prefix with getMyRecommend but takes no pageNum or pageSize. It returns
     * RecommendStats instead of the paged RecommendList, so a caller gets one summary object per
     * token rather than pages.
     */
    @GET(value = "ucenter/myExpand.shtml")
    Observable<ApiResponse<RecommendStats>> getMyExpand(@Query(value = "accessToken") String accessToken);

    /**
     * 推广二维码
     */
    @POST(value = "ucenter/aboutQrcode.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<SpecialtyDisplayInfo>> getAboutQrcode(@Field(value = "areaId") long areaId, @Field(value = "promotionType") int promotionType,
                                                   @Field(value = "accessToken") String accessToken);

    /**
     * 足迹
     */
    @GET(value = "ucenter/footprint.shtml")
    Observable<ApiResponse<GoodsMapList>> getFootprint(@Query(value = "accessToken") String accessToken);

    /**
     * Same path as getFootprint, told apart by DELETE. The parameter order is ids then accessToken,
     * the reverse of deleteCollect. Both are Strings, so passing them in the deleteCollect order
     * compiles and sends the token as ids.
     */
    @DELETE(value = "ucenter/footprint.shtml")
    Observable<ApiResponse<Object>> deleteFootprint(@Query(value = "ids") String ids, @Query(value = "accessToken") String accessToken);

    /**
     * 当地信息
     * @param pageNum
     * @param pageSize
     * @param userType
     * @param accessToken
     * @return
     */
    @GET(value = "localInfo/infoList.shtml")
    Observable<ApiResponse<LocalInfoList>> getLocalInfoList(@Query(value = "pageNum") int pageNum, @Query(value = "pageSize") int pageSize,
                                                            @Query(value = "userType") String userType, @Query(value = "accessToken") String accessToken);
    /**
     * 读取一条当地信息
     */
    @POST(value = "localInfo/readLocalInfo.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> readLocalInfo(@Field(value = "infoId")int infoId,@Field(value = "accessToken")String accessToken);

    /**
     * 删除当地信息
     */
    @POST(value = "localInfo/deleteLocalInfo.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> deleteLocalInfo(@Field(value = "infoId")int infoId,@Field(value = "accessToken")String accessToken);


    /**
     * "获取活动的日期范围"
     * @param type
     * @return
     */
    @GET(value = "activity/getActivityDate.shtml")
    Observable<ApiResponse<DateRange>> getActivityDate(@Query(value = "type") String type, @Query(value = "accessToken") String accessToken);


    /**
     * "新增浏览记录"
     *
     * @param activityId
     * @param accessToken
     * @return
     */
    @POST(value = "common/addView.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> addView(@Field(value = "activityId") int activityId, @Field(value = "accessToken") String accessToken);


    /**
     * 返回商家圈列表中的活动详情页面
     * @param activityId
     * @return
     */
    @GET(value = "index/toActivityDetail.shtml")
    Observable<ApiResponse<ShopActivity>> getActivityDetail(@Query(value = "activityId") int activityId);

    /**
     * Two methods return ShopActivity for an activityId. getActivityDetail, under the index
     * prefix, sends no token. This one, under the activity prefix, sends accessToken. The Java
     * names do not match the paths, so choose by path and by whether a token is at hand.
     * getActivityInfo2 is a third detail call: a POST form whose key is named id, returning
     * ActivityDetail.
     */
    @GET(value = "activity/toActivityDetail.shtml")
    Observable<ApiResponse<ShopActivity>> toActivityDetail(@Query(value = "activityId") int activityId,@Query(value = "accessToken") String accessToken);


    /**
     * 活动列表
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET(value = "activity/list.shtml")
    Observable<ApiResponse<ActivityList>> getActivityList(@Query(value = "pageNum") int pageNum, @Query(value = "pageSize") int pageSize,
                                                          @Query(value = "accessToken") String accessToken);

    /**
     * 添加活动
     *
     * @param title
     * @param address
     * @param description
     * @param images      活动图片
     * @return
     */
    @POST(value = "activity/addShopActivity.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> addShopActivity(@Field(value = "title") String title, @Field(value = "address") String address,
                                                    @Field(value = "description") String description, @Field(value = "images") String images,
                                                    @Field(value = "beginDate") String beginDate, @Field(value = "endDate") String endDate, @Field(value = "accessToken") String accessToken);

    /**
     * 更新活动
     *
     * @param id
     * @param title
     * @param address
     * @param description
     * @param images      活动图片
     * @return
     */
    @POST(value = "activity/updateShopActivity.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> updateShopActivity(@Field(value = "id") int id, @Field(value = "title") String title,
                                                       @Field(value = "address") String address, @Field(value = "description") String description,
                                                       @Field(value = "images") String images, @Field(value = "beginDate") String beginDate, @Field(value = "endDate") String endDate,
                                                       @Field(value = "accessToken") String accessToken);

    /**
     * 删除活动
     *
     * @param activityId
     * @return
     */
    @POST(value = "activity/deleteActivity.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> deleteActivity(@Field(value = "activityId") int activityId, @Field(value = "accessToken") String accessToken);

    /**
     * 批量删除活动
     *
     * @param ids         活动IDs
     * @param accessToken
     * @return
     */
    @POST(value = "activity/delete.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> deleteActivities(@Field(value = "ids") String ids, @Field(value = "accessToken") String accessToken);

    /**
     * 获取活动内页
     *
     * @param id
     * @param accessToken
     * @return
     */
    @POST(value = "activity/getActivityInfo.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<ActivityDetail>> getActivityInfo2(@Field(value = "id") int id,
                                                             @Field(value = "accessToken") String accessToken);

    /**
     * 转发
     *
     * @param activityId
     * @param accessToken
     * @return
     */
    @POST(value = "activity/getForwardingList.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<ListData>> getForwardingList(@Field(value = "activityId") Integer activityId, @Field(value = "accessToken") String accessToken);


    /**
     * 选择转发礼品
     *
     * @param forwardingGiftsId 转发礼品ID
     * @param accessToken
     * @return
     */
    @POST(value = "activity/saveForwardingGiftsActivity.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> saveForwardingGiftsActivity(@Field(value = "forwardingGiftsId") long forwardingGiftsId,
                                                                @Field(value = "accessToken") String accessToken);

    /**
     * 修改礼品活动
     *
     * @param id
     * @param forwardingGiftsId 转发礼品ID
     * @param accessToken
     * @return
     */
    @POST(value = "activity/updateForwardingGiftsActivity.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> updateForwardingGifts(@Field(value = "id") long id, @Field(value = "forwardingGiftsId") long forwardingGiftsId,
                                                          @Field(value = "accessToken") String accessToken);


    /**
     * 商品列表
     *
     * @param pageNum
     * @param pageSize
     * @param order
     * @param minPrice
     * @param maxPrice
     * @param cowrie
     * @return
     */
    @POST(value = "activity/loadShopGoods.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<GoodsList>> loadShopGoods(@Field(value = "pageNum") int pageNum, @Field(value = "pageSize") int pageSize,
                                                     @Field(value = "order") String order, @Field(value = "minPrice") String minPrice,
                                                     @Field(value = "maxPrice") String maxPrice, @Field(value = "isCowrie") Boolean cowrie,
                                                     @Field(value = "activityId") Integer activityId, @Field(value = "accessToken") String accessToken);

    /**
     * 商品规格
     */
    @POST(value = "activity/getGoodsSku.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<SkuList>> getGoodsSku(@Field(value = "goodsId") long goodsId, @Field(value = "activityId") Integer activityId,
                                             @Field(value = "accessToken") String accessToken);

    /**
     * 按所选规格项获取规格
     */
    @POST(value = "goods/getChooseSku.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<SkuWrapper>> getChooseSku(@Field(value = "goodsId") long goodsId, @Field(value = "itemArray") String itemArray,
                                                 @Field(value = "accessToken") String accessToken);

    /**
     * 购物车
     */
    @GET(value = "ucenter/shoppingCart.shtml")
    Observable<ApiResponse<ShopCartList>> getShoppingCart(@Query(value = "accessToken") String accessToken);

    /**
     * Both skuId and shopId are long and sit next to each other, so swapping them at a call site
     * compiles and sends each value under the other's name. quantity is a primitive int, so it is
     * always included. The reply is Object; getShoppingCart, which returns ShopCartList, is the
     * typed way in this interface to read the cart back after a change.
     */
    @POST(value = "cart/add.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> addToCart(@Field(value = "skuId") long skuId, @Field(value = "shopId") long shopId,
                                          @Field(value = "quantity") int quantity, @Field(value = "accessToken") String accessToken);

    /**
     * Selects or deselects one cart line, keyed by the pair of skuId and shopId. The primitive
     * boolean is always sent and cannot be left out. With Retrofit's default conversion it reaches
     * the form body as the text true or false.
     */
    @POST(value = "cart/setIsBuy.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> setCartItemIsBuy(@Field(value = "skuId") long skuId, @Field(value = "shopId") long shopId,
                                                 @Field(value = "isBuy") boolean isBuy, @Field(value = "accessToken") String accessToken);

    /**
     * Works on whole shops rather than single lines. shopIds is one String, so the caller packs
     * several shop ids into it, and nothing in this interface fixes the separator. The parameter
     * order differs from setCartItemIsBuy: isBuy comes first here, ahead of the ids.
     */
    @POST(value = "cart/setShopsIsBuy.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> setShopsIsBuy(@Field(value = "isBuy") boolean isBuy, @Field(value = "shopIds") String shopIds,
                                              @Field(value = "accessToken") String accessToken);

    /**
     * Removes cart lines with a POST form rather than a DELETE. Like deleteCollect and
     * deleteActivities, it takes one packed ids string. addToCart and setCartItemIsBuy key lines
     * by skuId and shopId instead, so the signature alone does not show which id each packed entry
     * must be.
     */
    @POST(value = "cart/batchDeleteCartItems.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> batchDeleteCartItems(@Field(value = "ids") String ids, @Field(value = "accessToken") String accessToken);

    /**
     * 提交商家申请信息
     * @param avatar          用户头像路径
     * @param shopName        店铺名
     * @param shopSubTitle    微电商店铺名称
     * @param shopDescription 店铺描述
     * @return
     */
    @POST(value = "ucenter/applyShopKeeper.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> applyShopKeeper(@Field(value = "avatar") String avatar, @Field(value = "shopName") String shopName,
                                                    @Field(value = "shopSubTitle") String shopSubTitle,
                                                    @Field(value = "shopDescription") String shopDescription,
                                                    @Field(value = "accessToken") String accessToken);

    /**
     * 申请电商商家
     * @param sellerCertificate
     * @param avatar
     * @param shopName
     * @param shopSubTitle
     * @param shopDescription
     * @param accessToken
     * @return
     */
    @POST(value = "ucenter/applyBusiness.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> applyBusiness(@Field(value = "license") String sellerCertificate, @Field(value = "avatar") String avatar,
                                                  @Field(value = "shopName") String shopName,
                                                  @Field(value = "shopSubTitle") String shopSubTitle,
                                                  @Field(value = "shopDescription") String shopDescription,
                                                  @Field(value = "accessToken") String accessToken);

    /**
     * 添加收货地址
     * @param zipCode
     * @param receiver
     * @param phone
     * @return
     */
    @POST(value = "shippingAddress/address.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> addShippingAddress(@Field(value = "receiver") String receiver, @Field(value = "zipCode") String zipCode,
                                                       @Field(value = "phone") String phone, @Field(value = "address") String address,
                                                       @Field(value = "areaId") String areaId, @Field(value = "accessToken") String accessToken);

    /**
     * 更新收货地址
     *
     * @param shippingAddressId
     * @param receiver
     * @param zipCode
     * @param phone
     * @param address
     * @param areaId
     * @param accessToken
     * @return
     */
    @PUT(value = "shippingAddress/address.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> updateShippingAddress(@Field(value = "id") String shippingAddressId,
                                                          @Field(value = "receiver") String receiver, @Field(value = "zipCode") String zipCode,
                                                          @Field(value = "phone") String phone, @Field(value = "address") String address,
                                                          @Field(value = "areaId") String areaId, @Field(value = "accessToken") String accessToken);

    /**
     * 删除收货地址
     */
    @DELETE(value = "shippingAddress/address.shtml")
    Observable<ApiResponse<Object>> deleteShippingAddress(@Query(value = "shippingAddressId") String shippingAddressId,
                                                      @Query(value = "accessToken") String accessToken);

    /**
     * 设为默认收货地址
     */
    @POST(value = "shippingAddress/setDefaultAddress.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> setDefaultAddress(@Field(value = "shippingAddressId") String shippingAddressId,
                                                  @Field(value = "accessToken") String accessToken);

    /**
     * 编辑营销活动
     * @param title
     * @param description
     * @param goods
     * @param beginDate
     * @param endDate
     * @param accessToken
     * @return
     */
    @POST(value = "activity/editSalesActivity.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> updateSalesActivity(@Field(value = "id") int id, @Field(value = "title") String title,
                                                    @Field(value = "description") String description,
                                                    @Field(value = "goods") String goods,
                                                    @Field(value = "beginDate") String beginDate, @Field(value = "endDate") String endDate,
                                                    @Field(value = "accessToken") String accessToken);

    /**
     * 发布营销活动
     * @param title
     * @param description
     * @param goods
     * @param beginDate
     * @param endDate
     * @param accessToken
     * @return
     */
    @POST(value = "activity/addSalesActivity.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> addSalesActivity(@Field(value = "title") String title,
                                                    @Field(value = "description") String description,
                                                    @Field(value = "goods") String goods,
                                                    @Field(value = "beginDate") String beginDate, @Field(value = "endDate") String endDate,
                                                    @Field(value = "accessToken") String accessToken);
    /**
     * 收货地址列表
     * @param accessToken
     * @return
     */
    @GET(value = "shippingAddress/addressList.shtml")
    Observable<ApiResponse<AddressListResult>> getAddressList(@Query(value = "accessToken") String accessToken);


    /**
     * Fetches one cash record by a long id, wrapped in CashWrapper; getCashHistory is the paged
     * form and returns CashListWrapper. The id is a primitive long, so it is always sent, and the
     * value 0 goes out as a real id rather than being left out.
     */
    @GET(value = "cash/view.shtml")
    Observable<ApiResponse<CashWrapper>> viewCash(@Query(value = "id") long id,
                                                        @Query(value = "accessToken") String accessToken);

    /**
     * All six parameters are Strings, bankId included, although other ids in this interface are
     * numeric. Any two of them can be transposed without a compile error. The name each one is
     * sent under is set only by its Field value, not by the Java parameter name.
     */
    @POST(value = "bankCard/save.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> saveBankCard(@Field(value = "code") String code, @Field(value = "bankId") String bankId,
                                                 @Field(value = "bankCardPerson") String bankCardPerson,
                                                 @Field(value = "personIdCard") String personIdCard,
                                                 @Field(value = "personTelephone") String personTelephone, @Field(value = "accessToken") String accessToken);

    /**
     * Returns a single BankCard and sends no card id, only the token, so the reply can only
     * reflect whichever card the server links to that account. getBcdInfoByPass returns the same
     * type from another path, and getBankCardList returns the list form, BankCardList.
     */
    @GET(value = "bankCard/view.shtml")
    Observable<ApiResponse<BankCard>> getBankCardView(@Query(value = "accessToken") String accessToken);

    /**
     * Returns BankList for the token. saveBankCard sends bankId as a String, so if a caller takes
     * a numeric id from this reply it must turn it into text before saving. The Field name in
     * saveBankCard, not the Java type, decides how the server reads it.
     */
    @GET(value = "bankCard/allBanks.shtml")
    Observable<ApiResponse<BankList>> getAllBanks(@Query(value = "accessToken") String accessToken);

    /**
     * Returns BankCardList, the only reply here that carries more than one card. saveCash needs a
     * long bankCardId, and no other method in this interface lists cards to choose that value
     * from.
     */
    @GET(value = "bankCard/list.shtml")
    Observable<ApiResponse<BankCardList>> getBankCardList(@Query(value = "accessToken") String accessToken);

    /**
     * Has the same BankCard reply and the same single token parameter as getBankCardView, so the
     * two differ only in path, and the server decides what each returns. Despite the method name,
     * this signature sends no password.
     */
    @GET(value = "bankCard/getBcdInfoByPass.shtml")
    Observable<ApiResponse<BankCard>> getBcdInfoByPass(@Query(value = "accessToken") String accessToken);

    /**
     * Sends a code string with the token. The Field name code is also the first value saveBankCard
     * sends, so both calls use the same key. The reply is Object, so no model class describes what
     * comes back, and callers have to inspect the payload themselves.
     */
    @GET(value = "bankCard/getBankByCode.shtml")
    Observable<ApiResponse<Object>> getBankByCode(@Query(value = "code") String code, @Query(value = "accessToken") String accessToken);

    /**
     * Takes only the token, with no card number, and returns Object. Any user details it yields
     * are untyped, so a caller has to cast or parse the payload itself, and a change in the
     * server's reply shape will not show up at compile time.
     */
    @GET(value = "bankCard/getUserInfoByCard.shtml")
    Observable<ApiResponse<Object>> getUserInfoByCard(@Query(value = "accessToken") String accessToken);

    /**
     * "我的评价页面"
     */
    @GET(value = "activity/toEvaluationPage.shtml")
    Observable<ApiResponse<EvaluationList>> toEvaluationPage(@Query(value = "activityId") int activityId,
                                                                               @Query(value = "accessToken") String accessToken);

    /**
     * "添加"评价"
     */
    @POST(value = "activity/sendEvaluate.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> sendEvaluate(@Field(value = "activityId") int activityId,@Field(value = "content") String content,
                                                 @Field(value = "accessToken") String accessToken);

    /**
     * 更新性别
     * @param sex
     * @param accessToken
     * @return
     */
    @POST(value = "ucenter/updateSex.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> updateSex(@Field(value = "sex") String sex, @Field(value = "accessToken") String accessToken);

    /**
     * 更新昵称
     * @param accessToken
     * @param nickName
     * @return
     */
    @POST(value = "ucenter/updateNickName.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> updateNickName(@Field(value = "nickName")String nickName,
                                                     @Field(value = "accessToken") String accessToken);

    /**
     * 更新头像
     * @param accessToken
     * @param iconSrc
     * @return
     */
    @POST(value = "ucenter/updateIcon.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> updateIcon(@Field(value = "iconSrc")String iconSrc,
                                               @Field(value = "accessToken") String accessToken);

    /**
     *  提现提交
     */
    @POST(value = "cash/save.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> saveCash(@Field(value = "bankCardId") long bankCardId,
                                             @Field(value = "cashSums") String cashSums,
                                             @Field(value = "accessToken") String accessToken);

    /**
     * 修改登录密码
     * @param dbPassword
     * @param newPassword
     * @param accessToken
     * @return
     */
    @POST(value = "ucenter/updatePassword.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> updatePassword(@Field(value = "dbPassword")String dbPassword,
                                                   @Field(value = "newPassword")String newPassword,
                                                   @Field(value = "accessToken")String accessToken) ;

    /**
     * 修改支付密码
     * @param verifyCode
     * @param payPassword
     * @param accessToken
     * @return
     */
    @POST(value = "ucenter/updatePayPassword.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> updatePayPassword(@Field(value = "verifyCode")String verifyCode,
                                                      @Field(value = "payPassword")String payPassword,
                                                      @Field(value = "accessToken")String accessToken) ;

    /**
     * 关注
     * @param accessToken
     * @return
     */
    @GET(value = "ucenter/favoriteCount.shtml")
    Observable<ApiResponse<AttentionCount>> getFavoriteCount(@Query(value = "accessToken") String accessToken);

    /**
     * City news counterpart of getPushCountItem, with the same PushQuota reply. In the cityNews
     * group below, each method sends the same parameter names as its activity twin: list, add and
     * edit sales activity, add and update shop activity, forwarding list, save and update
     * forwarding gifts, and push. Adding a parameter to one twin and not the other makes the two
     * sections differ.
     */
    @GET(value = "cityNews/pushCountItem.shtml")
    Observable<ApiResponse<PushQuota>> getCityNewsPushCountItem(@Query(value = "accessToken") String accessToken);


    /**
     * Paged like getActivityList and typed with the same ActivityList, so code written for one
     * list serves both. Only the cityNews path prefix tells the server which section is asked for.
     * pageNum and pageSize are primitive ints and always go out in the query string.
     */
    @GET(value = "cityNews/list.shtml")
    Observable<ApiResponse<ActivityList>> getCityNewsPage(@Query(value = "pageNum") int pageNum, @Query(value = "pageSize") int pageSize,
                                                          @Query(value = "accessToken") String accessToken);

    /**
     * Sends the same six fields as addSalesActivity. goods is one String, so the caller packs the
     * chosen goods into it. beginDate and endDate are plain Strings, and this signature enforces
     * no date format, so the caller must supply whatever format the server parses. The reply is
     * Object, so no new record id comes back as a typed value.
     */
    @POST(value = "cityNews/addSalesActivity.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> addCityNewsSalesActivity(@Field(value = "title") String title,
                                                             @Field(value = "description") String description,
                                                             @Field(value = "goods") String goods,
                                                             @Field(value = "beginDate") String beginDate,
                                                             @Field(value = "endDate") String endDate,
                                                             @Field(value = "accessToken") String accessToken);

    /**
     * The edit form of addCityNewsSalesActivity, with a leading int id that picks the entry to
     * change. Each other field is sent again in full. Retrofit leaves a null String out of the
     * form instead of sending it empty, and this interface does not say what the server does with
     * an omitted field.
     */
    @POST(value = "cityNews/editSalesActivity.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> updateCityNewsSalesActivity(@Field(value = "id") int id,
                                                            @Field(value = "title") String title,
                                                            @Field(value = "description") String description,
                                                            @Field(value = "goods") String goods,
                                                            @Field(value = "beginDate") String beginDate,
                                                            @Field(value = "endDate") String endDate,
                                                            @Field(value = "accessToken") String accessToken);

    /**
     * Mirrors updateShopActivity under cityNews: id, title, address, description, images and both
     * dates. images is one String, so several images must be packed into it, as in
     * addShopActivity. The shop form has address and images where the sales form has goods, so the
     * two edit calls cannot share one argument list.
     */
    @POST(value = "cityNews/updateShopActivity.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> updateCityNewsShopActivity(@Field(value = "id") int id,
                                                               @Field(value = "title") String title,
                                                               @Field(value = "address") String address,
                                                               @Field(value = "description") String description,
                                                               @Field(value = "images") String images,
                                                               @Field(value = "beginDate") String beginDate,
                                                               @Field(value = "endDate") String endDate,
                                                               @Field(value = "accessToken") String accessToken);

    /**
     * Reads the forwarding list as ListData through a POST form, even though it only fetches data.
     * activityId is a boxed Integer, so passing null leaves the field out of the body rather than
     * sending a number. The primitive int in pushCityNews is always sent.
     */
    @POST(value = "cityNews/getForwardingList.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<ListData>> getCityNewsForwardingList(@Field(value = "activityId") Integer activityId,
                                                                @Field(value = "accessToken") String accessToken);

    /**
     * id and forwardingGiftsId are both long and sit side by side, so swapping them at a call site
     * compiles and sends each value under the other's name. This is the update form;
     * saveCityNewsForwardingGifts sends forwardingGiftsId without any id.
     */
    @POST(value = "cityNews/updateForwardingGiftsActivity.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> updateCityNewsForwardingGifts(@Field(value = "id") long id,
                                                                  @Field(value = "forwardingGiftsId") long forwardingGiftsId,
                                                                  @Field(value = "accessToken") String accessToken);

    /**
     * Sends only forwardingGiftsId and the token, so nothing in the request names an activity or
     * an existing record, and the server must resolve the target from the token alone.
     * updateCityNewsForwardingGifts is the variant that also sends an id.
     */
    @POST(value = "cityNews/saveForwardingGiftsActivity.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> saveCityNewsForwardingGifts(@Field(value = "forwardingGiftsId") long forwardingGiftsId,
                                                                @Field(value = "accessToken") String accessToken);

    /**
     * Creates a city news entry in the shop activity shape, with the same seven fields as
     * addShopActivity. No id is sent and the reply is Object, so the caller gets no typed id for
     * the new entry. It can be found afterwards through a listing such as getCityNewsPage.
     */
    @POST(value = "cityNews/addShopActivity.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> addCityNewsShopActivity(@Field(value = "title") String title,
                                                            @Field(value = "address") String address,
                                                            @Field(value = "description") String description,
                                                            @Field(value = "images") String images,
                                                            @Field(value = "beginDate") String beginDate,
                                                            @Field(value = "endDate") String endDate,
                                                            @Field(value = "accessToken") String accessToken);

    /**
     * 活动推送
     */
    @POST(value = "activity/pushToUser.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> pushActivityToUser(@Field(value = "activityId") int activityId,
                                                             @Field(value = "accessToken") String accessToken);

    /**
     * 城市资讯推送
     */
    @POST(value = "cityNews/push.shtml")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> pushCityNews(@Field(value = "activityId") int activityId,
                                                 @Field(value = "accessToken") String accessToken);

    /**
     * 按地区获取城市资讯
     */
    @GET(value = "index/cityNewsListByArea.shtml")
    Observable<ApiResponse<NearbyActivityList>> listCityNewsByArea(@Query(value = "areaId") Long areaId,
                                                                   @Query(value = "parentAreaId") Long parentAreaId,
                                                                   @Query(value = "pageNum") int pageNum,
                                                                   @Query(value = "pageSize") int pageSize,
                                                                   @Query(value = "accessToken") String accessToken);

    /**
     * 城市资讯列表
     */
    @GET(value = "index/cityNewsList.shtml")
    Observable<ApiResponse<NearbyActivityList>> getCityNewsList(@Query(value = "position") String position,
                                                                @Query(value = "pageNum") int pageNum,
                                                                @Query(value = "pageSize") int pageSize,
                                                                @Query(value = "accessToken") String accessToken);

    /**
     * 获取商城明细
     * @param pageNum
     * @param pageSize
     * @param accessToken
     * @return
     */
    @GET(value = "business/businessBills.shtml")
    Observable<ApiResponse<BusinessBillList>> getBusinessBills(@Query(value = "pageNum") int pageNum,@Query(value = "pageSize") int pageSize,
                                                               @Query(value = "showBillSingle") Boolean showBillSingle, @Query(value = "showPushSingle") Boolean showPushSingle,
                                                               @Query(value = "showNewsSingle") Boolean showNewsSingle, @Query(value = "accessToken") String accessToken);

    /**
     * 进入聊天
     */
    @GET(value = "message/toChitchat.shtml")
    Observable<ApiResponse<ChatInfo>> toChitchat(@Query(value = "targetId") Long targetId, @Query(value = "goodsId") Long goodsId,
                                                @Query(value = "shopId") Long shopId, @Query(value = "accessToken") String accessToken);

    /**
     * 消息列表
     */
    @GET(value = "message/messageLists.shtml")
    Observable<ApiResponse<ChatSession>> getMessageList(@Query(value = "userType") String userType,
                                                    @Query(value = "accessToken") String accessToken);

    /**
     * Sends targetId as a String, while toChitchat sends targetId as a Long. A caller moving
     * between the two calls has to convert the value. Retrofit turns a Long into text with its
     * toString by default, so the same digits go out in both cases, but a null Long in toChitchat
     * drops the parameter altogether.
     */
    @GET(value = "message/getInfoByTargetId.shtml")
    Observable<ApiResponse<ChatTarget>> getInfoByTargetId(@Query(value = "targetId") String targetId,
                                                      @Query(value = "accessToken") String accessToken);

    /**
     * Paged shop activity listing. It shares the PushActivityList reply with getSalesActivityPage,
     * so the same list handling serves both shop and sales activities, and the two calls differ
     * only in path. getActivityList, under activity/list, returns the other list type,
     * ActivityList, so its results cannot go through the same handling without changes.
     */
    @GET(value = "activity/getShopActivityPage.shtml")
    Observable<ApiResponse<PushActivityList>> getShopActivityPage(@Query(value = "pageNum") int pageNum,
                                                                         @Query(value = "pageSize") int pageSize,
                                                                         @Query(value = "accessToken") String accessToken);
}
