/*
 * Tests the merchant screens end to end under Robolectric. Each test signs a seeded shop owner in
 * by saving a user and a server token through UserManager, then opens the dashboard from the
 * navigation screen's fifth tab. From there it taps views found by their shown text and reads
 * toasts and dialogs through Robolectric shadows. Each outcome is checked on screen and also by
 * calling the server's JSON endpoints through AppHost.call. Helpers find views by text or by
 * class, climb to clickable parents or list rows, and follow started intents into new activities
 * with AppHost.start. Purses, audits and push quotas are set per test, and the tests that change
 * audits or quotas restore them in finally blocks.
 */
package com.zenrevio.android.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TabWidget;
import android.widget.TextView;

import app.kdl.util.UserManager;
import app.model2.User;

import com.google.gson.JsonObject;
import com.zenrevio.android.AppHost;
import com.zenrevio.android.R;
import com.zenrevio.android.features.WebViewActivity;
import com.zenrevio.android.features.cart.OrderListActivity;
import com.zenrevio.android.features.main.NavigationActivity;
import com.zenrevio.android.features.usercenter.BankCardActivity;
import com.zenrevio.android.features.usercenter.BusinessActivity;
import com.zenrevio.android.features.usercenter.BusinessBillActivity;
import com.zenrevio.android.features.usercenter.BusinessCashActivity;
import com.zenrevio.android.features.usercenter.BusinessContainerActivity;
import com.zenrevio.android.features.usercenter.BusinessPushActivity;
import com.zenrevio.android.features.usercenter.BusinessPushCashActivity;
import com.zenrevio.android.features.usercenter.MessageConversationActivity;
import com.zenrevio.android.features.usercenter.MessageConversationListActivity;
import com.zenrevio.android.features.usercenter.WithDrawActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The merchant's screens, from the Me tab's "商家中心" on, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BusinessTest {
    @Rule
    public final TestRule screens = AppHost.closeScreens();


    /** Signs a seeded shop owner in (they have no password) as the login screen would store it. */
    private static void signIn(String username, long id) {
        // The token comes straight from the server for the username, so no login request is made;
        // only the id, username and nickname of the user are filled in before saveUser stores them
        // with the token.
        String token = AppHost.server().tokenFor(username);
        User user = new User();
        user.userId = id;
        user.username = username;
        user.nickName = username;
        UserManager.getInstance().saveUser(user, token);
    }

    /** Me tab -> "商家中心": the dashboard, once the server's business info is shown. */
    private static BusinessActivity openDashboard(String username, long id) {
        signIn(username, id);
        // The navigation screen is built after signing in; tab index 4 is the fifth of its tabs.
        NavigationActivity nav = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        ((TabWidget) nav.findViewById(android.R.id.tabs)).getChildTabViewAt(4).performClick();
        AppHost.settle();
        click(nav, "商家中心");
        BusinessActivity business = next(nav);
        // The dashboard is returned only once "已认证" shows, so callers get a screen whose server
        // data has loaded; an unverified shop never shows it, which is why the unverified test
        // walks the same path by hand.
        assertTrue(AppHost.runUntil(() -> AppHost.texts(root(business)).contains("已认证")));
        return business;
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Clicks the shown view with this text (or its clickable parent), as a finger would. */
    static void click(Activity a, String text) {
        clickIn(root(a), text);
    }

    static void clickIn(View root, String text) {
        // The wait's result is ignored so that, if the text never appears, the assertNotNull below
        // fails with a message listing every text on screen.
        AppHost.runUntil(() -> find(root, text) != null);
        View v = find(root, text);
        assertNotNull("no view shows " + text + " in " + AppHost.texts(root), v);
        // The text may sit inside a parent that carries the click listener, so the search climbs
        // to the nearest clickable ancestor; if none is clickable, the topmost View reached gets
        // the click.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppHost.settle();
    }

    static View find(View v, String text) {
        // A view that is invisible or gone is skipped with its whole subtree, so text in hidden
        // parts of a screen never matches.
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // EditTexts are left out so typed input never counts as a label, and the shown text is
        // trimmed; a text with a line break, such as "-30.00\n同城资讯", only matches a single view
        // showing both lines.
        View found = v instanceof TextView && !(v instanceof EditText) && text.equals(String.valueOf(((TextView) v).getText()).trim()) ? v : null;
        if (v instanceof ViewGroup) {
            // The last match: a screen's content comes after its toolbar title.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View inner = find(((ViewGroup) v).getChildAt(i), text);
                found = inner != null ? inner : found;
            }
        }
        return found;
    }

    static <T extends Activity> T next(Activity from) {
        // T is only checked by the cast at the caller's assignment, so a started activity of
        // another class fails there with a ClassCastException.
        Intent intent = started(from);
        assertNotNull("nothing was started", intent);
        return AppHost.start(intent);
    }

    /** The next screen an activity started (intents without a screen, e.g. permission requests, skipped), or null. */
    static Intent started(Activity from) {
        // Each getNextStartedActivity call consumes one recorded intent, so the intents skipped
        // here are gone for later calls as well.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            intent = Shadows.shadowOf(from).getNextStartedActivity();
        }
        return intent;
    }

    @Test
    public void dashboardShowsTheShopAndItsPurse() {
        // The purse value 66.5 is expected on the dashboard with two decimals, as "¥66.50".
        AppHost.server().setPurse("13900000004", 0, 66.5);
        BusinessActivity business = openDashboard("13900000004", 4);
        assertTrue(AppHost.runUntil(() -> AppHost.texts(root(business)).contains("甬上小馆") && AppHost.texts(root(business)).contains("¥66.50")));
        click(business, "联盟消费");
        BusinessContainerActivity union = next(business);
        assertTrue(AppHost.runUntil(() -> AppHost.texts(root(union)).contains("加入商盟")));
        // Both entries are clicked on the dashboard while the first opened screen is still up;
        // next reads the dashboard's started intents, so each call gets the screen opened by the
        // click just before it.
        click(business, "素材库");
        BusinessContainerActivity library = next(business);
        assertTrue(AppHost.runUntil(() -> AppHost.texts(root(library)).contains("素材库")));
    }


    /** Customer 13900000003 buys one of a SKU (a service goods gets a consume code) and pays by WeChat. */
    static JsonObject customerOrder(long skuId, boolean service) {
        String token = AppHost.server().tokenFor("13900000003");
        JsonObject made;
        if (service) {
            // A service order needs no address and comes back with a consume code in its details.
            made = AppHost.call("POST", "order/subServiceOrder", token, "skuId", "" + skuId, "quantity", "1");
        } else {
            // A retail order needs a shipping address, so one is added, and the id of the first
            // entry in the address list is sent with the order.
            AppHost.call("POST", "shippingAddress/address", token, "receiver", "王五", "phone", "13911112222", "address", "中山路1号", "areaId", "330203");
            JsonObject list = AppHost.call("GET", "shippingAddress/addressList", token);
            String addressId = list.getAsJsonArray("addressList").get(0).getAsJsonObject().get("id").getAsString();
            made = AppHost.call("POST", "order/subRetailOrder", token, "skuId", "" + skuId, "quantity", "1", "ShippingAddressId", addressId, "orderInfoJson", "[]");
        }
        String orderSn = made.get("orderSn").getAsString();
        // Payment goes through a bill: getOrderPay gives the bill sn for the order sn, toPay
        // selects the WeChat plugin, and the server's markWxPaid must return true for that bill.
        String billSn = AppHost.call("POST", "bill/getOrderPay", token, "orderSn", orderSn).get("sn").getAsString();
        AppHost.call("POST", "bill/toPay", token, "sn", billSn, "paymentPlugin", "weixinPaymentPlugin");
        assertTrue(AppHost.server().markWxPaid(billSn));
        // Callers read sn, orderId and takenCode from these details, not from the creation
        // response.
        return AppHost.call("GET", "order/orderDetails", token, "orderId", made.get("id").getAsString());
    }

    static String toast() {
        // String.valueOf turns a missing toast into "null", so comparing it with an expected text
        // is false until a toast shows.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** The business order list (dashboard -> 订单管理), searched for an order's sn, then the order tapped. */
    private static OrderListActivity openOrder(String sn, String goods) {
        BusinessActivity business = openDashboard("13900000004", 4);
        click(business, "订单管理");
        OrderListActivity orders = next(business);
        ((EditText) orders.findViewById(R.id.search_order)).setText(sn);
        click(orders, "搜索订单");
        assertTrue(AppHost.runUntil(() -> AppHost.texts(root(orders)).contains(goods)));
        click(orders, goods);
        return orders;
    }

    @Test
    public void businessShipsAnOrderWithCourierAndTrackingNumber() {
        // SKU 601 is ordered as goods to ship, so the order shows the shipping button and the
        // address added in customerOrder.
        JsonObject order = customerOrder(601, false);
        OrderListActivity orders = openOrder(order.get("sn").getAsString(), "宁波汤圆");
        AppHost.runUntil(() -> AppHost.texts(root(orders)).contains("发货"));
        // An order awaiting shipment shows where it goes, and no tracking without a tracking number.
        assertTrue(AppHost.runUntil(() -> AppHost.texts(root(orders)).contains("中山路1号")));
        assertTrue(!AppHost.texts(root(orders)).contains("查看物流"));
        orders.findViewById(R.id.btn_order_detail_shipping).performClick();
        AppHost.settle();
        // Confirming before a courier is chosen must give the "请选择快递公司" toast; a courier is then
        // picked from the list and a tracking number typed.
        click(orders, "确定");
        assertTrue(AppHost.runUntil(() -> "请选择快递公司".equals(toast())));
        click(orders, "物流公司");
        click(orders, "中通快递");
        assertTrue(AppHost.runUntil(() -> AppHost.texts(root(orders)).contains("中通快递")));
        ((EditText) orders.findViewById(R.id.et_shipping_code)).setText("ZT123456");
        click(orders, "确定");
        assertTrue(AppHost.runUntil(() -> "发货成功".equals(toast())));
        // The result is read back as the customer: status "hasShi" and the typed tracking number.
        JsonObject shipped = AppHost.call("GET", "order/orderDetails", AppHost.server().tokenFor("13900000003"), "orderId", order.get("orderId").getAsString());
        assertEquals("hasShi", shipped.get("status").getAsString());
        assertEquals("ZT123456", shipped.get("trackingNo").getAsString());
    }

    @Test
    public void businessVerifiesACustomersConsumeCode() {
        // SKU 701 is ordered as service goods, so the details carry the takenCode used below.
        JsonObject order = customerOrder(701, true);
        OrderListActivity orders = openOrder(order.get("sn").getAsString(), "四人海鲜套餐");
        AppHost.runUntil(() -> orders.findViewById(R.id.order_consume_code) != null);
        ((EditText) orders.findViewById(R.id.order_consume_code)).setText("00000000");
        click(orders, "验证");
        assertTrue(AppHost.runUntil(() -> "消费码错误".equals(toast())));
        ((EditText) orders.findViewById(R.id.order_consume_code)).setText(order.get("takenCode").getAsString());
        click(orders, "验证");
        assertTrue(AppHost.runUntil(() -> AppHost.texts(root(orders)).contains("已消费")));
        assertTrue(!orders.findViewById(R.id.order_consume_code).isEnabled());
    }

    @Test
    public void businessWithdrawsToTheBoundCardAndSeesTheWithdrawal() {
        // The purse is set to 120, which the dashboard shows as "¥120.00" and which is tapped to
        // open the cash screen.
        AppHost.server().setPurse("13900000004", 0, 120);
        String token = AppHost.server().tokenFor("13900000004");
        BusinessActivity business = openDashboard("13900000004", 4);
        click(business, "¥120.00");
        BusinessCashActivity cash = next(business);
        // The cash screen shows the same amount as "120.0", without the dashboard's two decimals.
        assertTrue(AppHost.runUntil(() -> AppHost.texts(root(cash)).contains("120.0")));
        // No card yet: the bank card screen opens, and a card is bound there.
        click(cash, "提现");
        assertTrue(AppHost.runUntil(() -> "请先绑定银行卡".equals(toast())));
        BankCardActivity cards = next(cash);
        click(cards, "添加银行卡");
        // All four card fields are filled before the first submit, so the only thing the submit
        // can lack is the bank.
        type(cards, R.id.et_bank_card_number, "6217000012345678");
        type(cards, R.id.et_bank_card_holder, "陈先生");
        type(cards, R.id.et_bank_card_id_number, "330203198001010011");
        type(cards, R.id.et_bank_card_phone, "13900000004");
        // Submitted before a bank is chosen: the list of banks opens to choose from.
        assertTrue(AppHost.runUntil(() -> AppHost.tap(find(root(cards), "提交")) && dialog() != null && dialog().isShowing()));
        ((AlertDialog) dialog()).getListView().performItemClick(null, 1, 1);
        click(cards, "提交");
        assertTrue(AppHost.runUntil(() -> "添加成功".equals(toast()) && AppHost.texts(root(cards)).contains("中国建设银行")));
        // Once out of the card screen, the cash screen's withdraw button is tapped again; with a
        // card bound it now opens the withdrawal form, which must name the bound bank.
        cards.onBackPressed();
        click(cash, "提现");
        WithDrawActivity form = next(cash);
        assertTrue(AppHost.runUntil(() -> AppHost.texts(root(form)).contains("中国建设银行")));
        ((EditText) form.findViewById(R.id.et_withdraw)).setText(".");
        click(form, "提现");
        assertTrue(AppHost.runUntil(() -> "提现金额不能少于10元".equals(toast())));
        ShadowToast.reset();
        ((EditText) form.findViewById(R.id.et_withdraw)).setText("5");
        click(form, "提现");
        assertTrue(AppHost.runUntil(() -> "提现金额不能少于10元".equals(toast())));
        ((EditText) form.findViewById(R.id.et_withdraw)).setText("20.5");
        click(form, "提现");
        assertTrue(AppHost.runUntil(() -> "提现申请已提交".equals(toast())));
        assertTrue(form.isFinishing());
        assertEquals(99.5, AppHost.call("GET", "cash/getBusinessAmount", token).get("businessPurse").getAsDouble(), 0.001);

        // The withdrawal history opens in the same WithDrawActivity class; tapping its "审核中" entry
        // must show the submitted-and-awaiting-review text.
        click(cash, "提现记录");
        WithDrawActivity history = next(cash);
        assertTrue(AppHost.runUntil(() -> AppHost.texts(root(history)).contains("审核中")));
        click(history, "审核中");
        assertTrue(AppHost.runUntil(() -> AppHost.texts(root(history)).contains("提现申请已提交，等待审核")));
    }

    @Test
    public void businessSeesBillsFiltersThemAndOpensABillsDetail() {
        // The owner with id 2 buys 3 of tool plugin 2 through the API, and the bill list must show
        // it as "-30.00"; its toolOrderSn is kept to find on the detail screen later.
        String token = AppHost.server().tokenFor("13900000002");
        String orderId = AppHost.call("POST", "toolOrder/toolPluginBuy", token, "toolPluginId", "2", "number", "3").get("toolOrderId").getAsString();
        String sn = AppHost.call("GET", "toolOrder/toolOrderToPay", token, "toolOrderId", orderId).get("toolOrderSn").getAsString();
        BusinessActivity business = openDashboard("13900000002", 2);
        click(business, "商家账单");
        BusinessBillActivity bills = next(business);
        assertTrue(AppHost.runUntil(() -> AppHost.texts(root(bills)).contains("-30.00")));
        // The filter dialog: business pushes only hides this city-news bill.
        Shadows.shadowOf(bills).clickMenuItem(R.id.action_filter);
        // The filter dialog's decor view is captured when the dialog first opens, and the same
        // view is clicked again after the menu item is pressed a second time.
        View filter = dialog().getWindow().getDecorView();
        clickIn(filter, "商家推送");
        clickIn(filter, "确定");
        assertTrue(AppHost.runUntil(() -> !AppHost.texts(root(bills)).contains("-30.00")));
        Shadows.shadowOf(bills).clickMenuItem(R.id.action_filter);
        clickIn(filter, "全部");
        clickIn(filter, "确定");
        // The bill is tapped through the single view that shows its amount and type together; its
        // detail must show the toolOrderSn and "待支付".
        click(bills, "-30.00\n同城资讯");
        assertTrue(AppHost.runUntil(() -> AppHost.texts(root(bills)).contains(sn) && AppHost.texts(root(bills)).contains("待支付")));
    }

    @Test
    public void relevantInformationOpensFromTheUnverifiedDashboard() {
        // Shop 4 is set to fail its audit with a reason; finally sets it back to passing so that
        // later tests can reach its verified dashboard through openDashboard.
        AppHost.server().auditShop(4, false, "执照不清晰");
        try {
            signIn("13900000004", 4);
            NavigationActivity nav = Robolectric.buildActivity(NavigationActivity.class).setup().get();
            ((TabWidget) nav.findViewById(android.R.id.tabs)).getChildTabViewAt(4).performClick();
            AppHost.settle();
            click(nav, "商家中心");
            BusinessActivity business = next(nav);
            // The wait's result is ignored; the click that follows waits again and asserts that
            // the text is found.
            AppHost.runUntil(() -> AppHost.texts(root(business)).contains("完善商家资料"));
            click(business, "完善商家资料");
            Intent web = started(business);
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            // The web screen is checked through its intent only: it must target WebViewActivity
            // with a url extra containing "#business/relevantInformation".
            assertTrue(web.getStringExtra("url").contains("#business/relevantInformation"));
            // Gated entries stay shut while unverified.
            click(business, "商家账单");
            // started returning null shows that the tap started no screen at all.
            assertEquals(null, started(business));
        } finally {
            AppHost.server().auditShop(4, true, "");
        }
    }

    /**
     * ShadowDialog.getLatestDialog gives the most recent dialog; the callers that need it open
     * check isShowing themselves.
     */
    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Presses the latest dialog's confirm button. */
    static void confirm() {
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
    }

    /** The list row (a RecyclerView child) that shows this text. */
    static View row(Activity a, String text) {
        // The search climbs from the matching view to the ancestor whose parent is the
        // RecyclerView, which is the item view itself, so callers can look up ids such as
        // R.id.checkbox within that one row.
        assertTrue(AppHost.runUntil(() -> find(root(a), text) != null));
        View v = find(root(a), text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * setText fills the field directly without a keyboard; any TextWatcher on the field still
     * runs.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Dashboard -> "广告推送": the push list, once the quota has loaded. */
    private static BusinessPushActivity openPushes(String username, long id) {
        BusinessActivity business = openDashboard(username, id);
        click(business, "广告推送");
        BusinessPushActivity push = next(business);
        // The wait for "免费推送剩" ensures the quota has loaded before any push is attempted.
        assertTrue(AppHost.runUntil(() -> AppHost.texts(root(push)).contains("免费推送剩")));
        return push;
    }

    @Test
    public void businessAddsAShopActivityWithAPhotoThenPushesAndDeletesIt() throws Exception {
        BusinessPushActivity push = openPushes("13900000002", 2);
        click(push, "新建推送");
        clickIn(dialog().getWindow().getDecorView(), "新建活动");
        // The nanoTime suffix keeps this title apart from earlier runs' titles, since rows are
        // found by title and the first entry of activity/list must be this activity.
        String title = "茶园开放日" + System.nanoTime() % 10000;
        type(push, R.id.et_activity_title, title);
        type(push, R.id.et_activity_address, "龙井路18号");
        type(push, R.id.et_activity_description, "免费品茶");
        click(push, "提交");
        // Submitting without a picture must give the "请添加图片" toast before any photo is added.
        assertTrue(AppHost.runUntil(() -> "请添加图片".equals(toast())));

        // A photo from the gallery, cropped, then uploaded to the UpYun stand-in on submit.
        ((ViewGroup) push.findViewById(R.id.activity_images)).getChildAt(0).performClick();
        ((AlertDialog) dialog()).getListView().performItemClick(null, 1, 1);
        // Choosing position 1 in the picture-source dialog starts an ACTION_PICK for a result; an
        // 8x8 PNG written to a temp file is returned as the picked image.
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(push).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File photo = File.createTempFile("photo", ".png");
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(photo));
        Shadows.shadowOf(push).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The app then starts a crop with an EXTRA_OUTPUT uri; no other activity runs under
        // Robolectric, so the photo is copied to that path by hand before the crop result is
        // delivered.
        ShadowActivity.IntentForResult crop = Shadows.shadowOf(push).getNextStartedActivityForResult();
        Uri cropped = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        java.nio.file.Files.copy(photo.toPath(), new File(cropped.getPath()).toPath());
        Shadows.shadowOf(push).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, cropped));
        // The image counter must read one of nine after the cropped photo comes back.
        assertTrue(AppHost.runUntil(() -> AppHost.texts(root(push)).contains("添加图片（1/9）")));
        click(push, "提交");
        assertTrue(AppHost.runUntil(() -> "提交成功".equals(toast())));
        assertTrue(AppHost.runUntil(() -> AppHost.texts(root(push)).contains(title)));
        String token = AppHost.server().tokenFor("13900000002");
        // The server must hold this title as its newest activity, with exactly one entry in
        // imageList.
        JsonObject saved = AppHost.call("GET", "activity/list", token).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(title, saved.get("title").getAsString());
        JsonObject info = AppHost.call("POST", "activity/getActivityInfo", token, "id", saved.get("id").getAsString());
        assertEquals(1, info.getAsJsonArray("imageList").size());

        // Push it: the quota allows, so a confirmation, then the server sends it to members.
        clickIn(row(push, title), "推送");
        // The dialog's own text is the failure message, and the dialog must already be showing
        // right after the tap.
        assertTrue(String.valueOf(dialog()), dialog().isShowing());
        confirm();
        assertTrue(AppHost.runUntil(() -> AppHost.texts(row(push, title)).contains("已推送")));

        // Edit mode: tick it and delete it.
        Shadows.shadowOf(push).clickMenuItem(R.id.action_edit);
        AppHost.settle();
        ((CheckBox) row(push, title).findViewById(R.id.checkbox)).performClick();
        click(push, "删除");
        assertTrue(AppHost.runUntil(() -> !AppHost.texts(root(push)).contains(title)));
    }

    @Test
    public void businessCreatesAPromotionWithChosenGoodsAndSkuPrices() {
        BusinessPushActivity push = openPushes("13900000002", 2);
        click(push, "新建推送");
        clickIn(dialog().getWindow().getDecorView(), "新建促销");
        String title = "雨前龙井特价" + System.nanoTime() % 10000;
        // The promotion editor's fields are only looked up once title_edit exists.
        AppHost.runUntil(() -> push.findViewById(R.id.title_edit) != null);
        type(push, R.id.title_edit, title);
        click(push, "提交");
        // Submitting with a title but no goods must give the "请选择促销商品" toast.
        assertTrue(AppHost.runUntil(() -> "请选择促销商品".equals(toast())));

        // The goods picker lists the shop's own goods; ticking one loads its SKUs. Ticked out of id order.
        click(push, "发布商品");
        for (String name : new String[] {"茶艺体验课（双人）", "西湖龙井 雨前"}) {
            ((CheckBox) row(push, name).findViewById(R.id.goods_checkbox)).performClick();
            AppHost.settle();
        }
        // The picker's confirm menu item returns to the editor, which must list the ticked goods
        // and still hold the typed title.
        Shadows.shadowOf(push).clickMenuItem(R.id.action_confirm);
        AppHost.settle();
        assertTrue(AppHost.runUntil(() -> AppHost.texts(root(push)).contains("西湖龙井 雨前")));
        assertEquals(title, ((EditText) push.findViewById(R.id.title_edit)).getText().toString());

        // Each SKU gets a promotion price and stock on the SKU screen (a stock of 0 is refused).
        clickIn(row(push, "西湖龙井 雨前"), "编辑规格");
        // The first pass leaves the price empty and types stock 0, which must be refused with the
        // "请填写商品价格" toast; the second pass types 66 and 5.
        fillSkus(push, null, "0");
        click(push, "确定");
        assertTrue(AppHost.runUntil(() -> "请填写商品价格".equals(toast())));
        fillSkus(push, "66", "5");
        click(push, "确定");
        clickIn(row(push, "茶艺体验课（双人）"), "编辑规格");
        fillSkus(push, "150", "3");
        click(push, "确定");
        click(push, "提交");
        assertTrue(AppHost.runUntil(() -> "提交成功".equals(toast())));
        assertTrue(AppHost.runUntil(() -> AppHost.texts(root(push)).contains(title)));
        String token = AppHost.server().tokenFor("13900000002");
        JsonObject saved = AppHost.call("GET", "activity/list", token).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(title, saved.get("title").getAsString());
        // selectGoods comes back as a JSON string, so it is checked by substring and regex rather
        // than parsed.
        String goods = AppHost.call("POST", "activity/getActivityInfo", token, "id", saved.get("id").getAsString()).get("selectGoods").getAsString();
        assertTrue(goods, goods.contains("\"goodsId\":4") && goods.contains("\"price\":66") && goods.contains("\"stock\":5"));
        // In the regex, [^}]* keeps the image match inside the same object as goodsId 4, so
        // another goods' image cannot satisfy it.
        assertTrue("each goods with its own image", goods.matches(".*\"goodsId\":4,[^}]*\"image\":\"/img/goods/4.png\".*"));
        // Reopened, the editor names its goods.
        clickIn(row(push, title), title);
        // Tapping the saved title reopens it in the editor, which must show "编辑规格" and the goods
        // name again.
        assertTrue(AppHost.runUntil(() -> AppHost.texts(root(push)).contains("编辑规格") && AppHost.texts(root(push)).contains("西湖龙井 雨前")));
    }

    @Test
    public void aPromotionKeepsOnlyTickedGoodsAndTakesAReopenedGoodsQuantity() {
        BusinessPushActivity push = openPushes("13900000004", 4);
        click(push, "新建推送");
        clickIn(dialog().getWindow().getDecorView(), "新建促销");
        String title = "汤圆特价" + System.nanoTime() % 10000;
        AppHost.runUntil(() -> push.findViewById(R.id.title_edit) != null);
        type(push, R.id.title_edit, title);
        click(push, "发布商品");
        ((CheckBox) row(push, "宁波汤圆").findViewById(R.id.goods_checkbox)).performClick();
        AppHost.settle();
        // Ticked and unticked at once, before its SKUs have come back.
        CheckBox other = row(push, "四人海鲜套餐").findViewById(R.id.goods_checkbox);
        // Two clicks with no settle between them tick and untick the box while its SKU request is
        // still pending; the saved promotion must then list goodsId 6 and not goodsId 7.
        other.performClick();
        other.performClick();
        AppHost.settle();
        Shadows.shadowOf(push).clickMenuItem(R.id.action_confirm);
        AppHost.settle();
        assertTrue(AppHost.runUntil(() -> AppHost.texts(root(push)).contains("宁波汤圆")));
        click(push, "提交");
        assertTrue(AppHost.runUntil(() -> "提交成功".equals(toast())));
        assertTrue(AppHost.runUntil(() -> AppHost.texts(root(push)).contains(title)));
        String token = AppHost.server().tokenFor("13900000004");
        String id = AppHost.call("GET", "activity/list", token).getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        String goods = AppHost.call("POST", "activity/getActivityInfo", token, "id", id).get("selectGoods").getAsString();
        assertTrue(goods, goods.contains("\"goodsId\":6") && !goods.contains("\"goodsId\":7"));

        // Reopened, the single-SKU goods row takes a new quantity.
        clickIn(row(push, title), title);
        // The quantity field is looked up in the goods row of the reopened editor, which must
        // first fill it with digits.
        EditText quantity = row(push, "宁波汤圆").findViewById(R.id.goods_quantity);
        // Its stock as saved, which purchases earlier in the run may have lowered.
        assertTrue(AppHost.runUntil(() -> quantity.getText().toString().matches("\\d+")));
        // The quantity 12 is resubmitted as an edit, which must give "修改成功" and read back from the
        // server as stock 12.
        quantity.setText("12");
        click(push, "提交");
        assertTrue(AppHost.runUntil(() -> "修改成功".equals(toast())));
        goods = AppHost.call("POST", "activity/getActivityInfo", token, "id", id).get("selectGoods").getAsString();
        assertTrue(goods, goods.contains("\"stock\":12"));
    }

    /** Types a price (unless null) and a stock into each SKU of the SKU screen. */
    private static void fillSkus(Activity push, String price, String stock) {
        // The fill waits until at least one price field is laid out; only children attached to the
        // RecyclerView at that moment are filled, and those without a price field are skipped.
        RecyclerView skus = push.findViewById(R.id.sku_list);
        AppHost.runUntil(() -> skus.findViewById(R.id.sku_price) != null);
        for (int i = 0; i < skus.getChildCount(); i++) {
            View sku = skus.getChildAt(i);
            if (sku.findViewById(R.id.sku_price) != null) {
                if (price != null) ((EditText) sku.findViewById(R.id.sku_price)).setText(price);
                ((EditText) sku.findViewById(R.id.sku_stock)).setText(stock);
            }
        }
    }

    @Test
    public void businessAttachesAForwardingGiftToANewPush() {
        BusinessPushActivity push = openPushes("13900000001", 1);
        click(push, "新建推送");
        clickIn(dialog().getWindow().getDecorView(), "新建转发有礼");
        assertTrue(AppHost.runUntil(() -> AppHost.texts(root(push)).contains("转发有礼：龙井小样")));
        // The first CheckBox found depth-first inside the gift's row is ticked.
        CheckBox box = find(row(push, "转发有礼：龙井小样"), CheckBox.class);
        box.performClick();
        AppHost.settle();
        // The save button's label includes the number of ticked items, so it must read one item
        // here.
        click(push, "保存（已选1件）");
        assertTrue(AppHost.runUntil(() -> AppHost.texts(root(push)).contains("免费推送剩")));
        // The saved entry must have type "forward" and dataIds "1".
        JsonObject saved = AppHost.call("GET", "activity/list", AppHost.server().tokenFor("13900000001")).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("forward", saved.get("activityType").getAsString());
        assertEquals("1", saved.get("dataIds").getAsString());
    }

    /**
     * The search is depth-first in child order and returns the first view of the type, the root
     * included; unlike the text search, it does not skip hidden views.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void businessBuysPushQuotaWithTheBusinessPurse() {
        // No free pushes this month: pushing asks to buy some first.
        AppHost.server().setPushQuota(30, 3, 0);
        try {
            AppHost.server().setPurse("13900000004", 0, 100);
            String token = AppHost.server().tokenFor("13900000004");
            // The activity begins 26 hours from now and ends one day (86400000 ms) later, with
            // dates formatted in the default time zone; the list must show it as "待发布".
            long begin = System.currentTimeMillis() + 26 * 3600000L;
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
            String title = "海鲜节" + System.nanoTime() % 10000;
            AppHost.call("POST", "cityNews/addShopActivity", token, "title", title, "address", "中山西路9号", "description", "全场八折",
                    "images", "/img/a.png", "beginDate", f.format(new java.util.Date(begin)), "endDate", f.format(new java.util.Date(begin + 86400000L)));
            BusinessActivity business = openDashboard("13900000004", 4);
            click(business, "同城资讯");
            BusinessPushActivity push = next(business);
            assertTrue(AppHost.runUntil(() -> AppHost.texts(root(push)).contains("免费推送剩")));
            clickIn(row(push, title), "待发布");
            // Tapping "待发布" with no free pushes left must open the dialog asking whether to buy
            // pushes, and confirming it opens the purchase screen.
            assertTrue(AppHost.runUntil(() -> AppHost.texts(dialog().getWindow().getDecorView()).contains("免费推送次数已用完，是否购买推送次数？")));
            confirm();
            BusinessPushCashActivity cash = next(push);
            // The purchase screen opens at 10.00, and the checks below follow 10 per push: 30
            // pushes cost 300.00 and 3 cost 30.00.
            assertTrue(AppHost.runUntil(() -> AppHost.texts(root(cash)).contains("支付金额10.00元")));
            // More than can be bought, even past int range, becomes the most that can be.
            type(cash, R.id.amount_input, "99999999999");
            // 99999999999 is beyond int range, and the field must be rewritten to "30" with 300.00
            // due.
            assertTrue(AppHost.runUntil(() -> "30".equals(((EditText) cash.findViewById(R.id.amount_input)).getText().toString())
                    && AppHost.texts(root(cash)).contains("支付金额300.00元")));
            type(cash, R.id.amount_input, "3");
            assertTrue(AppHost.runUntil(() -> AppHost.texts(root(cash)).contains("支付金额30.00元") && AppHost.texts(root(cash)).contains("优惠金额0.00元")));
            click(cash, "确定");
            assertTrue(AppHost.runUntil(() -> AppHost.texts(root(cash)).contains("应付金额：¥30.00")));
            // Paying 30.00 from the business purse, set to 100 above, must leave 70 on the server
            // and 3 pushes left to buy.
            click(cash, "商家余额");
            confirm();
            assertTrue(AppHost.runUntil(() -> AppHost.texts(root(cash)).contains("支付¥30.00，获得3次推送") && AppHost.texts(root(cash)).contains("支付成功")));
            assertEquals(70, AppHost.call("GET", "cash/getBusinessAmount", token).get("businessPurse").getAsDouble(), 0.001);
            assertEquals(3, AppHost.call("GET", "cityNews/pushCountItem", token).get("leftBuyPushCount").getAsInt());
            // The list behind it was told to reload with the new quota.
            assertTrue(AppHost.runUntil(() -> AppHost.texts(root(push)).contains("可购买推送数：3条")));
            // The bill detail opened from the payment result must show "已支付".
            click(cash, "账单详情");
            BusinessBillActivity bill = next(cash);
            assertTrue(AppHost.runUntil(() -> AppHost.texts(root(bill)).contains("已支付")));
        } finally {
            // finally sets the push quota back so that later tests see free pushes again.
            AppHost.server().setPushQuota(30, 3, 5);
        }
    }

    @Test
    public void aWeChatQuotaPaymentStaysUnpaidUntilWeChatConfirmsIt() {
        // The owner with id 1 buys 2 of tool plugin 1 through the API, which leaves an unpaid bill
        // to pay from the bill list.
        String token = AppHost.server().tokenFor("13900000001");
        String orderId = AppHost.call("POST", "toolOrder/toolPluginBuy", token, "toolPluginId", "1", "number", "2").get("toolOrderId").getAsString();
        BusinessActivity business = openDashboard("13900000001", 1);
        click(business, "商家账单");
        BusinessBillActivity bills = next(business);
        click(bills, "待支付");
        AppHost.runUntil(() -> AppHost.texts(root(bills)).contains("待支付"));
        // The first tap and the wait let the unpaid bill show; find takes the last view with the
        // text, so the second tap lands on that bill, and confirming its dialog opens the payment
        // screen.
        click(bills, "待支付");
        confirm();
        BusinessPushCashActivity cash = next(bills);
        click(cash, "微信支付");
        JsonObject bill = AppHost.call("GET", "business/toolOrderDetail", token, "sn", AppHost.call("GET", "toolOrder/toolOrderToPay", token, "toolOrderId", orderId).get("toolOrderSn").getAsString());
        // Choosing WeChat only records the plugin: the bill stays "pePay" with "微信支付" as its
        // payment name until the server's markWxPaid, after which it reads "paid".
        assertEquals("pePay", bill.get("status").getAsString());
        assertEquals("微信支付", bill.get("paymentPluginName").getAsString());
        assertTrue(AppHost.server().markWxPaid(bill.get("sn").getAsString()));
        assertEquals("paid", AppHost.call("GET", "business/toolOrderDetail", token, "sn", bill.get("sn").getAsString()).get("status").getAsString());
    }

    @Test
    public void businessOpensACustomersChatFromMyMessages() {
        // A customer's conversation with the shop, as the IM service hands it over.
        RongIM.getInstance().startConversation(RuntimeEnvironment.getApplication(), Conversation.ConversationType.PRIVATE, "3", null);
        // The conversation with target "3" is started through RongIM before the owner with id 2
        // opens the dashboard.
        BusinessActivity business = openDashboard("13900000002", 2);
        click(business, "我的消息");
        MessageConversationListActivity list = next(business);
        // Business mode: the partner is named by the server, the member summary rows stay hidden.
        assertTrue(AppHost.runUntil(() -> AppHost.texts(root(list)).contains("小李的好物店")));
        // The conversation list must name the partner "小李的好物店" and must not show "暂无系统消息".
        assertTrue(!AppHost.texts(root(list)).contains("暂无系统消息"));
        click(list, "小李的好物店");
        // Robolectric only records the started intents; those without data are skipped until the
        // conversation uri, whose targetId must be "3".
        Intent chat = Shadows.shadowOf(list).getNextStartedActivity();
        while (chat != null && chat.getData() == null) {
            chat = Shadows.shadowOf(list).getNextStartedActivity();
        }
        assertNotNull(chat);
        assertEquals("3", chat.getData().getQueryParameter("targetId"));
        // The recorded intent has no component, so the package manager resolves it first; it must
        // resolve to MessageConversationActivity, which AppHost.start then opens.
        chat.setComponent(list.getPackageManager().resolveActivity(chat, 0).getComponentInfo().getComponentName());
        assertEquals(MessageConversationActivity.class.getName(), chat.getComponent().getClassName());
        Activity conversation = AppHost.start(chat);
        assertTrue(AppHost.runUntil(() -> AppHost.texts(root(conversation)).contains("小李的好物店")));
    }
}
