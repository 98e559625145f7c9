package api;

import app.model2.ActivityDetail;
import app.model2.ActivityList;
import app.model2.AreaList;
import app.model2.BankCard;
import app.model2.BusinessBillList;
import app.model2.ChatSession;
import app.model2.ChatTarget;
import model2.CityNewsPage;
import app.model2.DateRange;
import app.model2.EvaluationList;
import app.model2.GoodsDetail;
import app.model2.GoodsList;
import app.model2.LocalInfoList;
import model2.MessageList;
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
import model2.ToolOrderDetail;
import app.model2.ToolOrderRef;
import app.model2.ToolOrderResult;

import app.model3.AddressListResult;
import app.model3.AttentionCount;
import app.model3.BankCardList;
import app.model3.BankList;
import app.model3.CashListWrapper;
import app.model3.CashWrapper;
import model3.FootprintList;
import app.model3.ItemList;
import app.model3.ItemListData;
import app.model3.ListData;
import model3.QrcodeInfo;
import app.model3.RecommendList;
import app.model3.RecommendStats;
import app.model3.ShopCartList;
import app.model3.SkuWrapper;

import adapters.ApiResponse;

import eb.b_2;
import eb.c_2;
import eb.e_2;
import eb.f_2;
import eb.n_2;
import eb.o_2;
import eb.s_2;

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
    @f_2(a = "ucenter/collect.shtml")
    ec.c_2<ApiResponse<ItemList>> getCollect(@s_2(a = "accessToken") String accessToken);

    /**
     * Every method without e_2 binds all its parameters with s_2, and every method with e_2 binds
     * all of them with c_2. Keep to that pairing when adding a parameter. This call has the same
     * path as getCollect and differs from it only in the b_2 annotation and the extra ids
     * parameter. Several ids must be packed by the caller into the one ids string. Unlike the
     * other removal calls it is typed to return a List of GoodsDetail rather than Object, so
     * changing that type changes how the reply is read.
     */
    @b_2(a = "ucenter/collect.shtml")
    ec.c_2<ApiResponse<List<GoodsDetail>>> deleteCollect(@s_2(a = "accessToken") String accessToken, @s_2(a = "ids") String ids);

    /**
     * 收藏店铺
     * @param accessToken
     * @param shopType
     * @return
     */
    @f_2(a = "ucenter/shopCollection.shtml")
    ec.c_2<ApiResponse<ItemListData>> getShopCollection(@s_2(a = "accessToken") String accessToken, @s_2(a = "shopType") String shopType);

    /**
     * Same path as getShopCollection, told apart by b_2 and by its parameters. It takes a single
     * shopId, not a packed list like deleteCollect, so removing several shops takes one call per
     * shop.
     */
    @b_2(a = "ucenter/shopCollection.shtml")
    ec.c_2<ApiResponse<Object>> deleteShopCollection(@s_2(a = "accessToken") String accessToken, @s_2(a = "shopId") String shopId);

    /**
     *  提现退款操作历史
     * @param cashType
     * @param pageNum
     * @param pageSize
     * @param accessToken
     * @return
     */
    @f_2(a = "cash/getCashHistory.shtml")
    ec.c_2<ApiResponse<CashListWrapper>> getCashHistory(@s_2(a = "cashType") String cashType, @s_2(a = "pageNum") int pageNum,
                                                            @s_2(a = "pageSize") int pageSize, @s_2(a = "accessToken") String accessToken);


    /**
     * 爱 +
     * @param activityId
     * @param accessToken
     * @return
     */
    @n_2(a = "common/addPraise.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> addPraise(@c_2(a = "activityId") int activityId, @c_2(a = "accessToken") String accessToken);

    /**
     * 获取当前活动的爱
     * @param activityId
     * @param accessToken
     * @return
     */
    @f_2(a = "common/getPraise.shtml")
    ec.c_2<ApiResponse<PraiseInfo>> getPraise(@s_2(a = "activityId") int activityId, @s_2(a = "accessToken") String accessToken);

    /**
     * 取消爱
     * @param activityId
     * @param accessToken
     * @return
     */
    @b_2(a = "common/cancelPraise.shtml")
    ec.c_2<ApiResponse<Object>> cancelPraise(@s_2(a = "activityId") int activityId, @s_2(a = "accessToken") String accessToken);

    /**
     * 版本号
     * @param versionCode
     * @param appPlatform
     * @return
     */
    @f_2(a = "common/updateApp.shtml")
    ec.c_2<ApiResponse<VersionInfo>> checkAppUpdate(@s_2(a = "versionCode") int versionCode, @s_2(a = "appPlatform") String appPlatform);

    /**
     * 上传应用日志
     */
    @f_2(a = "index/addAppLog.shtml")
    ec.c_2<ApiResponse<Object>> addAppLog(@s_2(a = "clientName") String clientName, @s_2(a = "network") String network,
                                          @s_2(a = "appVersion") String appVersion, @s_2(a = "phoneModel") String phoneModel,
                                          @s_2(a = "device") String device, @s_2(a = "accessToken") String accessToken);

    /**
     * 工具下单
     * @param type
     * @param accessToken
     * @return
     */
    @f_2(a = "toolOrder/toolPluginTobuy.shtml")
    ec.c_2<ApiResponse<PushPlugin>> getToolPluginToBuy( @s_2(a = "type")String type,@s_2(a = "accessToken") String accessToken);

    /**
     * 购买工具
     */
    @n_2(a = "toolOrder/toolPluginBuy.shtml")
    @e_2
    ec.c_2<ApiResponse<ToolOrderRef>> buyToolPlugin(@c_2(a = "toolPluginId") int toolPluginId, @c_2(a = "number") String number,
                                                    @c_2(a = "accessToken") String accessToken);

    /**
     * 获取订单详情
     * @param toolOrderSn
     * @param accessToken
     * @return
     */
    @f_2(a = "toolOrder/getToolOrderInfo.shtml")
    ec.c_2<ApiResponse<ToolOrder>> getToolOrderInfo( @s_2(a = "toolOrderSn")String toolOrderSn,@s_2(a = "accessToken")String accessToken);

    /**
     * Keyed by the numeric toolOrderId, while getToolOrderInfo and getToolOrderDetail are keyed by
     * an order sn string. A caller holding only the sn cannot reach this call. The PaymentOptions
     * reply sits beside payToolOrder, which needs both the same toolOrderId and a paymentPluginSn
     * string.
     */
    @f_2(a = "toolOrder/toolOrderToPay.shtml")
    ec.c_2<ApiResponse<PaymentOptions>> getToolOrderToPay(@s_2(a = "toolOrderId") int toolOrderId,
                                                          @s_2(a = "accessToken") String accessToken);

    /**
     * Both toolOrderId and paymentPluginSn are required parameters. The two ids have different
     * types, so swapping them fails to compile, but passing a different order's id does not.
     */
    @n_2(a = "toolOrder/orderPay.shtml")
    @e_2
    ec.c_2<ApiResponse<ToolOrderResult>> payToolOrder(@c_2(a = "toolOrderId") int toolOrderId,
                                                      @c_2(a = "paymentPluginSn") String paymentPluginSn,
                                                      @c_2(a = "accessToken") String accessToken);

    /**
     * Identifies the order by the same int toolOrderId as getToolOrderToPay and payToolOrder, not
     * by its sn.
     */
    @n_2(a = "toolOrder/cancel.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> cancelToolOrder(@c_2(a = "toolOrderId") int toolOrderId, @c_2(a = "accessToken") String accessToken);

    /**
     * Unlike the other tool order calls, the path prefix here is business, and the key parameter
     * is named sn rather than toolOrderSn. It returns ToolOrderDetail, a different type from the
     * ToolOrder of getToolOrderInfo. Renaming the parameter to match the others would change the
     * name sent.
     */
    @f_2(a = "business/toolOrderDetail.shtml")
    ec.c_2<ApiResponse<ToolOrderDetail>> getToolOrderDetail(@s_2(a = "sn") String sn, @s_2(a = "accessToken") String accessToken);

    /**
     * 计算工具费用
     * @return
     */
    @n_2(a = "toolOrder/calAmount.shtml")
    @e_2
    ec.c_2<ApiResponse<PriceInfo>> calculateToolAmount(@c_2(a = "toolPluginId") int toolPluginId, @c_2(a = "time") String time,
                                                                               @c_2(a = "accessToken") String accessToken);
    /**
     * 查看地区列表
     * @param parentId
     * @return
     */
    @f_2(a = "area/findAreas.shtml")
    ec.c_2<ApiResponse<AreaList>> getAreas(@s_2(a = "parentId") long parentId);

    /**
     * 首页当地资讯
     * @param areaId
     * @param pageNum
     * @param pageSize
     * @param accessToken
     * @return
     */
    @f_2(a = "index/getHomePageCityNews.shtml")
    ec.c_2<ApiResponse<CityNewsPage>> getHomePageCityNews(@s_2(a = "areaId") long areaId, @s_2(a = "pageNum") int pageNum,
                                                            @s_2(a = "pageSize") int pageSize, @s_2(a = "accessToken") String accessToken);

    /**
     * The activity counterpart of getCityNewsPushCountItem. Both return PushQuota, so the compiler
     * will not catch calling the wrong one. Only the path decides which quota comes back.
     */
    @f_2(a = "activity/pushCountItem.shtml")
    ec.c_2<ApiResponse<PushQuota>> getPushCountItem(@s_2(a = "accessToken") String accessToken);

    /**
     * 营销活动列表
     *
     * @param pageNum
     * @param pageSize
     * @param accessToken
     * @return
     */
    @f_2(a = "activity/getSalesActivityPage.shtml")
    ec.c_2<ApiResponse<PushActivityList>> getSalesActivityPage(@s_2(a = "pageNum") int pageNum,
                                                                   @s_2(a = "pageSize") int pageSize, @s_2(a = "accessToken") String accessToken);


    /**
     * 推荐
     * @param pageNum
     * @param pageSize
     * @param accessToken
     * @return
     */
    @f_2(a = "ucenter/myRecommend.shtml")
    ec.c_2<ApiResponse<RecommendList>> getMyRecommend(@s_2(a = "pageNum") int pageNum, @s_2(a = "pageSize") int pageSize,
                                                          @s_2(a = "accessToken") String accessToken);

    /**
     * Sits beside getMyRecommend under the same ucenter prefix but takes no paging parameters. It
     * returns RecommendStats rather than a page of RecommendList.
     */
    @f_2(a = "ucenter/myExpand.shtml")
    ec.c_2<ApiResponse<RecommendStats>> getMyExpand(@s_2(a = "accessToken") String accessToken);

    /**
     * 推广二维码
     */
    @n_2(a = "ucenter/aboutQrcode.shtml")
    @e_2
    ec.c_2<ApiResponse<QrcodeInfo>> getAboutQrcode(@c_2(a = "areaId") long areaId, @c_2(a = "promotionType") int promotionType,
                                                   @c_2(a = "accessToken") String accessToken);

    /**
     * 足迹
     */
    @f_2(a = "ucenter/footprint.shtml")
    ec.c_2<ApiResponse<FootprintList>> getFootprint(@s_2(a = "accessToken") String accessToken);

    /**
     * Same path as getFootprint, told apart by b_2. The parameter order is ids then accessToken,
     * the reverse of deleteCollect. Both are Strings, so passing them in the deleteCollect order
     * compiles and sends the token as ids.
     */
    @b_2(a = "ucenter/footprint.shtml")
    ec.c_2<ApiResponse<Object>> deleteFootprint(@s_2(a = "ids") String ids, @s_2(a = "accessToken") String accessToken);

    /**
     * 当地信息
     * @param pageNum
     * @param pageSize
     * @param userType
     * @param accessToken
     * @return
     */
    @f_2(a = "localInfo/infoList.shtml")
    ec.c_2<ApiResponse<LocalInfoList>> getLocalInfoList(@s_2(a = "pageNum") int pageNum, @s_2(a = "pageSize") int pageSize,
                                                            @s_2(a = "userType") String userType, @s_2(a = "accessToken") String accessToken);
    /**
     * 读取一条当地信息
     */
    @n_2(a = "localInfo/readLocalInfo.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> readLocalInfo(@c_2(a = "infoId")int infoId,@c_2(a = "accessToken")String accessToken);

    /**
     * 删除当地信息
     */
    @n_2(a = "localInfo/deleteLocalInfo.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> deleteLocalInfo(@c_2(a = "infoId")int infoId,@c_2(a = "accessToken")String accessToken);


    /**
     * "获取活动的日期范围"
     * @param type
     * @return
     */
    @f_2(a = "activity/getActivityDate.shtml")
    ec.c_2<ApiResponse<DateRange>> getActivityDate(@s_2(a = "type") String type, @s_2(a = "accessToken") String accessToken);


    /**
     * "新增浏览记录"
     *
     * @param activityId
     * @param accessToken
     * @return
     */
    @n_2(a = "common/addView.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> addView(@c_2(a = "activityId") int activityId, @c_2(a = "accessToken") String accessToken);


    /**
     * 返回商家圈列表中的活动详情页面
     * @param activityId
     * @return
     */
    @f_2(a = "index/toActivityDetail.shtml")
    ec.c_2<ApiResponse<ShopActivity>> getActivityDetail(@s_2(a = "activityId") int activityId);

    /**
     * Returns the same ShopActivity type as getActivityDetail, but hits the activity path instead
     * of index and also sends accessToken. Switching between the two changes the endpoint, not the
     * reply type.
     */
    @f_2(a = "activity/toActivityDetail.shtml")
    ec.c_2<ApiResponse<ShopActivity>> toActivityDetail(@s_2(a = "activityId") int activityId,@s_2(a = "accessToken") String accessToken);


    /**
     * 活动列表
     * @param pageNum
     * @param pageSize
     * @return
     */
    @f_2(a = "activity/list.shtml")
    ec.c_2<ApiResponse<ActivityList>> getActivityList(@s_2(a = "pageNum") int pageNum, @s_2(a = "pageSize") int pageSize,
                                                          @s_2(a = "accessToken") String accessToken);

    /**
     * 添加活动
     *
     * @param title
     * @param address
     * @param description
     * @param images      活动图片
     * @return
     */
    @n_2(a = "activity/addShopActivity.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> addShopActivity(@c_2(a = "title") String title, @c_2(a = "address") String address,
                                                    @c_2(a = "description") String description, @c_2(a = "images") String images,
                                                    @c_2(a = "beginDate") String beginDate, @c_2(a = "endDate") String endDate, @c_2(a = "accessToken") String accessToken);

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
    @n_2(a = "activity/updateShopActivity.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> updateShopActivity(@c_2(a = "id") int id, @c_2(a = "title") String title,
                                                       @c_2(a = "address") String address, @c_2(a = "description") String description,
                                                       @c_2(a = "images") String images, @c_2(a = "beginDate") String beginDate, @c_2(a = "endDate") String endDate,
                                                       @c_2(a = "accessToken") String accessToken);

    /**
     * 删除活动
     *
     * @param activityId
     * @return
     */
    @n_2(a = "activity/deleteActivity.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> deleteActivity(@c_2(a = "activityId") int activityId, @c_2(a = "accessToken") String accessToken);

    /**
     * 批量删除活动
     *
     * @param ids         活动IDs
     * @param accessToken
     * @return
     */
    @n_2(a = "activity/delete.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> deleteActivities(@c_2(a = "ids") String ids, @c_2(a = "accessToken") String accessToken);

    /**
     * 获取活动内页
     *
     * @param id
     * @param accessToken
     * @return
     */
    @n_2(a = "activity/getActivityInfo.shtml")
    @e_2
    ec.c_2<ApiResponse<ActivityDetail>> getActivityInfo2(@c_2(a = "id") int id,
                                                             @c_2(a = "accessToken") String accessToken);

    /**
     * 转发
     *
     * @param activityId
     * @param accessToken
     * @return
     */
    @n_2(a = "activity/getForwardingList.shtml")
    @e_2
    ec.c_2<ApiResponse<ListData>> getForwardingList(@c_2(a = "activityId") Integer activityId, @c_2(a = "accessToken") String accessToken);


    /**
     * 选择转发礼品
     *
     * @param forwardingGiftsId 转发礼品ID
     * @param accessToken
     * @return
     */
    @n_2(a = "activity/saveForwardingGiftsActivity.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> saveForwardingGiftsActivity(@c_2(a = "forwardingGiftsId") long forwardingGiftsId,
                                                                @c_2(a = "accessToken") String accessToken);

    /**
     * 修改礼品活动
     *
     * @param id
     * @param forwardingGiftsId 转发礼品ID
     * @param accessToken
     * @return
     */
    @n_2(a = "activity/updateForwardingGiftsActivity.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> updateForwardingGifts(@c_2(a = "id") long id, @c_2(a = "forwardingGiftsId") long forwardingGiftsId,
                                                          @c_2(a = "accessToken") String accessToken);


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
    @n_2(a = "activity/loadShopGoods.shtml")
    @e_2
    ec.c_2<ApiResponse<GoodsList>> loadShopGoods(@c_2(a = "pageNum") int pageNum, @c_2(a = "pageSize") int pageSize,
                                                     @c_2(a = "order") String order, @c_2(a = "minPrice") String minPrice,
                                                     @c_2(a = "maxPrice") String maxPrice, @c_2(a = "isCowrie") Boolean cowrie,
                                                     @c_2(a = "activityId") Integer activityId, @c_2(a = "accessToken") String accessToken);

    /**
     * 商品规格
     */
    @n_2(a = "activity/getGoodsSku.shtml")
    @e_2
    ec.c_2<ApiResponse<SkuList>> getGoodsSku(@c_2(a = "goodsId") long goodsId, @c_2(a = "activityId") Integer activityId,
                                             @c_2(a = "accessToken") String accessToken);

    /**
     * 按所选规格项获取规格
     */
    @n_2(a = "goods/getChooseSku.shtml")
    @e_2
    ec.c_2<ApiResponse<SkuWrapper>> getChooseSku(@c_2(a = "goodsId") long goodsId, @c_2(a = "itemArray") String itemArray,
                                                 @c_2(a = "accessToken") String accessToken);

    /**
     * 购物车
     */
    @f_2(a = "ucenter/shoppingCart.shtml")
    ec.c_2<ApiResponse<ShopCartList>> getShoppingCart(@s_2(a = "accessToken") String accessToken);

    /**
     * skuId and shopId are both long and adjacent, so passing them in the wrong order compiles
     * unchanged. quantity is an int sent as given, with no range kept on this side.
     */
    @n_2(a = "cart/add.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> addToCart(@c_2(a = "skuId") long skuId, @c_2(a = "shopId") long shopId,
                                          @c_2(a = "quantity") int quantity, @c_2(a = "accessToken") String accessToken);

    /**
     * The cart line is identified by the skuId and shopId pair, the same pair addToCart takes, not
     * by a cart item id. The same two longs can be swapped without a compile error here too.
     */
    @n_2(a = "cart/setIsBuy.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> setCartItemIsBuy(@c_2(a = "skuId") long skuId, @c_2(a = "shopId") long shopId,
                                                 @c_2(a = "isBuy") boolean isBuy, @c_2(a = "accessToken") String accessToken);

    /**
     * isBuy comes first, before the packed shopIds string, the reverse of setCartItemIsBuy where
     * the flag follows the ids. One call sets the flag for every shop listed in shopIds.
     */
    @n_2(a = "cart/setShopsIsBuy.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> setShopsIsBuy(@c_2(a = "isBuy") boolean isBuy, @c_2(a = "shopIds") String shopIds,
                                              @c_2(a = "accessToken") String accessToken);

    /**
     * ids is one string, so several cart items must be packed into it by the caller. It names cart
     * items, not the skuId and shopId pairs used by the other cart calls.
     */
    @n_2(a = "cart/batchDeleteCartItems.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> batchDeleteCartItems(@c_2(a = "ids") String ids, @c_2(a = "accessToken") String accessToken);

    /**
     * 提交商家申请信息
     * @param avatar          用户头像路径
     * @param shopName        店铺名
     * @param shopSubTitle    微电商店铺名称
     * @param shopDescription 店铺描述
     * @return
     */
    @n_2(a = "ucenter/applyShopKeeper.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> applyShopKeeper(@c_2(a = "avatar") String avatar, @c_2(a = "shopName") String shopName,
                                                    @c_2(a = "shopSubTitle") String shopSubTitle,
                                                    @c_2(a = "shopDescription") String shopDescription,
                                                    @c_2(a = "accessToken") String accessToken);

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
    @n_2(a = "ucenter/applyBusiness.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> applyBusiness(@c_2(a = "license") String sellerCertificate, @c_2(a = "avatar") String avatar,
                                                  @c_2(a = "shopName") String shopName,
                                                  @c_2(a = "shopSubTitle") String shopSubTitle,
                                                  @c_2(a = "shopDescription") String shopDescription,
                                                  @c_2(a = "accessToken") String accessToken);

    /**
     * 添加收货地址
     * @param zipCode
     * @param receiver
     * @param phone
     * @return
     */
    @n_2(a = "shippingAddress/address.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> addShippingAddress(@c_2(a = "receiver") String receiver, @c_2(a = "zipCode") String zipCode,
                                                       @c_2(a = "phone") String phone, @c_2(a = "address") String address,
                                                       @c_2(a = "areaId") String areaId, @c_2(a = "accessToken") String accessToken);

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
    @o_2(a = "shippingAddress/address.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> updateShippingAddress(@c_2(a = "id") String shippingAddressId,
                                                          @c_2(a = "receiver") String receiver, @c_2(a = "zipCode") String zipCode,
                                                          @c_2(a = "phone") String phone, @c_2(a = "address") String address,
                                                          @c_2(a = "areaId") String areaId, @c_2(a = "accessToken") String accessToken);

    /**
     * 删除收货地址
     */
    @b_2(a = "shippingAddress/address.shtml")
    ec.c_2<ApiResponse<Object>> deleteShippingAddress(@s_2(a = "shippingAddressId") String shippingAddressId,
                                                      @s_2(a = "accessToken") String accessToken);

    /**
     * 设为默认收货地址
     */
    @n_2(a = "shippingAddress/setDefaultAddress.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> setDefaultAddress(@c_2(a = "shippingAddressId") String shippingAddressId,
                                                  @c_2(a = "accessToken") String accessToken);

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
    @n_2(a = "activity/editSalesActivity.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> updateSalesActivity(@c_2(a = "id") int id, @c_2(a = "title") String title,
                                                    @c_2(a = "description") String description,
                                                    @c_2(a = "goods") String goods,
                                                    @c_2(a = "beginDate") String beginDate, @c_2(a = "endDate") String endDate,
                                                    @c_2(a = "accessToken") String accessToken);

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
    @n_2(a = "activity/addSalesActivity.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> addSalesActivity(@c_2(a = "title") String title,
                                                    @c_2(a = "description") String description,
                                                    @c_2(a = "goods") String goods,
                                                    @c_2(a = "beginDate") String beginDate, @c_2(a = "endDate") String endDate,
                                                    @c_2(a = "accessToken") String accessToken);
    /**
     * 收货地址列表
     * @param accessToken
     * @return
     */
    @f_2(a = "shippingAddress/addressList.shtml")
    ec.c_2<ApiResponse<AddressListResult>> getAddressList(@s_2(a = "accessToken") String accessToken);


    /**
     * Takes a long id, while saveCash takes a bankCardId; the two ids are not interchangeable. The
     * reply type is CashWrapper, not the CashListWrapper of getCashHistory.
     */
    @f_2(a = "cash/view.shtml")
    ec.c_2<ApiResponse<CashWrapper>> viewCash(@s_2(a = "id") long id,
                                                        @s_2(a = "accessToken") String accessToken);

    /**
     * All six parameters are Strings, bankId included, although other ids in this interface are
     * numeric. Any two of them can be transposed without a compile error. The name each one is
     * sent under is set only by its c_2 value, not by the Java parameter name.
     */
    @n_2(a = "bankCard/save.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> saveBankCard(@c_2(a = "code") String code, @c_2(a = "bankId") String bankId,
                                                 @c_2(a = "bankCardPerson") String bankCardPerson,
                                                 @c_2(a = "personIdCard") String personIdCard,
                                                 @c_2(a = "personTelephone") String personTelephone, @c_2(a = "accessToken") String accessToken);

    /**
     * Takes only the token and returns a single BankCard. getBankCardList returns BankCardList for
     * the same token.
     */
    @f_2(a = "bankCard/view.shtml")
    ec.c_2<ApiResponse<BankCard>> getBankCardView(@s_2(a = "accessToken") String accessToken);

    /**
     * Takes only the token. The bankId passed to saveBankCard is a String, whatever form the ids
     * in this BankList take.
     */
    @f_2(a = "bankCard/allBanks.shtml")
    ec.c_2<ApiResponse<BankList>> getAllBanks(@s_2(a = "accessToken") String accessToken);

    /**
     * Returns BankCardList. saveCash takes a long bankCardId, so an id from this list must be
     * carried over as a long.
     */
    @f_2(a = "bankCard/list.shtml")
    ec.c_2<ApiResponse<BankCardList>> getBankCardList(@s_2(a = "accessToken") String accessToken);

    /**
     * Returns the same BankCard type as getBankCardView and sends only the token. Nothing beyond
     * accessToken is passed, despite the name.
     */
    @f_2(a = "bankCard/getBcdInfoByPass.shtml")
    ec.c_2<ApiResponse<BankCard>> getBcdInfoByPass(@s_2(a = "accessToken") String accessToken);

    /**
     * The reply is typed Object, so callers get no typed fields and must read the payload
     * themselves. The code parameter is sent under the same name as the code field of
     * saveBankCard.
     */
    @f_2(a = "bankCard/getBankByCode.shtml")
    ec.c_2<ApiResponse<Object>> getBankByCode(@s_2(a = "code") String code, @s_2(a = "accessToken") String accessToken);

    /**
     * Sends only the token, with no card parameter despite the name. The reply is typed Object.
     */
    @f_2(a = "bankCard/getUserInfoByCard.shtml")
    ec.c_2<ApiResponse<Object>> getUserInfoByCard(@s_2(a = "accessToken") String accessToken);

    /**
     * "我的评价页面"
     */
    @f_2(a = "activity/toEvaluationPage.shtml")
    ec.c_2<ApiResponse<EvaluationList>> toEvaluationPage(@s_2(a = "activityId") int activityId,
                                                                               @s_2(a = "accessToken") String accessToken);

    /**
     * "添加"评价"
     */
    @n_2(a = "activity/sendEvaluate.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> sendEvaluate(@c_2(a = "activityId") int activityId,@c_2(a = "content") String content,
                                                 @c_2(a = "accessToken") String accessToken);

    /**
     * 更新性别
     * @param sex
     * @param accessToken
     * @return
     */
    @n_2(a = "ucenter/updateSex.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> updateSex(@c_2(a = "sex") String sex, @c_2(a = "accessToken") String accessToken);

    /**
     * 更新昵称
     * @param accessToken
     * @param nickName
     * @return
     */
    @n_2(a = "ucenter/updateNickName.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> updateNickName(@c_2(a = "nickName")String nickName,
                                                     @c_2(a = "accessToken") String accessToken);

    /**
     * 更新头像
     * @param accessToken
     * @param iconSrc
     * @return
     */
    @n_2(a = "ucenter/updateIcon.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> updateIcon(@c_2(a = "iconSrc")String iconSrc,
                                               @c_2(a = "accessToken") String accessToken);

    /**
     *  提现提交
     */
    @n_2(a = "cash/save.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> saveCash(@c_2(a = "bankCardId") long bankCardId,
                                             @c_2(a = "cashSums") String cashSums,
                                             @c_2(a = "accessToken") String accessToken);

    /**
     * 修改登录密码
     * @param dbPassword
     * @param newPassword
     * @param accessToken
     * @return
     */
    @n_2(a = "ucenter/updatePassword.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> updatePassword(@c_2(a = "dbPassword")String dbPassword,
                                                   @c_2(a = "newPassword")String newPassword,
                                                   @c_2(a = "accessToken")String accessToken) ;

    /**
     * 修改支付密码
     * @param verifyCode
     * @param payPassword
     * @param accessToken
     * @return
     */
    @n_2(a = "ucenter/updatePayPassword.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> updatePayPassword(@c_2(a = "verifyCode")String verifyCode,
                                                      @c_2(a = "payPassword")String payPassword,
                                                      @c_2(a = "accessToken")String accessToken) ;

    /**
     * 关注
     * @param accessToken
     * @return
     */
    @f_2(a = "ucenter/favoriteCount.shtml")
    ec.c_2<ApiResponse<AttentionCount>> getFavoriteCount(@s_2(a = "accessToken") String accessToken);

    /**
     * The city news counterpart of getPushCountItem. Both return PushQuota, so only the path tells
     * which quota is fetched.
     */
    @f_2(a = "cityNews/pushCountItem.shtml")
    ec.c_2<ApiResponse<PushQuota>> getCityNewsPushCountItem(@s_2(a = "accessToken") String accessToken);


    /**
     * Returns the same ActivityList type as getActivityList, with the same three parameters. Only
     * the cityNews path separates the two.
     */
    @f_2(a = "cityNews/list.shtml")
    ec.c_2<ApiResponse<ActivityList>> getCityNewsPage(@s_2(a = "pageNum") int pageNum, @s_2(a = "pageSize") int pageSize,
                                                          @s_2(a = "accessToken") String accessToken);

    /**
     * Same parameters, in the same order, as addSalesActivity, under the cityNews prefix. goods,
     * beginDate and endDate are passed through as plain strings, with no check on this side.
     */
    @n_2(a = "cityNews/addSalesActivity.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> addCityNewsSalesActivity(@c_2(a = "title") String title,
                                                             @c_2(a = "description") String description,
                                                             @c_2(a = "goods") String goods,
                                                             @c_2(a = "beginDate") String beginDate,
                                                             @c_2(a = "endDate") String endDate,
                                                             @c_2(a = "accessToken") String accessToken);

    /**
     * Mirrors updateSalesActivity: int id first, then the same fields in the same order. Keep the
     * two in step if the field list changes.
     */
    @n_2(a = "cityNews/editSalesActivity.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> updateCityNewsSalesActivity(@c_2(a = "id") int id,
                                                            @c_2(a = "title") String title,
                                                            @c_2(a = "description") String description,
                                                            @c_2(a = "goods") String goods,
                                                            @c_2(a = "beginDate") String beginDate,
                                                            @c_2(a = "endDate") String endDate,
                                                            @c_2(a = "accessToken") String accessToken);

    /**
     * Mirrors updateShopActivity under the cityNews prefix. Eight parameters, seven of them
     * Strings, so a reordering compiles unchanged.
     */
    @n_2(a = "cityNews/updateShopActivity.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> updateCityNewsShopActivity(@c_2(a = "id") int id,
                                                               @c_2(a = "title") String title,
                                                               @c_2(a = "address") String address,
                                                               @c_2(a = "description") String description,
                                                               @c_2(a = "images") String images,
                                                               @c_2(a = "beginDate") String beginDate,
                                                               @c_2(a = "endDate") String endDate,
                                                               @c_2(a = "accessToken") String accessToken);

    /**
     * activityId is a boxed Integer, as in getForwardingList, so null can be passed at compile
     * time, unlike the int ids elsewhere.
     */
    @n_2(a = "cityNews/getForwardingList.shtml")
    @e_2
    ec.c_2<ApiResponse<ListData>> getCityNewsForwardingList(@c_2(a = "activityId") Integer activityId,
                                                                @c_2(a = "accessToken") String accessToken);

    /**
     * Mirrors updateForwardingGifts. id and forwardingGiftsId are both long and adjacent, so
     * swapping them compiles.
     */
    @n_2(a = "cityNews/updateForwardingGiftsActivity.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> updateCityNewsForwardingGifts(@c_2(a = "id") long id,
                                                                  @c_2(a = "forwardingGiftsId") long forwardingGiftsId,
                                                                  @c_2(a = "accessToken") String accessToken);

    /**
     * Mirrors saveForwardingGiftsActivity. Only the forwardingGiftsId and the token are sent; no
     * activity id is passed.
     */
    @n_2(a = "cityNews/saveForwardingGiftsActivity.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> saveCityNewsForwardingGifts(@c_2(a = "forwardingGiftsId") long forwardingGiftsId,
                                                                @c_2(a = "accessToken") String accessToken);

    /**
     * Mirrors addShopActivity with the same seven String parameters in the same order.
     */
    @n_2(a = "cityNews/addShopActivity.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> addCityNewsShopActivity(@c_2(a = "title") String title,
                                                            @c_2(a = "address") String address,
                                                            @c_2(a = "description") String description,
                                                            @c_2(a = "images") String images,
                                                            @c_2(a = "beginDate") String beginDate,
                                                            @c_2(a = "endDate") String endDate,
                                                            @c_2(a = "accessToken") String accessToken);

    /**
     * 活动推送
     */
    @n_2(a = "activity/pushToUser.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> pushActivityToUser(@c_2(a = "activityId") int activityId,
                                                             @c_2(a = "accessToken") String accessToken);

    /**
     * 城市资讯推送
     */
    @n_2(a = "cityNews/push.shtml")
    @e_2
    ec.c_2<ApiResponse<Object>> pushCityNews(@c_2(a = "activityId") int activityId,
                                                 @c_2(a = "accessToken") String accessToken);

    /**
     * 按地区获取城市资讯
     */
    @f_2(a = "index/cityNewsListByArea.shtml")
    ec.c_2<ApiResponse<NearbyActivityList>> listCityNewsByArea(@s_2(a = "areaId") Long areaId,
                                                                   @s_2(a = "parentAreaId") Long parentAreaId,
                                                                   @s_2(a = "pageNum") int pageNum,
                                                                   @s_2(a = "pageSize") int pageSize,
                                                                   @s_2(a = "accessToken") String accessToken);

    /**
     * 城市资讯列表
     */
    @f_2(a = "index/cityNewsList.shtml")
    ec.c_2<ApiResponse<NearbyActivityList>> getCityNewsList(@s_2(a = "position") String position,
                                                                @s_2(a = "pageNum") int pageNum,
                                                                @s_2(a = "pageSize") int pageSize,
                                                                @s_2(a = "accessToken") String accessToken);

    /**
     * 获取商城明细
     * @param pageNum
     * @param pageSize
     * @param accessToken
     * @return
     */
    @f_2(a = "business/businessBills.shtml")
    ec.c_2<ApiResponse<BusinessBillList>> getBusinessBills(@s_2(a = "pageNum") int pageNum,@s_2(a = "pageSize") int pageSize,
                                                               @s_2(a = "showBillSingle") Boolean showBillSingle, @s_2(a = "showPushSingle") Boolean showPushSingle,
                                                               @s_2(a = "showNewsSingle") Boolean showNewsSingle, @s_2(a = "accessToken") String accessToken);

    /**
     * 进入聊天
     */
    @f_2(a = "message/toChitchat.shtml")
    ec.c_2<ApiResponse<ChatSession>> toChitchat(@s_2(a = "targetId") Long targetId, @s_2(a = "goodsId") Long goodsId,
                                                @s_2(a = "shopId") Long shopId, @s_2(a = "accessToken") String accessToken);

    /**
     * 消息列表
     */
    @f_2(a = "message/messageLists.shtml")
    ec.c_2<ApiResponse<MessageList>> getMessageList(@s_2(a = "userType") String userType,
                                                    @s_2(a = "accessToken") String accessToken);

    /**
     * targetId is a String here, while toChitchat takes it as a Long. A value from one call must
     * be converted before it can be passed to the other.
     */
    @f_2(a = "message/getInfoByTargetId.shtml")
    ec.c_2<ApiResponse<ChatTarget>> getInfoByTargetId(@s_2(a = "targetId") String targetId,
                                                      @s_2(a = "accessToken") String accessToken);

    /**
     * Returns the same PushActivityList type as getSalesActivityPage, with the same paging
     * parameters. Only the path decides which kind of activity is listed.
     */
    @f_2(a = "activity/getShopActivityPage.shtml")
    ec.c_2<ApiResponse<PushActivityList>> getShopActivityPage(@s_2(a = "pageNum") int pageNum,
                                                                         @s_2(a = "pageSize") int pageSize,
                                                                         @s_2(a = "accessToken") String accessToken);
}
