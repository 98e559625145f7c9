/*
 * Wraps the app's Retrofit service interfaces in one shared client. Each public method issues a
 * single request and returns an RxJava 1 Observable of the unwrapped payload. A method gets a
 * lazily created service proxy, fills in values the caller does not pass (usually the stored
 * access token, often a fixed page size or a fixed string), and runs the service's Observable of
 * ApiResponse through applySchedulers. That step runs the call on the io scheduler, moves delivery
 * to the Android main thread, and turns each envelope into either its data item or an
 * ApiException. Many methods then map the payload to one field or list inside it, and the
 * package-level static helpers at the end repeat those same unwrapping steps for other classes in
 * this package.
 */
package adapters;

import android.util.Base64;

import app.kdl.util.DeviceUtils;
import app.kdl.util.UserManager;
import app.model2.Account;
import app.model2.Activity2;
import app.model2.ActivityDetail;
import app.model2.ActivitySummary;
import app.model2.Area;
import app.model2.BusinessBill;
import app.model2.CashWithdrawal;
import app.model2.ChatInfo;
import app.model2.ChatSession;
import app.model2.ChatTarget;
import app.model2.DateRange;
import app.model2.Evaluation;
import app.model2.GiftActivity;
import app.model2.Goods;
import app.model2.GoodsDetail;
import app.model2.GoodsInfo;
import app.model2.GoodsSku;
import app.model2.GoodsSummary;
import app.model2.KeeperInfo;
import app.model2.LocalInfo;
import app.model2.NamedItem;
import app.model2.NearbyActivity;
import app.model2.Notice;
import app.model2.Order;
import app.model2.OrderCount;
import app.model2.OrderDetail;
import app.model2.OrderInfo;
import app.model2.OrderItem2;
import app.model2.OrderSummary;
import app.model2.PaymentOptions;
import app.model2.PaymentPlugin;
import app.model2.PaymentStatus;
import app.model2.PriceInfo;
import app.model2.Banner;
import app.model2.PurseSummary;
import app.model2.PushActivity;
import app.model2.PushPlugin;
import app.model2.PushQuota;
import app.model2.ShopActivity;
import app.model2.ShopAudit;
import app.model2.ShopBanner;
import app.model2.ShopCart;
import app.model2.ShopGoods;
import app.model2.ShopInfo;
import app.model2.ShopRank;
import app.model2.TextTriple;
import app.model2.ToolOrder;
import app.model2.ToolOrder2;
import app.model2.ToolOrderRef;
import app.model2.ToolOrderResult;
import app.model2.Wallet;
import app.model2.WxPayParams;
import app.model2.ActivityList;
import app.model2.ActivitySummaryList;
import app.model2.AreaList;
import app.model2.BusinessBillList;
import app.model2.EvaluationList;
import app.model2.GoodsList;
import app.model2.LocalInfoList;
import app.model2.NearbyActivityList;
import app.model2.PraiseInfo;
import app.model2.PushActivityList;
import app.model2.SkuList;
import app.model3.AddressListResult;
import app.model3.AttentionCount;
import app.model3.BankCardList;
import app.model3.BankCardWrapper;
import app.model3.BankList;
import app.model3.CartAmount;
import app.model3.CategoryList;
import app.model3.CheckoutInfo;
import app.model3.ContentInfo;
import app.model3.CountStats;
import app.model3.GiftInfo;
import app.model3.GoodsParametersData;
import app.model3.ItemListData;
import app.model3.ItemPage;
import app.model3.LoginResult;
import app.model3.LoginShopStatus;
import app.model3.OrderSubmitRequest;
import app.model3.GoodsTypeInfo;
import app.model3.PayInfo;
import app.model3.RecommendStats;
import app.model3.ShareInfo;
import app.model3.ShopCounters;
import app.model3.ShopDashboard;
import app.model3.ShopHome;
import app.model3.ShopStatusInfo;
import app.model3.StringListData;
import app.model3.AreaWrapper;
import app.model3.BillWrapper;
import app.model3.CashListWrapper;
import app.model3.CashWrapper;
import app.model3.DeliveryCorpList;
import app.model3.FavoriteStatus;
import app.model3.GoodsListData;
import app.model3.GoodsMapList;
import app.model3.ItemList;
import app.model3.ListData;
import app.model3.OpenCityList;
import app.model3.PageList;
import app.model3.PageResult;
import app.model3.ProductList;
import app.model3.PromotionList;
import app.model3.RecommendList;
import app.model3.ResultDataWrapper;
import app.model3.ShopCartList;
import app.model3.ShopListResult;
import app.model3.SkuWrapper;
import app.model3.SpecialtyDisplayInfo;
import app.model3.SpecialtyInfo;
import app.model3.SpecialtyList;
import api.ContentApi;
import api.ForwardingGiftApi;
import api.GoodsApi;
import api.OrderApi;
import api.PassportApi;
import api.ShopApi;
import api.ShopApi2;
import versioning.VersionInfo;

import com.zenrevio.android.KDLApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Apart from the cached proxies, the client keeps no state. The access token, login state and area
 * id are read from UserManager at the moment a method builds its request. A token change therefore
 * affects the next method call, but not Observables that were already returned, since their
 * arguments were fixed when they were created.
 */
public class ApiClient {

    /**
     * Page size sent by most paged methods here. getOwnGoods and getSpecialtyContents take their
     * page size from the caller, getHomePageCityNews sends 12, and getExpandRank sends only a page
     * number. For the rest, the caller chooses just the page number and each page holds at most
     * this many rows as far as the request is concerned.
     */
    private static final int DEFAULT_PAGE_SIZE = 10;

    /**
     * Filled on the first getInstance call and kept in this static field from then on, so later
     * calls reuse it.
     */
    private static ApiClient instance;

    /**
     * All seven proxy fields start null and are filled once by their getters. The field names do
     * not follow the interface types: dataService holds the PassportApi proxy, userService holds
     * ShopApi2, orderService holds ShopApi, accountService holds GoodsApi, shopService holds
     * ForwardingGiftApi, contentService holds ContentApi and couponService holds OrderApi. Because
     * the fields are volatile, a proxy written by one thread is seen by other threads that read
     * the field.
     */
    private volatile PassportApi dataService;
    private volatile ShopApi2 userService;
    private volatile ShopApi orderService;
    private volatile GoodsApi accountService;
    private volatile ForwardingGiftApi shopService;
    private volatile ContentApi contentService;
    private volatile OrderApi couponService;

    /**
     * Private, so getInstance is the only way to obtain a client.
     */
    private ApiClient() {
    }

    /**
     * Returns the shared client and constructs it on the first call. Later calls return the same
     * object, so every caller shares the same cached proxies.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * On first use, builds the PassportApi proxy from RetrofitFactory's Retrofit and caches it;
     * afterwards it returns the cached proxy. The method is synchronized on the client, so
     * concurrent first calls still end with a single proxy. The password login, phone login,
     * verify-code, register, reset-password and sign-out requests use it.
     */
    private synchronized PassportApi getDataService() {
        if (dataService == null) {
            dataService = RetrofitFactory.getRetrofit().create(PassportApi.class);
        }
        return dataService;
    }

    /**
     * Builds the ShopApi2 proxy lazily in the same way. Most user, collection, cart, address, bank
     * card, activity, message and tool-order requests go through this proxy.
     */
    private synchronized ShopApi2 getUserService() {
        if (userService == null) {
            userService = RetrofitFactory.getRetrofit().create(ShopApi2.class);
        }
        return userService;
    }

    /**
     * Builds the ShopApi proxy lazily. The shop page, shop favorite, shop goods, wallet, cash-out
     * and certification requests use it.
     */
    private synchronized ShopApi getOrderService() {
        if (orderService == null) {
            orderService = RetrofitFactory.getRetrofit().create(ShopApi.class);
        }
        return orderService;
    }

    /**
     * Builds the GoodsApi proxy lazily. Only the goods detail, goods parameter, goods favorite and
     * browse-record requests use it.
     */
    private GoodsApi getAccountService() {
        if (accountService == null) {
            accountService = RetrofitFactory.getRetrofit().create(GoodsApi.class);
        }
        return accountService;
    }

    /**
     * Builds the ForwardingGiftApi proxy lazily. It serves location and open cities, promotions,
     * specialty contents, the forwarding gift calls and the expand rank page.
     */
    private synchronized ForwardingGiftApi getShopService() {
        if (shopService == null) {
            shopService = RetrofitFactory.getRetrofit().create(ForwardingGiftApi.class);
        }
        return shopService;
    }

    /**
     * Builds the ContentApi proxy lazily. Only getContentInfo uses it.
     */
    private synchronized ContentApi getContentService() {
        if (contentService == null) {
            contentService = RetrofitFactory.getRetrofit().create(ContentApi.class);
        }
        return contentService;
    }

    /**
     * Builds the OrderApi proxy lazily. It carries order pricing, preview, submission, order lists
     * and details, shipping, cancellation, signing and the payment requests.
     */
    private synchronized OrderApi getCouponService() {
        if (couponService == null) {
            couponService = RetrofitFactory.getRetrofit().create(OrderApi.class);
        }
        return couponService;
    }

    /**
     * 密码登录
     */
    public Observable<LoginResult> loginWithPassword(String username, String password) {
        // Sends both credentials exactly as given and sends no token. The LoginResult is delivered
        // on the main thread once the envelope reports success.
        return getDataService().loginWithPassword(username, password).compose(applySchedulers());
    }

    /**
     * 发送验证码
     */
    public Observable<Object> sendVerifyCode(String telephone, String smsType) {
        // All three values start null. If the asset cannot be opened or read, they are never set,
        // but the request below is still made.
        String sign = null, timestamp = null, verifyCode = null;
        try {
            // The sign is derived from the bytes of the bundled icon.png asset. The file is read
            // into one byte array and closed before it is hashed.
            InputStream inputStream = KDLApplication.getInstance().getAssets().open("icon.png");
            byte[] b = new byte[inputStream.available()];
            inputStream.read(b);
            inputStream.close();
            // The digest string must have at least 32 characters. A shorter one makes substring
            // below throw StringIndexOutOfBoundsException, which the IOException handler does not
            // catch.
            String md5Value = crypto.Md5Utils.md5(b);
            // One timestamp string, the current time in milliseconds as decimal digits, is placed
            // inside the signed value and is also sent as its own parameter. The two therefore
            // always carry the same value.
            timestamp = String.valueOf(System.currentTimeMillis());
            // A new random UUID string is generated on every call and is sent as the verifyCode
            // parameter.
            verifyCode = UUID.randomUUID().toString();
            // 签名: Base64(图标摘要前32位 + 盐 + 时间戳)
            String value = md5Value.substring(0, 32) + "YOUR_SIGN_SALT";
            // Base64.DEFAULT breaks its output into lines and ends it with a newline. Removing
            // every newline leaves a single-line string that can go into one request parameter.
            // The encoded input is the digest prefix, then the salt, then the timestamp, in that
            // order.
            value = Base64.encodeToString((value + timestamp).getBytes("UTF-8"), Base64.DEFAULT).replace("\n", "");
            sign = value;
            TextTriple textTriple = new TextTriple();
            textTriple.first = value;
            textTriple.third = verifyCode;
            textTriple.second = timestamp;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The phone number and SMS type are sent together with the sign, timestamp and verifyCode
        // values prepared above.
        return getDataService().sendVerifyCode(telephone, smsType, sign, timestamp, verifyCode).compose(applySchedulers());
    }

    /**
     * 手机登录
     *
     */
    public Observable<LoginResult> loginWithTelephone(String username, String verifyCode) {
        // The phone number is passed as the username, together with a code the user received. No
        // token is sent.
        return getDataService().loginWithTelephone(username, verifyCode).compose(applySchedulers());
    }

    /**
     * 设置密码
     */
    public Observable<Object> resetPassword(String username, String password, String verifyCode) {
        // Sends the username, the new password and the verify code, and yields an untyped Object.
        // Only the envelope's success or failure matters to callers.
        return getDataService().resetPassword(username, password, verifyCode).compose(applySchedulers());
    }

    /**
     * 注册
     */
    public Observable<LoginResult> register(String username, String password, String verifyCode) {
        // Like both login calls, this yields a LoginResult, so a caller can treat a successful
        // registration as a login.
        return getDataService().register(username, password, verifyCode).compose(applySchedulers());
    }

    /**
     * 申请成为推广客
     */
    public Observable<Object> applyShopKeeper(String avatar, String shopName, String shopSubTitle, String shopDescription, String accessToken) {
        // Unlike most methods here, the access token is a parameter supplied by the caller and is
        // not read from UserManager.
        return getUserService().applyShopKeeper(avatar, shopName, shopSubTitle, shopDescription, accessToken).compose(applySchedulers());
    }


    /**
     * 申请成为商家
     */
    public Observable<Object> applyBusiness(String license, String avatar, String shopName, String shopSubTitle, String shopDescription, String accessToken) {
        // Same request shape as applyShopKeeper plus a license argument. Again, the caller
        // supplies the token.
        return getUserService().applyBusiness(license, avatar, shopName, shopSubTitle, shopDescription, accessToken).compose(applySchedulers());
    }

    /**
     * 广告店
     *
     */
    public Observable<ShopHome> getShopInfo(long shopId) {
        // Sends only the shop id. No access token goes with this request, and the same holds for
        // getBShopInfo.
        return getOrderService().getShopInfo(shopId).compose(applySchedulers());
    }

    /**
     * 店主商品分类
     */
    public Observable<CategoryList> getCategoryList() {
        // The token is read when this method runs, not when the Observable is subscribed.
        // Subscribing later still sends the token that was current at creation time.
        return getOrderService().getCategoryList(UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 获取推广客信息
     */
    public Observable<ShopDashboard> getShopKeeperInfo() {
        // Reads the current token and returns the whole ShopDashboard payload without unwrapping
        // it.
        return getOrderService().getShopKeeperInfo(UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 广告店
     *
     */
    public Observable<ShopHome> getBShopInfo(long shopId) {
        return getOrderService().getBShopInfo(shopId).compose(applySchedulers());
    }

    /**
     * 商品详情
     *
     */
    public Observable<GoodsInfo> getGoodsInfo(long goodsId) {
        // Fetches goods details by id alone, without a token.
        return getAccountService().getGoodsInfo(goodsId).compose(applySchedulers());
    }

    /**
     * 根据展品id取得展品详情
     *
     */
    public Observable<GoodsInfo> getGoodsInfoBySpecialty(long goodsId, Integer shopId, Long specialtyContentId) {
        // shopId and specialtyContentId are boxed types, so callers may pass null for them.
        // goodsId is a primitive and always has a value.
        return getAccountService().getGoodsInfoBySpecialty(goodsId, shopId, specialtyContentId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 获取规格参数信息
     */
    public Observable<GoodsParametersData> getGoodsParameters(long goodsId) {
        // Sends only the goods id. The GoodsParametersData payload is returned whole.
        return getAccountService().getGoodsParameters(goodsId).compose(applySchedulers());
    }

    /**
     * 取得收藏状态
     */
    public Observable<Boolean> getGoodsFavorite(long shopId, long skuId) {
        // The map step comes after compose, so it runs on the main thread and keeps only
        // isFavorite. If a success envelope has null data, the lambda throws NullPointerException,
        // and RxJava delivers that to the subscriber as onError.
        return getAccountService().getGoodsFavorite(shopId, skuId, UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(favoriteStatus -> favoriteStatus.isFavorite);
    }

    /**
     * 添加收藏
     */
    public Observable<Object> addGoodsFavorite(long shopId, long skuId) {
        // The add and remove favorite calls take shopId before skuId, in the same order as
        // getGoodsFavorite.
        return getAccountService().addGoodsFavorite(shopId, skuId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 移除收藏
     */
    public Observable<Object> removeGoodsFavorite(long shopId, long skuId) {
        return getAccountService().removeGoodsFavorite(shopId, skuId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 浏览商品，添加足迹
     *
     */
    public Observable<Object> recordGoodsBrowse(long skuId, long shopId) {
        // Takes skuId before shopId, which is the reverse of the favorite calls above, and
        // forwards them in that order.
        return getAccountService().recordGoodsBrowse(skuId, shopId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 检查店铺收藏
     */
    public Observable<Boolean> getShopFavorite(long shopId) {
        // Uses the same isFavorite unwrap as the goods favorite check, but goes through the
        // ShopApi proxy and sends only a shop id.
        return getOrderService().getShopFavorite(shopId, UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(favoriteStatus -> favoriteStatus.isFavorite);
    }

    /**
     * 添加店铺收藏
     */
    public Observable<Object> addShopFavorite(long shopId) {
        return getOrderService().addShopFavorite(shopId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 移除店铺收藏
     */
    public Observable<Object> removeShopFavorite(long shopId) {
        return getOrderService().removeShopFavorite(shopId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 获取收藏店铺列表
     */
    public Observable<ItemListData> getShopCollection(String shopType) {
        // The token is sent before the shop type string, in the order the service method declares.
        return getUserService().getShopCollection(UserManager.getInstance().getAccessToken(), shopType).compose(applySchedulers());
    }

    /**
     * 批量删除收藏店铺
     */
    public Observable<Object> deleteShopCollection(String shopId) {
        // The shopId string is sent unchanged. Unlike deleteCollect, no spaces are removed from
        // it.
        return getUserService().deleteShopCollection(UserManager.getInstance().getAccessToken(), shopId).compose(applySchedulers());
    }

    /**
     * 获取商品收藏列表
     */
    public Observable<List<GoodsSummary>> getCollect() {
        // extractItemList reverses the received list in place, so items come out in the opposite
        // order to the response. For example, a response listing a, b, c is delivered as c, b, a.
        return getUserService().getCollect(UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(ApiClient::extractItemList);
    }

    /**
     * 批量删除商品收藏
     */
    public Observable<Object> deleteCollect(String ids) {
        // All spaces are removed before sending, so the input "3, 7, 9" goes out as "3,7,9". A
        // null ids argument throws NullPointerException here, before any Observable is returned.
        return getUserService().deleteCollect(UserManager.getInstance().getAccessToken(), ids.replace(" ", "")).compose(applySchedulers());
    }

    /**
     * 获取我的足迹列表
     */
    public Observable<List<GoodsSummary>> getFootprint() {
        // convertGoodsMapList also reverses the list in place, so footprints arrive in the
        // opposite order to the server's list.
        return getUserService().getFootprint(UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(ApiClient::convertGoodsMapList);
    }

    /**
     * 批量删除商品足迹
     */
    public Observable<Object> deleteFootprint(String ids) {
        // The ids go first and the token second, and the string is sent as given with no space
        // removal.
        return getUserService().deleteFootprint(ids, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 取得各类型商品的收藏数量
     */
    public Observable<AttentionCount> getFavoriteCount() {
        // Returns the AttentionCount payload whole for the current token.
        return getUserService().getFavoriteCount(UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 登出
     */
    public Observable<Object> signOut() {
        // Only sends the current token to the server. This method does not change the token stored
        // in UserManager.
        return getDataService().signOut(UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 修改支付密码
     */
    public Observable<Object> updatePayPassword(String oldPassword, String newPassword) {
        // Both passwords go to the server as given, and this client does no hashing. The same is
        // true for updatePassword below.
        return getUserService().updatePayPassword(oldPassword, newPassword, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 修改登录密码
     */
    public Observable<Object> updatePassword(String dbPassword, String newPassword) {
        return getUserService().updatePassword(dbPassword, newPassword, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 更新性别
     */
    public Observable<Object> updateSex(String sex) {
        // The sex value is a free string passed through unchanged, followed by the token.
        return getUserService().updateSex(sex, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 更新昵称
     */
    public Observable<Object> updateNickName(String nickName) {
        return getUserService().updateNickName(nickName, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 更新头像
     */
    public Observable<Object> updateIcon(String iconSrc) {
        return getUserService().updateIcon(iconSrc, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 通过用户当前位置获取地址
     */
    public Observable<Area> getLocation(String cityName) {
        // Sends the city name without a token and keeps only the area field of the wrapper. A null
        // wrapper fails in the map step and is delivered as onError.
        return getShopService().getLocation(cityName).compose(applySchedulers())
                .map(areaWrapper -> areaWrapper.area);
    }

    /**
     * 获取开通地区信息
     */
    public Observable<List<Area>> getOpenCities() {
        // Keeps only the openCitys list of the response.
        return getShopService().getOpenCities().compose(applySchedulers())
                .map(openCityList -> openCityList.openCitys);
    }

    /**
     * 获取地址列表
     */
    public Observable<AddressListResult> getAddressList() {
        // Returns the AddressListResult payload whole and does not unwrap it.
        return getUserService().getAddressList(UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 专场列表
     */
    public Observable<List<Banner>> getPromotions(int promotionType) {
        // Two values are sent: the area id, which comes from the stored auth info, and the
        // promotion type, which comes from the argument. getAuthInfo() must return a non-null
        // object, or this throws before the request is built.
        return getShopService().getPromotions(UserManager.getInstance().getAuthInfo().areaId, promotionType).compose(applySchedulers())
                .map(promotionList -> promotionList.promotions);
    }

    /**
     * 获取本场通告，视频，图片
     */
    public Observable<List<OrderItem2>> getSpecialtyContents(long specialtyDisplayId, long areaId, int pageNum, int pageSize) {
        // Both page number and page size come from the caller here, not from DEFAULT_PAGE_SIZE.
        // The result is the specialtyContentList of the response.
        return getShopService().getSpecialtyContents(specialtyDisplayId, areaId, pageNum, pageSize).compose(applySchedulers())
                .map(contentList -> contentList.specialtyContentList);
    }

    /**
     * 添加收货地址
     */
    public Observable<Object> addShippingAddress(String receiver, String zipCode, String phone, String address, String areaId) {
        // The areaId is passed as a string. The five address values are sent in the same order the
        // method receives them, followed by the token.
        return getUserService().addShippingAddress(receiver, zipCode, phone, address, areaId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 删除收货地址
     */
    public Observable<Object> deleteShippingAddress(String shippingAddressId) {
        return getUserService().deleteShippingAddress(shippingAddressId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 修改收货地址
     */
    public Observable<Object> updateShippingAddress(String id, String receiver, String zipCode, String phone, String address, String areaId) {
        // Takes the same values as addShippingAddress, with the address id in front.
        return getUserService().updateShippingAddress(id, receiver, zipCode, phone, address, areaId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 设为默认地址
     */
    public Observable<Object> setDefaultAddress(String shippingAddressId) {
        return getUserService().setDefaultAddress(shippingAddressId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 获取银行列表
     */
    public Observable<BankList> getAllBanks() {
        return getUserService().getAllBanks(UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 获取银行卡列表
     */
    public Observable<BankCardList> getBankCardList() {
        return getUserService().getBankCardList(UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 新增银行卡列表
     *
     */
    public Observable<Object> saveBankCard(String code, String bankId, String bankCardPerson, String personIdCard, String personTelephone) {
        // Card holder name, id card number and phone number are forwarded as given, followed by
        // the token.
        return getUserService().saveBankCard(code, bankId, bankCardPerson, personIdCard, personTelephone, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 获取平台推荐好物列表
     */
    public Observable<ItemPage> getForwardingGiftList(long areaId, String status, int pageNum) {
        // The page size is fixed at DEFAULT_PAGE_SIZE, and no token is sent with this list
        // request.
        return getShopService().getForwardingGiftList(areaId, status, pageNum, DEFAULT_PAGE_SIZE).compose(applySchedulers());
    }

    /**
     * 获取分销好物激活人数
     */
    public Observable<CountStats> getForwardingGiftCount(long areaId) {
        return getShopService().getForwardingGiftCount(areaId).compose(applySchedulers());
    }

    /**
     * 推广好物进度
     */
    public Observable<GiftInfo> getForwardingGiftDetail(long shopId, long forwardingGiftsId) {
        // This is the only method here that checks the login state first. A logged-out user sends
        // an empty token string instead of the value getAccessToken would return.
        String token = "";
        if (UserManager.getInstance().isLoggedIn()) {
            token = UserManager.getInstance().getAccessToken();
        }
        return getShopService().getForwardingGiftDetail(shopId, forwardingGiftsId, token).compose(applySchedulers());
    }

    /**
     * 推广奖励领取情况
     */
    public Observable<StringListData> getForwardingGiftActivityPerson(long forwardingGiftsId) {
        // Sends only the gift id, with no token.
        return getShopService().getForwardingGiftActivityPerson(forwardingGiftsId).compose(applySchedulers());
    }

    /**
     * 创建推广分享
     */
    public Observable<ShareInfo> createForwardingGiftActivity(long forwardingGiftsId, long key, String secret, String path) {
        // The key, secret and path values are forwarded unchanged, followed by the current token.
        return getShopService().createForwardingGiftActivity(forwardingGiftsId, key, secret, path, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 获取内容信息
     */
    public Observable<ContentInfo> getContentInfo() {
        // Takes no arguments and sends no token.
        return getContentService().getContentInfo().compose(applySchedulers());
    }

    /**
     * 查找商品
     */
    public Observable<GoodsTypeInfo> getOwnGoods(Boolean isMarketer, Integer goodsTypeId, String orders, int pageNum, int pageSize) {
        // isMarketer and goodsTypeId are boxed types and may be null. The page size is taken from
        // the caller.
        return getOrderService().getOwnGoods(isMarketer, goodsTypeId, orders, pageNum, pageSize, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 修改商品正常/下架状态
     */
    public Observable<Object> changeShopKeeperGoods(String goodsIds, Boolean isMarketer, String type) {
        // goodsIds is a single string that is forwarded as given. The type string selects the
        // change on the server side.
        return getOrderService().changeShopKeeperGoods(goodsIds, isMarketer, type, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 推荐商品
     */
    public Observable<Notice> recommendShopKeeperGoods(long goodsId) {
        return getOrderService().recommendShopKeeperGoods(goodsId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 获取购物车信息
     */
    public Observable<List<ShopCart>> getShoppingCart() {
        // Keeps only shopCartItems of the response, reading it on the main thread.
        return getUserService().getShoppingCart(UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(shopCartList -> shopCartList.shopCartItems);
    }

    /**
     * 添加商品到购物车
     */
    public Observable<Object> addToCart(long skuId, long shopId, int quantity) {
        // Sends sku, shop and quantity with the token. No check is made on quantity here, so zero
        // or negative values are sent unchanged.
        return getUserService().addToCart(skuId, shopId, quantity, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 批量删除购物车中商品
     */
    public Observable<Object> batchDeleteCartItems(String ids) {
        return getUserService().batchDeleteCartItems(ids, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 设置在结算商品中的状态
     */
    public Observable<Object> setCartItemBuy(long skuId, long shopId, boolean isBuy) {
        // The client method is named setCartItemBuy, but it forwards to the service method
        // setCartItemIsBuy.
        return getUserService().setCartItemIsBuy(skuId, shopId, isBuy, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 设置商家在结算商品中的状态
     */
    public Observable<Object> setShopsIsBuy(boolean isBuy, String shopIds) {
        return getUserService().setShopsIsBuy(isBuy, shopIds, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 获取商品sku实体
     */
    public Observable<ShopGoods> getChooseSku(long goodsId, String itemArray) {
        // itemArray is sent as one string. Only the sku field of the wrapper is returned.
        return getUserService().getChooseSku(goodsId, itemArray, UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(skuWrapper -> skuWrapper.sku);
    }

    /**
     * 获取店铺推荐商品列表
     */
    public Observable<List<GoodsDetail>> getSKeeperRecommendGoods(long shopId) {
        // The shop goods calls below all keep only goodsList from GoodsListData. The SKeeper
        // methods and the Shop methods use separate ShopApi endpoints, and none of them sends a
        // token.
        return getOrderService().getSKeeperRecommendGoods(shopId).compose(applySchedulers())
                .map(goodsListData -> goodsListData.goodsList);
    }

    /**
     * 获取店铺最新商品列表
     */
    public Observable<List<GoodsDetail>> getSKeeperNewGoods(long shopId) {
        return getOrderService().getSKeeperNewGoods(shopId).compose(applySchedulers())
                .map(goodsListData -> goodsListData.goodsList);
    }


    /**
     * 获取店铺全部商品列表
     */
    public Observable<List<GoodsDetail>> getSKeeperAllGoods(long shopId, String orders, int pageNum) {
        // The caller chooses the sort string and the page number. The page size is fixed.
        return getOrderService().getSKeeperAllGoods(shopId, orders, pageNum, DEFAULT_PAGE_SIZE).compose(applySchedulers())
                .map(goodsListData -> goodsListData.goodsList);
    }

    /**
     * 获取店铺推荐商品列表
     */
    public Observable<List<GoodsDetail>> getShopRecommendGoods(long shopId) {
        return getOrderService().getShopRecommendGoods(shopId).compose(applySchedulers())
                .map(goodsListData -> goodsListData.goodsList);
    }

    /**
     * 获取店铺全部商品列表
     */
    public Observable<List<GoodsDetail>> getShopAllGoods(long shopId, String orders, int pageNum) {
        return getOrderService().getShopAllGoods(shopId, orders, pageNum, DEFAULT_PAGE_SIZE).compose(applySchedulers())
                .map(goodsListData -> goodsListData.goodsList);
    }

    /**
     * 调用接口计算实体商品的费用
     */
    public Observable<OrderSubmitRequest> calculateRetailOrder(boolean addressFlag, String address, Long addressId, Integer specialtyId, Long specialtyDisplayId, Long shopId) {
        // The second service argument is always null here. Every other value, including the boxed
        // ids that may be null, comes from the caller.
        return getCouponService().calculateRetailOrder(addressFlag, null, address, addressId, specialtyId, specialtyDisplayId, shopId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 计算服务类商品费用
     */
    public Observable<CartAmount> calculateServiceOrder(boolean activityDate, Long endTime, Integer goodsId, Long num, Long startTime, Integer serviceLinkManId) {
        // endTime, startTime, num and the id arguments are boxed and may be null. Only
        // activityDate is a primitive.
        return getCouponService().calculateServiceOrder(activityDate, endTime, goodsId, num, startTime, serviceLinkManId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 访问实体商品预览
     */
    public Observable<OrderSubmitRequest> getRetailOrderPreview(Long specialtyId, Long specialtyDisplayId, int areaId, Long shopId) {
        // areaId is a primitive int here, while the specialty and shop ids are boxed Longs.
        return getCouponService().getRetailOrderPreview(specialtyId, specialtyDisplayId, areaId, shopId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 获得提交实体商品需要的信息
     */
    public Observable<OrderSubmitRequest> getRetailOrderForm() {
        return getCouponService().getRetailOrderForm(UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 获得提交服务类商品服务页面需要的信息
     */
    public Observable<CheckoutInfo> getServiceOrderPreview(Long specialtyId, Long specialtyDisplayId, int activityDate, Long shopId) {
        // activityDate is an int in this preview call, while calculateServiceOrder takes it as a
        // boolean.
        return getCouponService().getServiceOrderPreview(specialtyId, specialtyDisplayId, activityDate, shopId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 提交实体商品
     */
    public Observable<OrderSummary> submitRetailOrder(boolean isCheckoutStore, long bankCardId, String orderFee, String message, Long addressId, Integer specialtyId, Long specialtyDisplayId, Long shopId) {
        // The three service arguments after isCheckoutStore are always null. The order fee is sent
        // as a string, and bankCardId is a primitive long that cannot be null.
        return getCouponService().submitRetailOrder(isCheckoutStore, null, null, null, bankCardId, orderFee, message, addressId, specialtyId, specialtyDisplayId, shopId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 提交服务类商品
     */
    public Observable<OrderSummary> submitServiceOrder(boolean isCheckoutStore, String devicePrice, Long endTime, Integer num, Long serviceId, Long serviceLinkManId, Integer serviceTotal, String startTime) {
        // startTime is a String while endTime is a Long. Both are forwarded as given, together
        // with the price string and counts.
        return getCouponService().submitServiceOrder(isCheckoutStore, devicePrice, endTime, num, serviceId, serviceLinkManId, serviceTotal, startTime, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 根据用户id，订单id获取订单信息
     */
    public Observable<OrderDetail> getOrderDetails(long orderId) {
        return getCouponService().getOrderDetails(orderId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 获取商家订单
     */
    public Observable<List<OrderInfo>> getBusOrders(String strStatus, int pageNum, String searValue) {
        // Unwraps two levels, page and then list, on the main thread. A null page makes the lambda
        // throw, and the error reaches onError. The search value is sent after the page size.
        return getCouponService().getBusOrders(strStatus, pageNum, DEFAULT_PAGE_SIZE, searValue, UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(pageResult -> pageResult.page.list);
    }

    /**
     * 获取推广客订单
     */
    public Observable<List<OrderInfo>> getSKeeperOrders(String strStatus, int pageNum) {
        // Same two-level unwrap as getBusOrders, but without a search value.
        return getCouponService().getSKeeperOrders(strStatus, pageNum, DEFAULT_PAGE_SIZE, UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(pageResult -> pageResult.page.list);
    }

    /**
     * 获取商家订单详情
     */
    public Observable<OrderDetail> getBusOrderDetails(long orderId) {
        return getCouponService().getBusOrderDetails(orderId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 获取推广客订单详情
     */
    public Observable<OrderDetail> getSKeeperOrderDetails(long orderId) {
        return getCouponService().getSKeeperOrderDetails(orderId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }


    /**
     * 商家核销订单
     *
     */
    public Observable<Object> consumeBusOrder(long orderId, String consumeCode) {
        // The consume code is sent with the order id and token, and no local validation is done.
        return getCouponService().consumeBusOrder(orderId, consumeCode, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 商家领货
     */
    public Observable<Object> shipBusOrder(long orderId, int deliveryCorpId, String trackingNo, String memo) {
        // deliveryCorpId is an int. Its values come from the list returned by getDeliveryCorps.
        return getCouponService().shipBusOrder(orderId, deliveryCorpId, trackingNo, memo, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 领取页面
     */
    public Observable<Order> getShippingPage(long orderId) {
        return getCouponService().getShippingPage(orderId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 领取页面(货运公司)
     */
    public Observable<List<NamedItem>> getDeliveryCorps() {
        // Keeps only the deliveryCorps list, whose items are NamedItem.
        return getCouponService().getDeliveryCorps(UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(deliveryCorpList -> deliveryCorpList.deliveryCorps);
    }

    /**
     * 取消订单
     *
     */
    public Observable<Object> cancelOrder(long orderId) {
        // Cancel and sign both send only the order id and the token.
        return getCouponService().cancelOrder(orderId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 签收订单
     */
    public Observable<Object> signOrder(long orderId) {
        return getCouponService().signOrder(orderId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 获取用户订单详情
     */
    public Observable<List<OrderInfo>> getUserOrders(String strStatus, int pageNum) {
        // Unwraps page and then list, the same way as the merchant and SKeeper order lists.
        return getCouponService().getUserOrders(strStatus, pageNum, DEFAULT_PAGE_SIZE, UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(pageResult -> pageResult.page.list);
    }

    /**
     * 获取支付插件
     */
    public Observable<List<PaymentPlugin>> getPaymentPlugins() {
        // Keeps only the list field of the ProductList wrapper.
        return getCouponService().getPaymentPlugins(UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(pluginList -> pluginList.list);
    }

    /**
     * 去支付
     */
    public Observable<PayInfo> getOrderPay(String code) {
        // The order code string identifies the order here, not a numeric id.
        return getCouponService().getOrderPay(code, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 创建支付并返回支付信息
     */
    public Observable<WxPayParams> createPayment(String code, String paymentType) {
        // Returns only resultData of the wrapper. The paymentType string is forwarded unchanged.
        return getCouponService().createPayment(code, paymentType, UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(resultDataWrapper -> resultDataWrapper.resultData);
    }

    /**
     * 根据订单code获取付款状态
     */
    public Observable<PaymentStatus> getBillInfo(String code) {
        // Keeps only the bill field, which is typed as PaymentStatus.
        return getCouponService().getBillInfo(code, UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(billWrapper -> billWrapper.bill);
    }

    /**
     * 私店
     */
    public Observable<ShopCounters> getAboutBusinessShop(long shopId) {
        // Sends only the shop id, without a token.
        return getOrderService().getAboutBusinessShop(shopId).compose(applySchedulers());
    }

    /**
     * 获取商家入驻决策表数据
     */
    public Observable<ShopStatusInfo> getBusinessInfo() {
        return getOrderService().getBusinessInfo(UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 检查客户端更新
     */
    public Observable<VersionInfo> checkAppUpdate() {
        // Sends the app's version code from DeviceUtils and the fixed platform string "android".
        // No token is included.
        return getUserService().checkAppUpdate(DeviceUtils.getVersionCode(), "android").compose(applySchedulers());
    }

    /**
     * 首页槽位专场
     *
     */
    public Observable<List<Account>> getExpandRank(int pageNum) {
        // Sends only the page number. No page size or token is sent, and the list field is
        // returned.
        return getShopService().getExpandRank(pageNum).compose(applySchedulers())
                .map(specialtyList -> specialtyList.list);
    }

    /**
     * 获取二维码
     */
    public Observable<String> getAboutQrcode(int promotionType) {
        // The area id is read from the auth info twice: once here for the request, and again
        // inside convertSpecialtyDisplayInfo when the response arrives. If it changes in between,
        // the request and the resulting string carry different area ids. The method emits a String
        // built from the payload, not the payload itself.
        return getUserService().getAboutQrcode(UserManager.getInstance().getAuthInfo().areaId, promotionType, UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(ApiClient::convertSpecialtyDisplayInfo);
    }

    /**
     * 获取被推荐人员信息
     *
     */
    public Observable<List<KeeperInfo>> getMyRecommend(int pageNum) {
        // Keeps only recommendList from the response.
        return getUserService().getMyRecommend(pageNum, DEFAULT_PAGE_SIZE, UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(keeperInfoList -> keeperInfoList.recommendList);
    }

    /**
     * 获取粉丝信息列表
     */
    public Observable<RecommendStats> getMyExpand() {
        // Returns the RecommendStats payload whole.
        return getUserService().getMyExpand(UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 设置店铺背景图和头像
     */
    public Observable<Object> setShopImages(String avatar, String type) {
        // Forwards to the ShopApi method setBShopAvatar. The type string is passed through
        // unchanged.
        return getOrderService().setBShopAvatar(avatar, type, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 修改店铺名称
     */
    public Observable<Object> setShopName(String shopName, String type) {
        // The name and subtitle setters both pass a type string along with the new text.
        return getOrderService().setShopName(shopName, type, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 修改店铺副标题
     */
    public Observable<Object> setShopSubtitle(String shopSubtitle, String type) {
        return getOrderService().setShopSubtitle(shopSubtitle, type, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 获取订单个数
     */
    public Observable<OrderCount> getOrderCount() {
        // Returns the OrderCount payload whole for the current token.
        return getCouponService().getOrderCount(UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 获取钱包数据和银行卡信息
     *
     */
    public Observable<Wallet> getBusinessCashPage() {
        // Returns the Wallet payload whole.
        return getOrderService().getBusinessCashPage(UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 商户接单钱包余额
     *
     */
    public Observable<PurseSummary> getBusinessAmount() {
        return getOrderService().getBusinessAmount(UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 取得银行卡信息的登记数
     */
    public Observable<BankCardWrapper> getBankCardInfoByType() {
        // Always sends the fixed type "business"; callers cannot choose another type.
        return getOrderService().getBankCardInfoByType("business", UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 店铺提现申请
     */
    public Observable<Object> saveCash(long amount, String bankId) {
        // Goes through ShopApi2 with a bank id, while saveBusinessCash below goes through ShopApi
        // with a bank card id. Both take the amount as a long.
        return getUserService().saveCash(amount, bankId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 审核提现信息
     */
    public Observable<Object> saveBusinessCash(long amount, String bankCardId) {
        return getOrderService().saveBusinessCash(amount, bankCardId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 提现列表数据
     *
     */
    public Observable<List<CashWithdrawal>> getCashHistory(String orderBy, int pageNo) {
        // The caller chooses the sort string and the page number, the page size is fixed, and only
        // cashList is returned.
        return getUserService().getCashHistory(orderBy, pageNo, DEFAULT_PAGE_SIZE, UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(cashListWrapper -> cashListWrapper.cashList);
    }

    /**
     * 提现查看详情
     */
    public Observable<CashWithdrawal> viewCash(long cashId) {
        // Keeps only the cash field of the wrapper.
        return getUserService().viewCash(cashId, UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(cashWrapper -> cashWrapper.cash);
    }

    /**
     * 获取商家的活动列表
     */
    public Observable<List<ShopBanner>> getShopActivities(long shopId) {
        // Sends the shop id without a token and keeps only the list field.
        return getOrderService().getShopActivities(shopId).compose(applySchedulers())
                .map(pageList -> pageList.list);
    }

    /**
     * 商家获取商家认证信息
     */
    public Observable<ShopAudit> getCertificationDetails() {
        // Returns the ShopAudit payload whole.
        return getOrderService().getCertificationDetails(UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 重新本营业执照照片
     */
    public Observable<Object> setLicenseImage(String licenseImage) {
        // The license image string is sent as given, followed by the token.
        return getOrderService().setLicenseImage(licenseImage, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 商户重新认证
     */
    public Observable<Object> recertify() {
        return getOrderService().recertify(UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 获取店铺的等级
     */
    public Observable<ShopRank> getPersonalShop() {
        // Always sends the fixed string "sKeeper". The ShopHome response is reduced to shop.rank,
        // so a null shop makes the map throw NullPointerException, which is delivered to onError.
        return getOrderService().getPersonalShop("sKeeper", UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(shopHome -> shopHome.shop.rank);
    }

    /**
     * 获取搜索店铺列表
     */
    public Observable<List<ShopInfo>> getShopkeepShops(String keyword, String orderType, int pageNum) {
        // Search goes out without a token: keyword, sort type, page number and the fixed page
        // size.
        return getOrderService().getShopkeepShops(keyword, orderType, pageNum, DEFAULT_PAGE_SIZE).compose(applySchedulers())
                .map(shopListResult -> shopListResult.shopList);
    }

    /**
     * 获取店铺界面
     */
    public Observable<LoginShopStatus> getShopkeepShopPage() {
        // Returns the LoginShopStatus payload whole.
        return getOrderService().getShopkeepShopPage(UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 获取会话列表
     */
    public Observable<ChatSession> getMessageLists(String userType) {
        // Forwards to the service method getMessageList. The user type string goes before the
        // token.
        return getUserService().getMessageList(userType, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 获取融云Token
     */
    public Observable<ChatInfo> toChitchat(Long targetId, Long goodsId, Long shopId) {
        // All three ids are boxed and may be null. The ChatInfo payload is returned whole.
        return getUserService().toChitchat(targetId, goodsId, shopId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 获取活动列表
     *
     */
    public Observable<List<Activity2>> getActivityList(int pageNum) {
        // Keeps only the activities list of the response.
        return getUserService().getActivityList(pageNum, DEFAULT_PAGE_SIZE, UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(activityList -> activityList.activities);
    }

    /**
     * 获取商家活动推送额度
     */
    public Observable<PushQuota> getPushCountItem() {
        // Returns the push quota for shop activities. getCityNewsPushCountItem returns the quota
        // for city news.
        return getUserService().getPushCountItem(UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 获取赠品列表
     */
    public Observable<List<GiftActivity>> getForwardingList(Integer activityId) {
        // activityId is boxed and may be null. Only the list field is returned.
        return getUserService().getForwardingList(activityId, UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(listData -> listData.list);
    }

    /**
     * 领取赠品
     *
     */
    public Observable<Object> saveForwardingGiftsActivity(long forwardingGiftsId) {
        return getUserService().saveForwardingGiftsActivity(forwardingGiftsId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 修改赠品活动配置
     */
    public Observable<Object> updateForwardingGifts(long id, long forwardingGiftsId) {
        return getUserService().updateForwardingGifts(id, forwardingGiftsId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 添加专店活动
     */
    public Observable<Object> addShopActivity(String title, String address, String description, String images, String beginDate, String endDate) {
        // The six text values are forwarded in the order received, followed by the token. The
        // dates travel as strings.
        return getUserService().addShopActivity(title, address, description, images, beginDate, endDate, UserManager.getInstance().getAccessToken()).compose(applySchedulers());

    }

    /**
     * 编辑专店活动
     */
    public Observable<Object> updateShopActivity(int id, String title, String address, String description, String images, String beginDate, String endDate) {
        // Same as addShopActivity, with the numeric activity id in front.
        return getUserService().updateShopActivity(id, title, address, description, images, beginDate, endDate, UserManager.getInstance().getAccessToken()).compose(applySchedulers());

    }

    /**
     * 推送专店活动
     */
    public Observable<Object> pushActivityToUser(int activityId) {
        return getUserService().pushActivityToUser(activityId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());

    }

    /**
     * 获取城市动态列表
     *
     */
    public Observable<List<Activity2>> getCityNewsPage(int pageNum) {
        return getUserService().getCityNewsPage(pageNum, DEFAULT_PAGE_SIZE, UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(activityList -> activityList.activities);
    }

    /**
     * 获取城市动态推送额度
     */
    public Observable<PushQuota> getCityNewsPushCountItem() {
        return getUserService().getCityNewsPushCountItem(UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 获取商家库存商品
     *
     */
    public Observable<List<Goods>> loadShopGoods(int pageNum, String order, String minPrice, String maxPrice, Boolean isCowrie, Integer activityId) {
        // The page number comes from the caller and the page size is always DEFAULT_PAGE_SIZE.
        return getUserService().loadShopGoods(pageNum, DEFAULT_PAGE_SIZE, order, minPrice, maxPrice, isCowrie, activityId, UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(goodsList -> goodsList.goodsList);
    }

    /**
     * 获取商品信息sku
     */
    public Observable<List<GoodsSku>> getGoodsSku(long goodsId, Integer activityId) {
        // activityId is boxed and may be null. Only skuList is returned.
        return getUserService().getGoodsSku(goodsId, activityId, UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(skuList -> skuList.skuList);
    }

    /**
     * 获取活动起始和结束时间
     */
    public Observable<DateRange> getActivityDate(String type) {
        // The type string is sent with the token, and the DateRange payload is returned whole.
        return getUserService().getActivityDate(type, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 发布专店领活动
     */
    public Observable<Object> addSalesActivity(String title, String description, String goods, String beginDate, String endDate) {
        // The goods selection travels as one string, together with title, description and date
        // strings.
        return getUserService().addSalesActivity(title, description, goods, beginDate, endDate, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 编辑专店领活动
     */
    public Observable<Object> updateSalesActivity(int id, String title, String description, String goods, String beginDate, String endDate) {
        return getUserService().updateSalesActivity(id, title, description, goods, beginDate, endDate, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 删除活动
     */
    public Observable<Object> deleteActivities(String ids) {
        // ids is a single string forwarded unchanged, with no space removal.
        return getUserService().deleteActivities(ids, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 活动详情
     */
    public Observable<ActivityDetail> getActivityInfo(int id) {
        // Forwards to the service method getActivityInfo2.
        return getUserService().getActivityInfo2(id, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     *获取专店领活动
     */
    public Observable<List<PushActivity>> getSalesActivityPage(int pageNum) {
        // The sales and shop activity page calls both keep activityDatas and use the fixed page
        // size.
        return getUserService().getSalesActivityPage(pageNum, DEFAULT_PAGE_SIZE, UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(pushActivityList -> pushActivityList.activityDatas);
    }

    /**
     * 获取推广客专店领活动预览订单
     */
    public Observable<List<PushActivity>> getShopActivityPage(int pageNum) {
        return getUserService().getShopActivityPage(pageNum, DEFAULT_PAGE_SIZE, UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(pushActivityList -> pushActivityList.activityDatas);
    }

    /**
     * 更新城市动态查看数
     *
     */
    public Observable<Object> addView(int activityId) {
        // The view, praise and cancel-praise calls each send only the activity id and the token.
        return getUserService().addView(activityId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 添加城市动态点赞数
     */
    public Observable<Object> addPraise(int activityId) {
        return getUserService().addPraise(activityId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 取消城市动态点赞数
     */
    public Observable<Object> cancelPraise(int activityId) {
        return getUserService().cancelPraise(activityId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 获取城市动态点赞数
     */
    public Observable<Integer> getPraise(int activityId) {
        // Returns only praiseCount, which is an Integer. If a success envelope has null data, the
        // lambda throws NullPointerException, which reaches onError.
        return getUserService().getPraise(activityId, UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(praiseInfo -> praiseInfo.praiseCount);
    }

    /**
     * 删除城市动态
     */
    public Observable<Object> deleteActivity(int activityId) {
        return getUserService().deleteActivity(activityId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 城市动态、专店领未购买工具套餐
     *
     */
    public Observable<PushPlugin> getToolPluginToBuy(String newProgrm) {
        // newProgrm is forwarded unchanged, as it is in calculateToolAmount.
        return getUserService().getToolPluginToBuy(newProgrm, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 价格计算
     *
     */
    public Observable<PriceInfo> calculateToolAmount(int toolPluginId, String newProgrm) {
        return getUserService().calculateToolAmount(toolPluginId, newProgrm, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 添加工具订单
     *
     */
    public Observable<PaymentOptions> getToolOrderToPay(int toolPluginId) {
        // Sends only the tool plugin id and the token. The PaymentOptions payload is returned
        // whole.
        return getUserService().getToolOrderToPay(toolPluginId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 提交工具订单
     *
     */
    public Observable<ToolOrderRef> buyToolPlugin(int toolPluginId, String toolPluginName) {
        // Sends the plugin id and name, and yields a ToolOrderRef.
        return getUserService().buyToolPlugin(toolPluginId, toolPluginName, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 提交工具订单状态
     *
     */
    public Observable<ToolOrderResult> payToolOrder(int id, String paymentId) {
        // Sends the order id together with the payment id string, and yields a ToolOrderResult.
        return getUserService().payToolOrder(id, paymentId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 根据订单id获取订单信息
     */
    public Observable<ToolOrder> getToolOrderInfo(String orderId) {
        // The order id is a string here. getToolOrderDetail also takes a string id but returns
        // ToolOrder2.
        return getUserService().getToolOrderInfo(orderId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 查看城市动态评价
     *
     */
    public Observable<List<Evaluation>> toEvaluationPage(int activityId) {
        // Keeps only evaluateList from the response.
        return getUserService().toEvaluationPage(activityId, UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(evaluationList -> evaluationList.evaluateList);
    }

    /**
     * 发布城市动态评论
     *
     */
    public Observable<Object> sendEvaluate(int activityId, String content) {
        // The comment text is sent as given, together with the activity id and token.
        return getUserService().sendEvaluate(activityId, content, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 跳转到活动详情
     */
    public Observable<ShopActivity> toActivityDetail(int activityId) {
        // Sends the current token. getActivityDetail returns the same ShopActivity type without
        // sending a token.
        return getUserService().toActivityDetail(activityId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 推送到城市动态
     *
     */
    public Observable<Object> pushCityNews(int activityId) {
        // Sends only the activity id and the token.
        return getUserService().pushCityNews(activityId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 获取城市动态活动列表
     *
     */
    public Observable<List<GiftActivity>> getCityNewsForwardingList(Integer activityId) {
        // activityId is boxed and may be null. Only the list field is returned.
        return getUserService().getCityNewsForwardingList(activityId, UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(listData -> listData.list);
    }

    /**
     * 领取城市动态活动
     *
     */
    public Observable<Object> saveCityNewsForwardingGifts(long forwardingGiftsId) {
        return getUserService().saveCityNewsForwardingGifts(forwardingGiftsId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 修改城市动态礼品活动配置
     *
     */
    public Observable<Object> updateCityNewsForwardingGifts(long id, long forwardingGiftsId) {
        return getUserService().updateCityNewsForwardingGifts(id, forwardingGiftsId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 发布城市动态优惠券活动
     *
     */
    public Observable<Object> addCityNewsShopActivity(String title, String address, String description, String images, String beginDate, String endDate) {
        return getUserService().addCityNewsShopActivity(title, address, description, images, beginDate, endDate, UserManager.getInstance().getAccessToken()).compose(applySchedulers());

    }

    /**
     * 在编辑发起城市动态优惠券活动
     *
     */
    public Observable<Object> updateCityNewsShopActivity(int id, String title, String address, String description, String images, String beginDate, String endDate) {
        return getUserService().updateCityNewsShopActivity(id, title, address, description, images, beginDate, endDate, UserManager.getInstance().getAccessToken()).compose(applySchedulers());

    }

    /**
     * 发布城市动态活动
     *
     */
    public Observable<Object> addCityNewsSalesActivity(String title, String description, String goods, String beginDate, String endDate) {
        return getUserService().addCityNewsSalesActivity(title, description, goods, beginDate, endDate, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 在编辑发起城市动态
     *
     */
    public Observable<Object> editCityNewsSalesActivity(int id, String title, String description, String goods, String beginDate, String endDate) {
        // The client method is named editCityNewsSalesActivity, but it forwards to the service
        // method updateCityNewsSalesActivity.
        return getUserService().updateCityNewsSalesActivity(id, title, description, goods, beginDate, endDate, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 获取城市动态列表
     *
     */
    public Observable<List<NearbyActivity>> getCityNewsList(String position, int pageNum) {
        // The position string, the page number and the fixed page size are sent, and activityList
        // is returned.
        return getUserService().getCityNewsList(position, pageNum, DEFAULT_PAGE_SIZE, UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(nearbyActivityList -> nearbyActivityList.activityList);
    }

    /**
     * 根据区域获取城市动态列表
     *
     */
    public Observable<List<NearbyActivity>> listCityNewsByArea(Long areaId, Long parentAreaId, int pageNum) {
        // areaId and parentAreaId are boxed, so either may be null.
        return getUserService().listCityNewsByArea(areaId, parentAreaId, pageNum, DEFAULT_PAGE_SIZE, UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(nearbyActivityList -> nearbyActivityList.activityList);
    }

    /**
     * 获取城市列表
     *
     */
    public Observable<List<Area>> getAreas(long parentId) {
        // Sends only the parent id, without a token, and keeps areaList.
        return getUserService().getAreas(parentId).compose(applySchedulers())
                .map(areaList -> areaList.areaList);
    }

    /**
     * 获取推送消息
     *
     */
    public Observable<List<ActivitySummary>> getHomePageCityNews(long areaId, int pageNum) {
        // This method uses a page size of 12 instead of DEFAULT_PAGE_SIZE, so page 2 here begins
        // after 12 rows, not 10.
        return getUserService().getHomePageCityNews(areaId, pageNum, 12, UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(activitySummaryList -> activitySummaryList.activityList);
    }

    /**
     * 获取活动详情
     *
     */
    public Observable<ShopActivity> getActivityDetail(int activityId) {
        // Sends only the activity id and no token.
        return getUserService().getActivityDetail(activityId).compose(applySchedulers());
    }

    /**
     * 获取账单数据
     */
    public Observable<List<BusinessBill>> getBusinessBills(int pageNo, Boolean type, Boolean billType, Boolean flowType) {
        // The three Boolean filters are boxed and may be null. Only businessBills is returned.
        return getUserService().getBusinessBills(pageNo, DEFAULT_PAGE_SIZE, type, billType, flowType, UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(businessBillList -> businessBillList.businessBills);
    }

    /**
     * 取消工具订单
     */
    public Observable<Object> cancelToolOrder(int id) {
        // The tool order id is an int here, while the tool order lookups take a string.
        return getUserService().cancelToolOrder(id, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 获取工具订单信息
     */
    public Observable<ToolOrder2> getToolOrderDetail(String orderId) {
        return getUserService().getToolOrderDetail(orderId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 获取用户名称和头像地址
     */
    public Observable<ChatTarget> getInfoByTargetId(String targetId) {
        // The target id is a string, sent with the token.
        return getUserService().getInfoByTargetId(targetId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 获取消息通知列表
     */
    public Observable<List<LocalInfo>> getLocalInfoList(String userType, int pageNum) {
        // Page number and size are sent before userType, in the order this service method
        // declares them.
        return getUserService().getLocalInfoList(pageNum, DEFAULT_PAGE_SIZE, userType, UserManager.getInstance().getAccessToken()).compose(applySchedulers())
                .map(localInfoList -> localInfoList.localInfos);
    }

    /**
     * 设置消息通知为已读
     */
    public Observable<Object> readLocalInfo(int infoId) {
        // Marking as read and deleting both send only the info id and the token.
        return getUserService().readLocalInfo(infoId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 套餐服务删除消息
     */
    public Observable<Object> deleteLocalInfo(int infoId) {
        return getUserService().deleteLocalInfo(infoId, UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /**
     * 添加用户终端日志
     */
    public Observable<Object> addAppLog(String clientName, String network, String appVersion, String phoneModel) {
        // The fixed string "android" is inserted between phoneModel and the token. The other four
        // values come from the caller.
        return getUserService().addAppLog(clientName, network, appVersion, phoneModel, "android", UserManager.getInstance().getAccessToken()).compose(applySchedulers());
    }

    /*
     * The steps that unwrap a response, as static methods. The Func1 and Transformer classes of
     * this package (XxxMapper, XxxAccessor, ApiResponseMapper, ResultCallbackAdapter) hand their
     * argument to these; most are the same field reads as the map steps above.
     */

    static List<GoodsSummary> extractItemList(ItemList itemList) {
        // Collections.reverse works in place, so the list held by the ItemList is reordered and
        // returned without a copy. For example, with items a, b, c, both the field and the result
        // read c, b, a. A null items list throws NullPointerException.
        List<GoodsSummary> goods = itemList.items;
        Collections.reverse(goods);
        return goods;
    }

    static List<GoodsSummary> convertGoodsMapList(GoodsMapList goodsMapList) {
        // Reverses goodsMaps in place and returns the same list, just as extractItemList does.
        List<GoodsSummary> goods = goodsMapList.goodsMaps;
        Collections.reverse(goods);
        return goods;
    }

    static String convertSpecialtyDisplayInfo(SpecialtyDisplayInfo specialtyDisplayInfo) {
        // The area id is read at conversion time, not at request time.
        long areaId = UserManager.getInstance().getAuthInfo().areaId;
        // Appends recommenderInfo, specialtyDisplayId and the area id as three query parameters to
        // a fixed address. A null recommenderInfo shows up as the text "null" because of string
        // concatenation.
        return "http://www.shop.example/common/overflowPurchase.shtml?tjrxx=" + specialtyDisplayInfo.recommenderInfo + "&specialtyDisplayId=" + specialtyDisplayInfo.specialtyDisplayId + "&areaId=" + areaId;
    }

    static Boolean convertFavoriteStatus(FavoriteStatus favoriteStatus) {
        // This is the same field read as the favorite map steps above, and
        // convertFavoriteStatusInfo below is identical.
        return favoriteStatus.isFavorite;
    }

    static Boolean convertFavoriteStatusInfo(FavoriteStatus favoriteStatus) {
        return favoriteStatus.isFavorite;
    }

    static Area convertAreaWrapper(AreaWrapper areaWrapper) {
        return areaWrapper.area;
    }

    static List<Area> convertOpenCityList(OpenCityList openCityList) {
        return openCityList.openCitys;
    }

    static List<Banner> convertPromotionList(PromotionList promotionList) {
        return promotionList.promotions;
    }

    static List<OrderItem2> convertSpecialtyInfo(SpecialtyInfo contentList) {
        return contentList.specialtyContentList;
    }

    static List<ShopCart> convertShopCartList(ShopCartList shopCartList) {
        return shopCartList.shopCartItems;
    }

    static ShopGoods convertSkuWrapper(SkuWrapper skuWrapper) {
        return skuWrapper.sku;
    }

    /**
     * This method and the four that follow all return the same goodsList field.
     */
    static List<GoodsDetail> convertGoodsListData(GoodsListData goodsListData) {
        return goodsListData.goodsList;
    }

    static List<GoodsDetail> convertGoodsDetail(GoodsListData goodsListData) {
        return goodsListData.goodsList;
    }

    static List<GoodsDetail> convertGoodsPrice(GoodsListData goodsListData) {
        return goodsListData.goodsList;
    }

    static List<GoodsDetail> convertGoodsSpec(GoodsListData goodsListData) {
        return goodsListData.goodsList;
    }

    static List<GoodsDetail> convertGoodsStock(GoodsListData goodsListData) {
        return goodsListData.goodsList;
    }

    static List<OrderInfo> convertPageResult(PageResult pageResult) {
        // This method and the two that follow all read page.list. A null page throws
        // NullPointerException.
        return pageResult.page.list;
    }

    static List<OrderInfo> convertPageData(PageResult pageResult) {
        return pageResult.page.list;
    }

    static List<OrderInfo> convertPageResultWrapper(PageResult pageResult) {
        return pageResult.page.list;
    }

    static List<NamedItem> convertDeliveryCorpList(DeliveryCorpList deliveryCorpList) {
        return deliveryCorpList.deliveryCorps;
    }

    static List<PaymentPlugin> convertProductList(ProductList pluginList) {
        return pluginList.list;
    }

    static WxPayParams convertResultDataWrapper(ResultDataWrapper resultDataWrapper) {
        return resultDataWrapper.resultData;
    }

    static PaymentStatus convertBillWrapper(BillWrapper billWrapper) {
        return billWrapper.bill;
    }

    static List<Account> convertSpecialtyList(SpecialtyList specialtyList) {
        return specialtyList.list;
    }

    static List<KeeperInfo> extractRecommendList(RecommendList keeperInfoList) {
        return keeperInfoList.recommendList;
    }

    static List<CashWithdrawal> extractCashList(CashListWrapper cashListWrapper) {
        return cashListWrapper.cashList;
    }

    static CashWithdrawal extractCash(CashWrapper cashWrapper) {
        return cashWrapper.cash;
    }

    static List<ShopBanner> extractPageList(PageList pageList) {
        return pageList.list;
    }

    static ShopRank extractShopHome(ShopHome shopHome) {
        // Reads two levels deep, so a null shop throws NullPointerException, as in
        // getPersonalShop.
        return shopHome.shop.rank;
    }

    static List<ShopInfo> extractShopList(ShopListResult shopListResult) {
        return shopListResult.shopList;
    }

    static List<Activity2> extractActivityList(ActivityList activityList) {
        return activityList.activities;
    }

    static List<Activity2> convertActivityList(ActivityList activityList) {
        return activityList.activities;
    }

    static List<GiftActivity> convertListData(ListData listData) {
        return listData.list;
    }

    static List<GiftActivity> convertGiftList(ListData listData) {
        return listData.list;
    }

    static List<Goods> convertGoodsList(GoodsList goodsList) {
        return goodsList.goodsList;
    }

    static List<GoodsSku> convertSkuList(SkuList skuList) {
        return skuList.skuList;
    }

    static List<PushActivity> convertCouponPushList(PushActivityList pushActivityList) {
        return pushActivityList.activityDatas;
    }

    static List<PushActivity> convertOrderPushList(PushActivityList pushActivityList) {
        return pushActivityList.activityDatas;
    }

    static Integer convertPraiseInfo(PraiseInfo praiseInfo) {
        return praiseInfo.praiseCount;
    }

    static List<Evaluation> convertEvaluationList(EvaluationList evaluationList) {
        return evaluationList.evaluateList;
    }

    static List<NearbyActivity> convertMobilePhoneActivities(NearbyActivityList nearbyActivityList) {
        return nearbyActivityList.activityList;
    }

    static List<NearbyActivity> convertNearbyActivityList(NearbyActivityList nearbyActivityList) {
        return nearbyActivityList.activityList;
    }

    static List<Area> convertAreaList(AreaList areaList) {
        return areaList.areaList;
    }

    static List<ActivitySummary> convertActivitySummaryList(ActivitySummaryList activitySummaryList) {
        return activitySummaryList.activityList;
    }

    static List<BusinessBill> convertBusinessBillList(BusinessBillList businessBillList) {
        return businessBillList.businessBills;
    }

    static List<LocalInfo> convertLocalInfoList(LocalInfoList localInfoList) {
        return localInfoList.localInfos;
    }

    static <T> Observable<T> handleApiResponse(ApiClient api, ApiResponse<T> apiResponse) {
        // Lets other classes in this package reach the private wrapRequest by passing a client
        // explicitly.
        return api.wrapRequest(apiResponse);
    }

    static <T> Observable<T> applyResultCallback(ApiClient api, Observable<ApiResponse<T>> response) {
        // Lets other classes in this package reach the private applySchedulersTo in the same way.
        return api.applySchedulersTo(response);
    }

    /**
     * 状态 STATUS_FAILURE 以错误结束，STATUS_SUCCESS 发出数据；之后均完成
     */
    private <T> Observable<T> wrapRequest(final ApiResponse<T> apiResponse) {
        // Observable.create defers the work until subscription, so each subscriber gets its own
        // run over the same envelope. Each isUnsubscribed check stops events from going to a
        // subscriber that has already left.
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> emitter) {
                // Only status decides the outcome. On failure the data is ignored, and on success
                // errorCode and errorMsg are ignored.
                switch (apiResponse.status) {
                    case ApiResponse.STATUS_FAILURE:
                        if (!emitter.isUnsubscribed()) {
                            // The error carries the raw errorCode and errorMsg from the
                            // envelope, so callers that branch on codes depend on the server's
                            // values, not on anything decided here.
                            emitter.onError(new RetrofitFactory.ApiException(apiResponse.errorCode, apiResponse.errorMsg));
                        }
                        break;
                    case ApiResponse.STATUS_SUCCESS:
                        if (!emitter.isUnsubscribed()) {
                            // data is emitted as is, even when it is null. RxJava 1 allows null
                            // items, so null handling falls to the map steps and subscribers.
                            emitter.onNext(apiResponse.data);
                        }
                        break;
                    default:
                        break;
                }
                // This runs after every branch, so STATUS_SUCCESS gives exactly one item followed
                // by completion. An unknown status gives completion alone.
                if (!emitter.isUnsubscribed()) {
                    emitter.onCompleted();
                }
            }
        });
    }

    private <T> Observable.Transformer<ApiResponse<T>, T> applySchedulers() {
        // compose needs a Transformer, so this method wraps applySchedulersTo in a lambda. The
        // type parameter is inferred at each call site, which lets every public method use it for
        // its own payload type.
        return observable -> applySchedulersTo(observable);
    }

    private <T> Observable<T> applySchedulersTo(Observable<ApiResponse<T>> response) {
        // subscribeOn runs the service call on the io scheduler, and unsubscribeOn keeps
        // cancellation there too. observeOn moves everything after it to the Android main thread,
        // including the flatMap and any map steps the public methods add. The flatMap turns each
        // envelope into the item and completion, completion alone, or an ApiException. Transport
        // failures never reach wrapRequest and arrive at onError directly.
        return response.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(apiResponse -> wrapRequest(apiResponse));
    }

}
