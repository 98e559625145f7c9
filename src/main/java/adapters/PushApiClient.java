/*
 * Forwards each call of the push, city-news, gift, tool-order, licence and wallet screens to one
 * method of ApiClient and returns that method's Observable unchanged, with no fields, checks or
 * operators of its own. Every method looks ApiClient up afresh through api(), so the only state
 * here is the lazily created instance. Several public names are aliases that reach the same
 * ApiClient method. The business-push and city-news families mirror each other call for call and
 * differ only in which ApiClient method they pick. What the returned Observable emits, and when,
 * is decided by ApiClient.
 */
package adapters;

import app.model2.ActivityDetail;
import app.model2.ChatSession;
import app.model2.DateRange;
import app.model2.Evaluation;
import app.model2.GiftActivity;
import app.model2.Goods;
import app.model2.GoodsSku;
import app.model2.PaymentOptions;
import app.model2.PriceInfo;
import app.model2.PushActivity;
import app.model2.PushPlugin;
import app.model2.ShopAudit;
import app.model2.ToolOrder;
import app.model2.ToolOrderRef;
import app.model2.ToolOrderResult;
import app.model2.Wallet;
import app.model3.BankCardList;

import java.util.List;

import rx.Observable;

/**
 * The calls of the business screens: marketing pushes ("businessPush", activity/*) and city news
 * ("cityNews", cityNews/*), the gifts attached to them, push quota purchases (tool orders), the
 * business licence and the business wallet. Each method names the endpoint through the ApiClient
 * wrapper of it, so the access token, the schedulers and the unwrapping of the envelope are the
 * same as for every other call. Methods with the same name and a different argument count reach
 * different endpoints: five strings are a sales push (goods JSON), six are a shop push (address
 * and images).
 */
public class PushApiClient {

    /**
     * Set on the first getInstance call and kept in this static field afterwards; the object
     * carries no data of its own.
     */
    private static PushApiClient instance;

    private PushApiClient() {
    }

    /**
     * Returns the same object on every call after the first; instances hold nothing, so which
     * instance a caller gets has no effect on what the calls do.
     */
    public static PushApiClient getInstance() {
        if (instance == null) {
            instance = new PushApiClient();
        }
        return instance;
    }

    /**
     * Looked up on every call rather than stored, so each method uses whatever
     * ApiClient.getInstance returns at the moment it runs.
     */
    private static ApiClient api() {
        return ApiClient.getInstance();
    }

    /**
     * 获取活动起始和结束时间 (activity/getActivityDate)
     */
    public Observable<DateRange> getPushInfo(String type) {
        return api().getActivityDate(type);
    }

    /**
     * Same endpoint and argument as getPushInfo, as is getPushConfig; the three are separate
     * methods, so changing one leaves the other two as they are.
     */
    public Observable<DateRange> getPushTimeRange(String type) {
        return api().getActivityDate(type);
    }

    public Observable<DateRange> getPushConfig(String type) {
        return api().getActivityDate(type);
    }

    /**
     * 活动详情 (activity/getActivityInfo)
     */
    public Observable<ActivityDetail> getPushDetail(int id) {
        return api().getActivityInfo(id);
    }

    /**
     * Alias of getPushDetail, as is getPushActivity below; all three pass the id straight to
     * activity/getActivityInfo.
     */
    public Observable<ActivityDetail> getActivityDetail(int id) {
        return api().getActivityInfo(id);
    }

    public Observable<ActivityDetail> getPushActivity(int id) {
        return api().getActivityInfo(id);
    }

    /**
     * 发布专店领活动 (activity/addSalesActivity)
     */
    public Observable<Object> addBusinessPush(String title, String description, String goods, String beginDate, String endDate) {
        return api().addSalesActivity(title, description, goods, beginDate, endDate);
    }

    /**
     * Alias of the five-string addBusinessPush, so it posts a sales push carrying a goods string,
     * not a shop push.
     */
    public Observable<Object> createBusinessPush(String title, String description, String goods, String beginDate, String endDate) {
        return api().addSalesActivity(title, description, goods, beginDate, endDate);
    }

    /**
     * 发布城市动态活动 (cityNews/addSalesActivity)
     */
    public Observable<Object> addCityNews(String title, String description, String goods, String beginDate, String endDate) {
        return api().addCityNewsSalesActivity(title, description, goods, beginDate, endDate);
    }

    /**
     * Alias of the five-string addCityNews; it reaches the cityNews endpoint, whereas
     * createBusinessPush reaches the activity one with identical arguments.
     */
    public Observable<Object> createCityNews(String title, String description, String goods, String beginDate, String endDate) {
        return api().addCityNewsSalesActivity(title, description, goods, beginDate, endDate);
    }

    /**
     * 编辑专店领活动 (activity/editSalesActivity)
     */
    public Observable<Object> updateBusinessPush(int id, String title, String description, String goods, String beginDate, String endDate) {
        // The id picks the sales push to edit; the other five values are sent in the same order as
        // when it was added.
        return api().updateSalesActivity(id, title, description, goods, beginDate, endDate);
    }

    /**
     * 编辑城市动态活动 (cityNews/editSalesActivity)
     */
    public Observable<Object> updateCityNews(int id, String title, String description, String goods, String beginDate, String endDate) {
        return api().editCityNewsSalesActivity(id, title, description, goods, beginDate, endDate);
    }

    /**
     * 添加专店活动 (activity/addShopActivity)
     */
    public Observable<Object> addBusinessPush(String title, String address, String description, String images, String beginDate, String endDate) {
        return api().addShopActivity(title, address, description, images, beginDate, endDate);
    }

    /**
     * 发布城市动态优惠券活动 (cityNews/addShopActivity)
     */
    public Observable<Object> addCityNews(String title, String address, String description, String images, String beginDate, String endDate) {
        return api().addCityNewsShopActivity(title, address, description, images, beginDate, endDate);
    }

    /**
     * 编辑专店活动 (activity/updateShopActivity)
     */
    public Observable<Object> updateBusinessPush(int id, String title, String address, String description, String images, String beginDate, String endDate) {
        // Seven arguments make this the shop-push edit: the id, then the same six strings the
        // six-string addBusinessPush takes.
        return api().updateShopActivity(id, title, address, description, images, beginDate, endDate);
    }

    /**
     * 在编辑发起城市动态优惠券活动 (cityNews/updateShopActivity)
     */
    public Observable<Object> updateCityNews(int id, String title, String address, String description, String images, String beginDate, String endDate) {
        return api().updateCityNewsShopActivity(id, title, address, description, images, beginDate, endDate);
    }

    /**
     * 获取商家库存商品 (activity/loadShopGoods)
     */
    public Observable<List<Goods>> getGoodsList(int pageNum, String order, String minPrice, String maxPrice, Boolean isCowrie, Integer activityId) {
        // isCowrie and activityId are boxed so a caller can leave them null; like the price
        // bounds, which travel as strings, they reach ApiClient unchanged.
        return api().loadShopGoods(pageNum, order, minPrice, maxPrice, isCowrie, activityId);
    }

    /**
     * 获取商品信息sku (activity/getGoodsSku)
     */
    public Observable<List<GoodsSku>> getGoodsSpecs(long goodsId, Integer activityId) {
        // The goods id is a long while the activity id stays a nullable Integer, as in
        // getGoodsList.
        return api().getGoodsSku(goodsId, activityId);
    }

    /**
     * 获取赠品列表 (activity/getForwardingList, cityNews/getForwardingList)
     */
    public Observable<List<GiftActivity>> getBusinessGifts(Integer activityId) {
        return api().getForwardingList(activityId);
    }

    /**
     * City-news counterpart of getBusinessGifts: same argument, different ApiClient method, so the
     * two lists come from separate endpoints.
     */
    public Observable<List<GiftActivity>> getCityNewsGifts(Integer activityId) {
        return api().getCityNewsForwardingList(activityId);
    }

    /**
     * 领取赠品: a new gift activity (activity|cityNews/saveForwardingGiftsActivity)
     */
    public Observable<Object> saveBusinessGift(long forwardingGiftsId) {
        return api().saveForwardingGiftsActivity(forwardingGiftsId);
    }

    /**
     * Only the gift id is sent, whereas updateCityNewsGift also needs the id of the gift activity
     * being changed.
     */
    public Observable<Object> saveCityNewsGift(long forwardingGiftsId) {
        return api().saveCityNewsForwardingGifts(forwardingGiftsId);
    }

    /**
     * 修改赠品活动配置 (activity|cityNews/updateForwardingGiftsActivity)
     */
    public Observable<Object> updateBusinessGift(long id, long forwardingGiftsId) {
        // id names the gift activity to change and forwardingGiftsId the gift it should now use;
        // both are longs, unlike the int activity ids elsewhere here.
        return api().updateForwardingGifts(id, forwardingGiftsId);
    }

    public Observable<Object> updateCityNewsGift(long id, long forwardingGiftsId) {
        return api().updateCityNewsForwardingGifts(id, forwardingGiftsId);
    }

    /**
     * 专店领活动列表 (activity/getSalesActivityPage)
     */
    public Observable<List<PushActivity>> getPushActivities(int pageNum) {
        return api().getSalesActivityPage(pageNum);
    }

    /**
     * Praise heart of a push row checked / unchecked (common/addPraise, common/cancelPraise).
     */
    public Observable<Object> addPraise(int activityId) {
        return api().addPraise(activityId);
    }

    /**
     * Reverses addPraise for the same activity id; the two are separate endpoints, so the caller
     * chooses which one matches the new checked state.
     */
    public Observable<Object> cancelPraise(int activityId) {
        return api().cancelPraise(activityId);
    }

    /**
     * 删除活动 (activity/deleteActivity)
     */
    public Observable<Object> deletePushActivity(int activityId) {
        return api().deleteActivity(activityId);
    }

    /**
     * 活动评价列表 (activity/toEvaluationPage) and 发布评论 (activity/sendEvaluate)
     */
    public Observable<List<Evaluation>> getEvaluations(int activityId) {
        return api().toEvaluationPage(activityId);
    }

    /**
     * Posts the comment for one activity; getEvaluations reads the list back by the same id.
     */
    public Observable<Object> sendEvaluation(int activityId, String content) {
        return api().sendEvaluate(activityId, content);
    }

    /**
     * 会话列表 (message/messageLists)
     */
    public Observable<ChatSession> getConversations(String userType) {
        // userType is passed through as a plain string, and the result is one ChatSession object
        // rather than a list.
        return api().getMessageLists(userType);
    }

    /**
     * 城市动态、专店领未购买工具套餐 (toolOrder/toolPluginTobuy)
     */
    public Observable<PushPlugin> getPushPlugin(String type) {
        return api().getToolPluginToBuy(type);
    }

    /**
     * 价格计算 (toolOrder/calAmount)
     */
    public Observable<PriceInfo> getPriceInfo(int toolPluginId, String time) {
        // The duration travels as a string and the amount is computed by the server; nothing is
        // calculated locally.
        return api().calculateToolAmount(toolPluginId, time);
    }

    /**
     * 提交工具订单 (toolOrder/toolPluginBuy)
     */
    public Observable<ToolOrderRef> createOrder(int toolPluginId, String number) {
        // Takes the same toolPluginId as getPriceInfo, with the quantity as a string, and returns
        // a ToolOrderRef rather than a full ToolOrder.
        return api().buyToolPlugin(toolPluginId, number);
    }

    /**
     * 工具订单支付方式 (toolOrder/toolOrderToPay)
     */
    public Observable<PaymentOptions> getPayInfo(int toolOrderId) {
        // getPayInfo and pay key the order by its int id, while getToolOrder keys it by the string
        // order number.
        return api().getToolOrderToPay(toolOrderId);
    }

    /**
     * 工具订单支付 (toolOrder/orderPay)
     */
    public Observable<ToolOrderResult> pay(int toolOrderId, String paymentPluginSn) {
        // paymentPluginSn selects the payment method and is sent as given.
        return api().payToolOrder(toolOrderId, paymentPluginSn);
    }

    /**
     * 根据订单号获取工具订单 (toolOrder/getToolOrderInfo)
     */
    public Observable<ToolOrder> getToolOrder(String toolOrderSn) {
        return api().getToolOrderInfo(toolOrderSn);
    }

    /**
     * 商家认证信息 (business/certificationDetails), 营业执照 (business/setLicenseImage), 重新认证
     * (business/recertification)
     */
    public Observable<ShopAudit> getShopInfo() {
        return api().getCertificationDetails();
    }

    /**
     * The licence image travels as a single string; recertify below takes no arguments.
     */
    public Observable<Object> submitLicense(String licenseImage) {
        return api().setLicenseImage(licenseImage);
    }

    public Observable<Object> recertify() {
        return api().recertify();
    }

    /**
     * 钱包数据和银行卡信息 (business/toBusinessCash), 银行卡列表 (bankCard/list)
     */
    public Observable<Wallet> getBankInfo() {
        return api().getBusinessCashPage();
    }

    /**
     * Separate from getBankInfo: the wallet page and the card list come from different endpoints
     * and types.
     */
    public Observable<BankCardList> getBankCards() {
        return api().getBankCardList();
    }
}
