/*
 * Declares the Retrofit service for orders, bills and payment. Each method maps to one relative
 * .shtml path and returns an RxJava Observable of ApiResponse wrapping the typed payload. GET
 * methods send their arguments in the query string, and @FormUrlEncoded POST methods send them as
 * form fields. Every method takes accessToken as its last parameter. Boxed Long and Integer
 * parameters may be null, and Retrofit omits a null query or field value from the request.
 * Primitive long, int and boolean parameters are always sent, so isUseBalance goes out as true or
 * false on every calculate and submit call.
 */
package api;

import app.model2.Order;
import app.model2.OrderCount;
import app.model2.OrderDetail;
import app.model2.OrderSummary;

import app.model3.BillWrapper;
import app.model3.CartAmount;
import app.model3.CheckoutInfo;
import app.model3.DeliveryCorpList;
import app.model3.OrderSubmitRequest;
import app.model3.PageResult;
import app.model3.PayInfo;
import app.model3.ProductList;
import app.model3.ResultDataWrapper;

import adapters.ApiResponse;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Several methods share a path: getRetailOrderPreview and getRetailOrderForm both call
 * order/toRetailOrder.shtml, and the form variant sends only accessToken. The calculate and submit
 * pairs take the same skuId, quantity, shopId and speConId fields, so submitting with the values
 * used for the calculation sends the same item fields. The service pair also sends
 * randomCardUserId. The retail pair also sends type and orderInfoJson, whose Java parameter is
 * named cartId. submitRetailOrder adds a field keyed exactly ShippingAddressId. Order lists page
 * by pageNum and pageSize and filter by the strStatus string.
 */
public interface OrderApi {
    /**
     * 订单发货
     * order/busShipping.shtml
     */
    @FormUrlEncoded
    @POST(value = "order/busShipping.shtml")
    Observable<ApiResponse<Object>> shipBusOrder(@Field(value = "orderId") long orderId,
                                          @Field(value = "deliveryCorpId") long deliveryCorpId,
                                          @Field(value = "trackingNo") String trackingNo,
                                          @Field(value = "memo") String memo,
                                          @Field(value = "accessToken") String accessToken);

    /**
     * 公钥订单详情.
     * order/sKeeperDetails.shtml
     */
    @GET(value = "order/sKeeperDetails.shtml")
    Observable<ApiResponse<OrderDetail>> getSKeeperOrderDetails(@Query(value = "orderId") long orderId,
                                                         @Query(value = "accessToken") String accessToken);

    /**
     * 订单消费
     * order/busConsume.shtml
     */
    @FormUrlEncoded
    @POST(value = "order/busConsume.shtml")
    Observable<ApiResponse<Object>> consumeBusOrder(@Field(value = "orderId") long orderId,
                                             @Field(value = "consumeCode") String consumeCode,
                                             @Field(value = "accessToken") String accessToken);


    /**
     * 前往微店预览页面
     * order/toRetailOrder.shtml
     */
    @GET(value = "order/toRetailOrder.shtml")
    Observable<ApiResponse<OrderSubmitRequest>> getRetailOrderPreview(@Query(value = "shopId") Long shopId,
                                                               @Query(value = "skuId") Long skuId,
                                                               @Query(value = "quantity") int quantity,
                                                               @Query(value = "speConId") Long speConId,
                                                               @Query(value = "accessToken") String accessToken);

    /**
     * 前往微店下单页面
     * order/toRetailOrder.shtml
     */
    @GET(value = "order/toRetailOrder.shtml")
    Observable<ApiResponse<OrderSubmitRequest>> getRetailOrderForm(@Query(value = "accessToken") String accessToken);

    /**
     * 会员订单列表
     * order/sKeeperOrders.shtml
     */
    @GET(value = "order/sKeeperOrders.shtml")
    Observable<ApiResponse<PageResult>> getSKeeperOrders(@Query(value = "strStatus") String strStatus,
                                                  @Query(value = "pageNum") int pageNum,
                                                  @Query(value = "pageSize") int pageSize,
                                                  @Query(value = "accessToken") String accessToken);

    /**
     * 公钥订单列表
     * order/busOrders.shtml
     */
    @GET(value = "order/busOrders.shtml")
    Observable<ApiResponse<PageResult>> getBusOrders(@Query(value = "strStatus") String strStatus,
                                              @Query(value = "pageNum") int pageNum,
                                              @Query(value = "pageSize") int pageSize,
                                              @Query(value = "searValue") String searValue,
                                              @Query(value = "accessToken") String accessToken);

    /**
     * 获取订单支付信息
     * bill/getOrderPay.shtml
     */
    @FormUrlEncoded
    @POST(value = "bill/getOrderPay.shtml")
    Observable<ApiResponse<PayInfo>> getOrderPay(@Field(value = "orderSn") String orderSn,
                                          @Field(value = "accessToken") String accessToken);

    /**
     * 确认支付
     * bill/toPay.shtml
     */
    @FormUrlEncoded
    @POST(value = "bill/toPay.shtml")
    Observable<ApiResponse<ResultDataWrapper>> createPayment(@Field(value = "sn") String sn,
                                                      @Field(value = "paymentPlugin") String paymentPlugin,
                                                      @Field(value = "accessToken") String accessToken);

    /**
     * 服务订单计算
     * order/calServiceOrder.shtml
     */
    @FormUrlEncoded
    @POST(value = "order/calServiceOrder.shtml")
    Observable<ApiResponse<CartAmount>> calculateServiceOrder(@Field(value = "isUseBalance") boolean isUseBalance,
                                                     @Field(value = "skuId") Long skuId,
                                                     @Field(value = "quantity") Integer quantity,
                                                     @Field(value = "shopId") Long shopId,
                                                     @Field(value = "speConId") Long speConId,
                                                     @Field(value = "randomCardUserId") Integer randomCardUserId,
                                                     @Field(value = "accessToken") String accessToken);

    /**
     * 提交服务订单
     * order/subServiceOrder.shtml
     */
    @FormUrlEncoded
    @POST(value = "order/subServiceOrder.shtml")
    Observable<ApiResponse<OrderSummary>> submitServiceOrder(@Field(value = "isUseBalance") boolean isUseBalance,
                                                      @Field(value = "payPassword") String payPassword,
                                                      @Field(value = "skuId") Long skuId,
                                                      @Field(value = "quantity") Integer quantity,
                                                      @Field(value = "shopId") Long shopId,
                                                      @Field(value = "speConId") Long speConId,
                                                      @Field(value = "randomCardUserId") Integer randomCardUserId,
                                                      @Field(value = "memo") String memo,
                                                      @Field(value = "accessToken") String accessToken);

    /**
     * 微店订单计算
     * order/calRetailOrder.shtml
     */
    @FormUrlEncoded
    @POST(value = "order/calRetailOrder.shtml")
    Observable<ApiResponse<OrderSubmitRequest>> calculateRetailOrder(@Field(value = "isUseBalance") boolean isUseBalance,
                                                              @Field(value = "type") String type,
                                                              @Field(value = "orderInfoJson") String cartId,
                                                              @Field(value = "skuId") Long skuId,
                                                              @Field(value = "quantity") Integer quantity,
                                                              @Field(value = "shopId") Long shopId,
                                                              @Field(value = "speConId") Long speConId,
                                                              @Field(value = "accessToken") String accessToken);

    /**
     * 提交微店订单
     * order/subRetailOrder.shtml
     */
    @FormUrlEncoded
    @POST(value = "order/subRetailOrder.shtml")
    Observable<ApiResponse<OrderSummary>> submitRetailOrder(@Field(value = "isUseBalance") boolean isUseBalance,
                                                     @Field(value = "type") String type,
                                                     @Field(value = "title") String title,
                                                     @Field(value = "content") String content,
                                                     @Field(value = "ShippingAddressId") long ShippingAddressId,
                                                     @Field(value = "payPassword") String payPassword,
                                                     @Field(value = "orderInfoJson") String cartId,
                                                     @Field(value = "skuId") Long skuId,
                                                     @Field(value = "quantity") Integer quantity,
                                                     @Field(value = "shopId") Long shopId,
                                                     @Field(value = "speConId") Long speConId,
                                                     @Field(value = "accessToken") String accessToken);

    /**
     * 公钥订单详情
     * order/busDetails.shtml
     */
    @GET(value = "order/busDetails.shtml")
    Observable<ApiResponse<OrderDetail>> getBusOrderDetails(@Query(value = "orderId") long orderId,
                                                     @Query(value = "accessToken") String accessToken);

    /**
     * 前往服务订单预览页
     * order/toServiceOrder.shtml
     */
    @GET(value = "order/toServiceOrder.shtml")
    Observable<ApiResponse<CheckoutInfo>> getServiceOrderPreview(@Query(value = "shopId") Long shopId,
                                                          @Query(value = "skuId") Long skuId,
                                                          @Query(value = "quantity") int quantity,
                                                          @Query(value = "speConId") Long speConId,
                                                          @Query(value = "accessToken") String accessToken);

    /**
     * 物流公司列表
     * order/deliveryCorps.shtml
     */
    @GET(value = "order/deliveryCorps.shtml")
    Observable<ApiResponse<DeliveryCorpList>> getDeliveryCorps(@Query(value = "accessToken") String accessToken);

    /**
     * 会员订单列表
     * order/userOrders.shtml
     */
    @GET(value = "order/userOrders.shtml")
    Observable<ApiResponse<PageResult>> getUserOrders(@Query(value = "strStatus") String strStatus,
                                               @Query(value = "pageNum") int pageNum,
                                               @Query(value = "pageSize") int pageSize,
                                               @Query(value = "accessToken") String accessToken);

    /**
     * 获取账单详情
     * bill/getBillInfo.shtml
     */
    @FormUrlEncoded
    @POST(value = "bill/getBillInfo.shtml")
    Observable<ApiResponse<BillWrapper>> getBillInfo(@Field(value = "sn") String sn,
                                              @Field(value = "accessToken") String accessToken);

    /**
     * 前往发货页面
     * order/toShipping.shtml
     */
    @GET(value = "order/toShipping.shtml")
    Observable<ApiResponse<Order>> getShippingPage(@Query(value = "orderId") long orderId,
                                            @Query(value = "accessToken") String accessToken);

    /**
     * 支付插件列表
     * paymentPlugin/list.shtml
     */
    @GET(value = "paymentPlugin/list.shtml")
    Observable<ApiResponse<ProductList>> getPaymentPlugins(@Query(value = "accessToken") String accessToken);

    /**
     * 订单详情
     * order/orderDetails.shtml
     */
    @GET(value = "order/orderDetails.shtml")
    Observable<ApiResponse<OrderDetail>> getOrderDetails(@Query(value = "orderId") long orderId,
                                                  @Query(value = "accessToken") String accessToken);

    /**
     * 订单统计
     * order/orderCount.shtml
     */
    @GET(value = "order/orderCount.shtml")
    Observable<ApiResponse<OrderCount>> getOrderCount(@Query(value = "accessToken") String accessToken);

    /**
     * 订单取消
     * order/orderCancel.shtml
     */
    @FormUrlEncoded
    @POST(value = "order/orderCancel.shtml")
    Observable<ApiResponse<Object>> cancelOrder(@Field(value = "orderId") long orderId,
                                         @Field(value = "accessToken") String accessToken);


    /**
     * 订单签收
     * order/orderSign.shtml
     */
    @FormUrlEncoded
    @POST(value = "order/orderSign.shtml")
    Observable<ApiResponse<Object>> signOrder(@Field(value = "orderId") long orderId,
                                       @Field(value = "accessToken") String accessToken);
}
