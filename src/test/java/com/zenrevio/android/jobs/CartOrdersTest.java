/*
 * Robolectric tests that drive the cart, checkout, payment and order-list screens by tapping views
 * found by their text, then check the same state through the local server's HTTP API. Each test
 * starts with logIn(), which sets the phone and token fields that every later call() and every
 * AppHost.server() helper relies on. Setup steps such as addToCart, addAddress, submitOrder and
 * shipped() write server state directly, so a screen opened afterwards shows it. Screen steps
 * follow a fixed chain: an activity starts another, next() takes the recorded intent and starts
 * it, and waitFor polls until the expected text appears.
 */
package com.zenrevio.android.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TabWidget;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zenrevio.android.AppHost;
import com.zenrevio.android.R;
import com.zenrevio.android.features.WebViewActivity;
import com.zenrevio.android.features.cart.OrderActivity;
import com.zenrevio.android.features.cart.OrderUserActivity;
import com.zenrevio.android.features.main.NavigationActivity;
import com.zenrevio.android.wxapi.WXPayEntryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.kdl.util.PasswordEncoder;
import app.kdl.util.UserManager;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The cart, checkout, payment and my orders, run as a user runs them from
 * the tab screen against the server stand-in. Goods, carts and orders that a job only starts from
 * are put on the stand-in over its HTTP API; what a job does is then checked on the screen and on
 * the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CartOrdersTest {
    /**
     * Public and final because JUnit reads rules from public fields; AppHost supplies the rule.
     */
    @Rule
    public final TestRule screens = AppHost.closeScreens();

    // Seed: 有机红枣 (sku 301, ¥59.90) and 手工竹编茶具套装 (sku 201, ¥129) of shop 1, 宁波汤圆 (sku 601, ¥25.80) of shop 4.
    private String phone;
    /**
     * Access token of the signed-in user, sent on every call(). shipped() swaps it for the
     * seller's token and puts it back.
     */
    private String token;

    // ---- the cart

    @Test
    public void cartShowsMyGoodsByShop() throws Exception {
        logIn();
        addToCart(201, 1, 2);
        addToCart(601, 4, 1);
        // Waits for the goods of the second shop, so the list has loaded both shops before the
        // rows are checked.
        NavigationActivity nav = cartTab("宁波汤圆");
        // The item shows the value of its own SKU (原木色), not every colour of the goods.
        waitFor(nav, "平台自营 | 编辑 | 手工竹编茶具套装 | 颜色原木色 | ¥129.00 | x2");
        waitFor(nav, "宁波汤圆 | 规格500g | ¥25.80 | x1");
    }

    @Test
    public void changeQuantityAndSelectWhatToBuy() throws Exception {
        logIn();
        addToCart(301, 1, 2);
        addToCart(601, 4, 1);
        NavigationActivity nav = cartTab("宁波汤圆");
        // near() climbs from the goods' name to the first ancestor that holds a cb_select view,
        // which is that item's own tick box and not the shop's.
        tap(near(find(nav, "有机红枣"), R.id.cb_select));
        waitFor(nav, "合计：¥119.80 | ");
        // The server is read until the tick reaches it, because the app sends the change in the
        // background.
        assertTrue(AppHost.runUntil(() -> cartRow(301).get("buy").getAsBoolean()));
        // Edit mode is what shows the quantity buttons; the menu item is clicked again later to
        // leave it.
        Shadows.shadowOf(nav).clickMenuItem(R.id.action_edit);
        tap(near(find(nav, "有机红枣"), R.id.cart_add));
        assertTrue(AppHost.runUntil(() -> cartRow(301).get("quantity").getAsInt() == 3));
        Shadows.shadowOf(nav).clickMenuItem(R.id.action_edit);
        tap(find(nav, "全选"));
        // With sku 301 raised to 3: 3 × 59.90 = 179.70, plus 25.80 for sku 601, gives 205.50 for
        // two selected items.
        waitFor(nav, "结算(2) | 全选 | 合计：¥205.50");
        assertTrue(AppHost.runUntil(() -> cartRow(601).get("buy").getAsBoolean()));
        tap(near(find(nav, "平台自营"), R.id.cb_select));
        // Unticking shop 1's header drops its goods, so only 25.80 for sku 601 is left.
        waitFor(nav, "结算(1) | 全选 | 合计：¥25.80");
        assertTrue(AppHost.runUntil(() -> !cartRow(301).get("buy").getAsBoolean()));
    }

    @Test
    public void deleteItemsFromCart() throws Exception {
        logIn();
        addToCart(301, 1, 2);
        addToCart(601, 4, 1);
        NavigationActivity nav = cartTab("宁波汤圆");
        Shadows.shadowOf(nav).clickMenuItem(R.id.action_edit);
        tap(near(find(nav, "宁波汤圆"), R.id.cb_select));
        tap(find(nav, "删除"));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Both the toast and the removed row are awaited, because the row vanishes only after the
        // server confirms the delete.
        assertTrue(AppHost.runUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && find(nav, "宁波汤圆") == null));
        // One shop is left in the cart: the first shop, whose item was not ticked.
        assertEquals(1, call("GET", "ucenter/shoppingCart").getAsJsonObject("data").getAsJsonArray("shopCartItems").size());
    }

    // ---- checkout and payment

    @Test
    public void checkOutCartGoodsToAChosenAddress() throws Exception {
        logIn();
        addAddress("张三");
        addAddress("李四");
        addToCart(301, 1, 2);
        OrderActivity checkout = checkOutFromCart("有机红枣");
        waitFor(checkout, "实付：¥119.80");
        // The consignee row sits at the top of the list; find() skips views that are not shown, so
        // the list is scrolled back first.
        scrollToTop(checkout);
        waitFor(checkout, "收货人：张三");
        tap(find(checkout, "收货人：张三"));
        // The address picker is started for a result, so the intent is taken from the shadow and
        // started by hand.
        Intent pick = Shadows.shadowOf(checkout).getNextStartedActivityForResult().intent;
        Activity addresses = AppHost.start(pick);
        waitFor(addresses, "李四");
        tap(find(addresses, "李四"));
        assertTrue(addresses.isFinishing());
        // Robolectric does not pass results back between activities, so the picker's result code
        // and intent are fed to the checkout screen here.
        Shadows.shadowOf(checkout).receiveResult(pick, Shadows.shadowOf(addresses).getResultCode(), Shadows.shadowOf(addresses).getResultIntent());
        waitFor(checkout, "收货人：李四");
        tap(find(checkout, "提交订单"));
        waitFor(checkout, "需支付：¥119.80");
        waitFor(checkout, "微信支付");
        // The newest order comes first in the list, so the order just submitted is at index 0.
        JsonObject order = myOrders("allOrder").get(0).getAsJsonObject();
        assertEquals("pePay", order.get("status").getAsString());
        assertEquals("李四", order.get("consignee").getAsString());
        // Submitting from the cart empties it of the goods that were bought.
        assertEquals(0, call("GET", "ucenter/shoppingCart").getAsJsonObject("data").getAsJsonArray("shopCartItems").size());
    }

    /** Rule: 自提 ticked for one shop at checkout is submitted for that shop only; the other shop keeps express. */
    @Test
    @Config(qualifiers = "h1100dp") // a tall screen shows both shops' rows at once
    public void checkoutKeepsEachShopsDeliveryChoice() throws Exception {
        logIn();
        addAddress("张三");
        addToCart(401, 2, 1);
        addToCart(601, 4, 1);
        NavigationActivity nav = cartTab("宁波汤圆");
        tap(find(nav, "全选"));
        waitFor(nav, "结算(2)");
        tap(find(nav, "结算(2)"));
        // A tall screen is set so that both shops' rows are laid out together; find() needs them
        // shown to tap either one.
        OrderActivity checkout = next(nav);
        waitFor(checkout, "实付：¥112.80");
        // A remark typed for 甬上小馆 keeps the focus in its row while 自提 is ticked for 西湖茶社, which re-prices the rows.
        EditText memo = (EditText) near(find(checkout, "宁波汤圆"), R.id.et_memo);
        // A real touch gives the remark field focus; calling setText alone would not move the
        // focus.
        touch(memo);
        memo.setText("放门口");
        // AppHost.tap is used here without asserting its result, and settle() lets the re-pricing
        // finish before submitting.
        AppHost.tap(near(find(checkout, "西湖龙井 雨前"), R.id.order_delivery_self));
        AppHost.settle();
        tap(find(checkout, "提交订单"));
        waitFor(checkout, "需支付：");
        JsonObject shipping = new JsonObject();
        // Orders are mapped by shop id, so the checks below do not depend on the order in which
        // the list returns them.
        for (JsonElement o : myOrders("allOrder"))
            shipping.add(o.getAsJsonObject().get("shopId").getAsString(), o.getAsJsonObject().get("shippingMethod"));
        assertEquals("ownTake", shipping.get("2").getAsString());
        assertEquals("general", shipping.get("4").getAsString());
        // The amount due after submitting is 8.00 less than the 112.80 shown before 自提 was ticked.
        waitFor(checkout, "需支付：¥104.80");
    }

    @Test
    public void checkOutAServiceItem() throws Exception {
        logIn();
        // Home -> the promotion of 西湖茶社 -> its tea -> the shop -> its tea-art lesson (a service) -> buy now.
        NavigationActivity nav = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        waitFor(nav, "龙井品鉴特惠");
        tap(find(nav, "龙井品鉴特惠"));
        Activity promotion = next(nav);
        waitFor(promotion, "西湖龙井 雨前");
        tap(find(promotion, "西湖龙井 雨前"));
        Activity tea = next(promotion);
        waitFor(tea, "进店逛逛");
        tap(find(tea, "进店逛逛"));
        Activity shop = next(tea);
        waitFor(shop, "茶艺体验课");
        tap(find(shop, "茶艺体验课"));
        Activity lesson = next(shop);
        waitFor(lesson, "立即购买");
        tap(find(lesson, "立即购买"));
        // The SKU picker is a dialog, so its views are searched in the dialog's window and not in
        // the activity.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppHost.runUntil(() -> AppHost.texts(sheet).contains("库存20件")));
        tap(find(sheet, "确定"));
        OrderActivity checkout = next(lesson);
        waitFor(checkout, "实付：¥199.00");
        ((EditText) findEdit(checkout.getWindow().getDecorView())).setText("周六下午");
        scrollToTop(checkout);
        // With no address on record, the contact line is expected to show the user's nickname and
        // phone.
        waitFor(checkout, UserManager.getInstance().getUser().nickName + " " + phone);
        tap(find(checkout, "提交订单"));
        waitFor(checkout, "需支付：¥199.00");
        JsonObject order = myOrders("allOrder").get(0).getAsJsonObject();
        assertEquals("seOrd", order.get("type").getAsString());
        assertEquals("周六下午", order.get("memo").getAsString());
        // Bought again with a purse: "余额支付" is ticked and re-prices the order, and a service has no freight.
        AppHost.server().setPurse(phone, 500, 0);
        tap(find(lesson, "立即购买"));
        View again = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The first order took one from stock, so the sheet now shows one fewer than the 20 shown
        // before.
        assertTrue(AppHost.runUntil(() -> AppHost.texts(again).contains("库存19件")));
        tap(find(again, "确定"));
        OrderActivity repriced = next(lesson);
        // With 500 in the purse, 余额支付 is expected to appear; the amount paid still equals the
        // 199.00 price, with nothing added.
        waitFor(repriced, "余额支付（可用¥500.00）");
        AppHost.settle();
        waitFor(repriced, "实付：¥199.00");
    }

    @Test
    public void balancePaymentMovesMoney() throws Exception {
        logIn();
        addAddress("张三");
        AppHost.server().setPurse(phone, 500, 0);
        AppHost.server().setPayPassword(phone, "123456");
        addToCart(301, 1, 2);
        OrderActivity checkout = checkOutFromCart("有机红枣");
        waitFor(checkout, "余额支付（可用¥500.00）");
        assertTrue(((CheckBox) find(checkout, "余额支付（可用¥500.00）")).isChecked());
        tap(find(checkout, "提交订单"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) findEdit(dialog.getWindow().getDecorView())).setText("123456");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(checkout, "支付成功");
        waitFor(checkout, "订单总额：¥119.80\n实付金额：¥119.80");
        // The purse is read back from the retail-order endpoint: 500 − 119.80 = 380.20, compared
        // within 0.001 because it is a double.
        assertEquals(380.2, call("GET", "order/toRetailOrder", "skuId", "301").getAsJsonObject("data").get("purse").getAsDouble(), 0.001);
        assertEquals("peShip", myOrders("allOrder").get(0).getAsJsonObject().get("status").getAsString());
        // A purse smaller than the total pays part of it, and the payment screen asks for the rest.
        AppHost.server().setPurse(phone, 50, 0);
        addToCart(301, 1, 2);
        OrderActivity part = checkOutFromCart("有机红枣");
        waitFor(part, "余额支付（可用¥50.00）");
        tap(find(part, "提交订单"));
        // With only 50 in the purse, the rest due is 119.80 − 50 = 69.80.
        waitFor(part, "需支付：¥69.80");
    }

    @Test
    public void payAPendingOrderWithWeChat() throws Exception {
        logIn();
        long id = submitOrder(201, 1, 1, false);
        OrderUserActivity orders = ordersFromMeTab("待付款");
        waitFor(orders, "去付款");
        tap(find(orders, "去付款"));
        OrderActivity pay = next(orders);
        waitFor(pay, "需支付：¥129.00");
        waitFor(pay, "微信支付");
        tap(find(pay, "微信支付"));
        waitFor(pay, "查看订单");
        // WeChat is not on the device: the bill stays unpaid, and the result page waits for WeChat's answer.
        assertEquals("pePay", order(id).get("status").getAsString());
        // No success text may appear before any answer comes back from WeChat.
        assertFalse(texts(pay).contains("支付成功"));
        // WeChat first answers a failure; then the test pays the pending bill on the stand-in, and WeChat answers again.
        PayResp failed = new PayResp();
        // A non-zero errCode makes the entry activity report a failed payment.
        failed.errCode = -1;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(failed);
        waitFor(pay, "支付失败");
        // The payment bill is asked for by the order's sn, and its own sn is what markWxPaid
        // needs.
        String bill = call("POST", "bill/getOrderPay", "orderSn", order(id).get("sn").getAsString()).getAsJsonObject("data").get("sn").getAsString();
        assertTrue(AppHost.server().markWxPaid(bill));
        // A new PayResp has errCode 0, so this answer counts as success, and the screen is
        // expected to reload a paid order.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(new PayResp());
        waitFor(pay, "支付成功");
        assertEquals("peShip", order(id).get("status").getAsString());
        waitFor(pay, "实付金额：¥129.00"); // the totals again after a failed answer
    }

    // ---- my orders

    @Test
    public void seeMyOrdersByStatus() throws Exception {
        logIn();
        submitOrder(301, 1, 1, false);
        long cancelled = submitOrder(601, 4, 1, false);
        // The second order is cancelled through the API, so only the first one stays pending
        // payment.
        call("POST", "order/orderCancel", "orderId", String.valueOf(cancelled));
        OrderUserActivity orders = ordersFromMeTab("全部订单");
        waitFor(orders, "宁波汤圆");
        waitFor(orders, "有机红枣");
        // The pending-payment filter is expected to hide the cancelled order and keep the unpaid
        // one.
        Shadows.shadowOf(orders).clickMenuItem(R.id.action_pe_pay);
        assertTrue(AppHost.runUntil(() -> find(orders, "有机红枣") != null && find(orders, "宁波汤圆") == null));
        waitFor(orders, "等待买家付款");
    }

    @Test
    public void cancelAnOrder() throws Exception {
        logIn();
        long id = submitOrder(301, 1, 1, false);
        OrderUserActivity orders = ordersFromMeTab("待付款");
        waitFor(orders, "取消订单");
        tap(find(orders, "取消订单"));
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicking position 0 picks the first reason in the list, and that click sends the cancel.
        reasons.getListView().performItemClick(null, 0, 0);
        assertTrue(AppHost.runUntil(() -> "已取消".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("cancel", order(id).get("status").getAsString());
    }

    @Test
    public void confirmReceipt() throws Exception {
        logIn();
        // shipped() leaves the buyer's token in place, so the order list below is the buyer's.
        long id = shipped();
        OrderUserActivity orders = ordersFromMeTab("已发货");
        waitFor(orders, "确认收货");
        tap(find(orders, "确认收货"));
        assertTrue(AppHost.runUntil(() -> "已确认收货".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("hasRec", order(id).get("status").getAsString());
    }

    @Test
    public void trackAShipment() throws Exception {
        logIn();
        shipped();
        OrderUserActivity orders = ordersFromMeTab("已发货");
        waitFor(orders, "查看物流");
        tap(find(orders, "查看物流"));
        Intent web = Shadows.shadowOf(orders).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.kuaidi100.com/chaxun?com=shunfeng&nu=SF1001", web.getStringExtra(orders.getString(R.string.url)));
    }

    @Test
    public void evaluateAnOrder() throws Exception {
        logIn();
        long id = shipped();
        // Signing for the order through the API moves it to the list of orders waiting for a
        // review.
        call("POST", "order/orderSign", "orderId", String.valueOf(id));
        OrderUserActivity orders = ordersFromMeTab("待评价");
        waitFor(orders, "评价");
        tap(find(orders, "评价"));
        Intent web = Shadows.shadowOf(orders).getNextStartedActivity();
        assertEquals("http://www.shop.example/#order/evaluate?orderId=" + id, web.getStringExtra(orders.getString(R.string.url)));
    }

    @Test
    public void askToReturnAnOrder() throws Exception {
        logIn();
        AppHost.server().setPurse(phone, 500, 0);
        AppHost.server().setPayPassword(phone, "123456");
        // balance = true pays from the 500 purse, so the order is paid and can be refunded.
        submitOrder(301, 1, 1, true);
        OrderUserActivity orders = ordersFromMeTab("全部订单");
        waitFor(orders, "申请退款");
        tap(find(orders, "申请退款"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定申请退款吗？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void viewOneOrderInDetail() throws Exception {
        logIn();
        long id = submitOrder(301, 1, 1, false);
        String sn = order(id).get("sn").getAsString();
        OrderUserActivity orders = ordersFromMeTab("全部订单");
        waitFor(orders, "有机红枣");
        tap(find(orders, "有机红枣"));
        waitFor(orders, "订单编号：" + sn);
        waitFor(orders, "等待买家付款");
    }

    // ---- rules and refusals

    @Test
    public void checkoutRefusesAMissingAddressOrPayPassword() throws Exception {
        logIn();
        addToCart(301, 1, 1);
        OrderActivity checkout = checkOutFromCart("有机红枣");
        waitFor(checkout, "实付：¥59.90");
        tap(find(checkout, "提交订单"));
        // No address was added yet, so submitting stops on the client side with this toast.
        assertTrue(AppHost.runUntil(() -> "请选择收货地址".equals(ShadowToast.getTextOfLatestToast())));
        // With an address and a purse, paying from the purse needs a payment password.
        addAddress("张三");
        AppHost.server().setPurse(phone, 500, 0);
        // The cart item was never bought, so checkout is opened again from the cart for each case
        // below.
        checkout = checkOutFromCart("有机红枣");
        waitFor(checkout, "余额支付（可用¥500.00）");
        tap(find(checkout, "提交订单"));
        assertTrue(AppHost.runUntil(() -> "请输入支付密码".equals(ShadowToast.getTextOfLatestToast())));
        // A wrong one: the stand-in's refusal is shown and nothing is bought.
        AppHost.server().setPayPassword(phone, "123456");
        checkout = checkOutFromCart("有机红枣");
        waitFor(checkout, "余额支付（可用¥500.00）");
        tap(find(checkout, "提交订单"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) findEdit(dialog.getWindow().getDecorView())).setText("654321");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.runUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast())));
        // The failed payment left no order behind for this user.
        assertEquals(0, myOrders("allOrder").size());
    }

    @Test
    public void cartRefusesMoreThanTheStock() throws Exception {
        logIn();
        // Ten units go straight into the cart through the API, so the screen starts at 10.
        addToCart(502, 2, 10);
        NavigationActivity nav = cartTab("茶艺体验课");
        Shadows.shadowOf(nav).clickMenuItem(R.id.action_edit);
        tap(near(find(nav, "茶艺体验课"), R.id.cart_add));
        assertTrue(AppHost.runUntil(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast())));
        // The refused tap leaves the server's quantity unchanged.
        assertEquals(10, cartRow(502).get("quantity").getAsInt());
    }

    // ---- steps

    private void logIn() {
        // Each test gets a fresh phone number, so carts, addresses and orders from other tests are
        // not seen.
        phone = AppHost.newPhone();
        AppHost.logIn(phone);
        token = UserManager.getInstance().getAccessToken();
    }

    /** One call to the server stand-in, as the signed-in user; answers its JSON envelope. */
    private JsonObject call(String method, String path, String... kv) throws Exception {
        // Every endpoint takes the path with .shtml appended, on the port the local server
        // reports.
        String url = "http://127.0.0.1:" + AppHost.server().port() + "/" + path + ".shtml";
        // The token goes in both the form and the query, because only one of the two is sent,
        // depending on the method.
        FormBody.Builder form = new FormBody.Builder().add("accessToken", token);
        StringBuilder query = new StringBuilder("?accessToken=" + token);
        // kv is read in pairs of key and value; an odd count would go past the end of the array.
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
            query.append('&').append(kv[i]).append('=').append(kv[i + 1]);
        }
        // GET sends the parameters in the URL; any other method sends them as a form body.
        Request request = "GET".equals(method) ? new Request.Builder().url(url + query).build()
                : new Request.Builder().url(url).method(method, form.build()).build();
        // A new client is made per call, and the body is parsed as one JSON object envelope.
        return new JsonParser().parse(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    private void addToCart(long sku, long shop, int quantity) throws Exception {
        call("POST", "cart/add", "skuId", String.valueOf(sku), "shopId", String.valueOf(shop), "quantity", String.valueOf(quantity));
    }

    private JsonObject cartRow(long sku) {
        // Checked exceptions are wrapped so cartRow can be called inside the lambdas passed to
        // AppHost.runUntil.
        try {
            for (com.google.gson.JsonElement shop : call("GET", "ucenter/shoppingCart").getAsJsonObject("data").getAsJsonArray("shopCartItems"))
                for (com.google.gson.JsonElement item : shop.getAsJsonObject().getAsJsonArray("cartItems"))
                    if (item.getAsJsonObject().get("skuId").getAsLong() == sku) return item.getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Reached when no shop holds the sku, so a missing row fails the test and is never read as
        // false or zero.
        throw new AssertionError("no cart row " + sku);
    }

    private void addAddress(String receiver) throws Exception {
        call("POST", "shippingAddress/address", "receiver", receiver, "phone", "13800000000", "address", "文三路1号", "areaId", "330106");
    }

    /** A bought-now order of one goods, optionally paid from the purse; answers its id. */
    private long submitOrder(long sku, long shop, int quantity, boolean balance) throws Exception {
        // An address is added on each call and the first in the list is used, so repeat calls
        // still find one.
        addAddress("张三");
        long address = call("GET", "shippingAddress/addressList").getAsJsonObject("data").getAsJsonArray("addressList").get(0).getAsJsonObject().get("id").getAsLong();
        // The encoded password is sent even when balance is false; the order is bought now, not
        // taken from the cart.
        JsonObject r = call("POST", "order/subRetailOrder", "skuId", String.valueOf(sku), "shopId", String.valueOf(shop), "quantity", String.valueOf(quantity),
                "ShippingAddressId", String.valueOf(address), "orderInfoJson", "[]", "isUseBalance", String.valueOf(balance), "payPassword", PasswordEncoder.encode("123456"));
        return r.getAsJsonObject("data").get("id").getAsLong();
    }

    /** A paid order of 有机红枣 that its seller (shop 1's owner) has shipped with 顺丰 SF1001. */
    private long shipped() throws Exception {
        AppHost.server().setPurse(phone, 500, 0);
        AppHost.server().setPayPassword(phone, "123456");
        long id = submitOrder(301, 1, 1, true);
        // The buyer's token is kept so it can be restored once the seller has shipped.
        String buyer = token;
        token = AppHost.server().tokenFor("13900000001");
        call("POST", "order/busShipping", "orderId", String.valueOf(id), "deliveryCorpId", "1", "trackingNo", "SF1001");
        // Restored before returning; otherwise every later call would act as the seller.
        token = buyer;
        return id;
    }

    private JsonObject order(long id) {
        try {
            // Wrapped like cartRow, so callers need no throws clause.
            return call("GET", "order/orderDetails", "orderId", String.valueOf(id)).getAsJsonObject("data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private com.google.gson.JsonArray myOrders(String status) throws Exception {
        // The list sits inside a page object in the data envelope.
        return call("GET", "order/userOrders", "strStatus", status).getAsJsonObject("data").getAsJsonObject("page").getAsJsonArray("list");
    }

    /** The tab screen with the cart tab clicked, once the cart shows these goods. */
    private static NavigationActivity cartTab(String goods) {
        // A fresh tab screen on each call, so the cart it shows reflects the server's current
        // state.
        NavigationActivity nav = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        ((TabWidget) nav.findViewById(android.R.id.tabs)).getChildTabViewAt(3).performClick();
        waitFor(nav, goods);
        return nav;
    }

    /** Cart tab: ticks the goods and clicks "结算(1)"; the checkout screen it opens. */
    private OrderActivity checkOutFromCart(String goods) {
        NavigationActivity nav = cartTab(goods);
        // Only this goods' tick is set, so the button reads 结算(1).
        tap(near(find(nav, goods), R.id.cb_select));
        tap(find(nav, "结算(1)"));
        return next(nav);
    }

    /** The Me tab's order shortcut with this text, and the order list it opens. */
    private static OrderUserActivity ordersFromMeTab(String shortcut) {
        // Tab 4 holds the order shortcuts; a fresh activity is built each time, as in cartTab.
        NavigationActivity nav = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        ((TabWidget) nav.findViewById(android.R.id.tabs)).getChildTabViewAt(4).performClick();
        waitFor(nav, shortcut);
        tap(find(nav, shortcut));
        return next(nav);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from) {
        // Fails right away if the tap started nothing, and does not wait.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        // The unchecked cast takes the type from the caller, so a mismatch fails with a
        // ClassCastException at the call site.
        return (T) AppHost.start(intent);
    }

    private static void scrollToTop(Activity a) {
        // The checkout screen's list has the id ordersView.
        RecyclerView list = a.findViewById(R.id.ordersView);
        list.scrollToPosition(0);
        AppHost.settle();
    }

    private static void waitFor(Activity a, String text) {
        // The failure message lists every text on the screen, to show what was there.
        assertTrue(text + " not in: " + texts(a), AppHost.runUntil(() -> texts(a).contains(text)));
    }

    private static String texts(Activity a) {
        return AppHost.texts(a.getWindow().getDecorView());
    }

    private static View find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    /** The first shown TextView whose text starts with text. */
    private static View find(View v, String text) {
        // Text is trimmed and matched by prefix, and views that are not shown are skipped; the
        // depth-first search returns the first match in layout order.
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().startsWith(text) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View findEdit(View v) {
        if (v instanceof EditText) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findEdit(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view with this id in the row that holds v. */
    private static View near(View v, int id) {
        // Each ancestor's subtree is searched in turn, so the closest enclosing row wins; null is
        // returned at the root, and tap() then fails.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            View found = p.findViewById(id);
            if (found != null) return found;
        }
        return null;
    }

    /** A finger put down on v and lifted. */
    private static void touch(View v) {
        // Down and up at (1, 1), 50 ms apart, go through the view's own touch handling, and
        // settle() runs the work they queue.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        AppHost.settle();
    }

    private static void tap(View v) {
        // A missing view or a refused tap fails here, before settle() runs the work the tap
        // posted.
        assertNotNull(v);
        assertTrue(AppHost.tap(v));
        AppHost.settle();
    }
}
