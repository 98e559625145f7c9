/*
 * Robolectric tests that drive the Shop tab of NavigationActivity for a freshly signed-in user
 * whose micro-shop, goods and orders are set up through direct HTTP calls to AppConfig.SERVER_URL.
 * A typical test calls haveShop (log in a new phone, post applyShopKeeper) and then shopTab (build
 * the activity, click tab 1, wait for the shop name), and then acts on screens through tap and
 * next. tap finds visible text, climbs to a clickable ancestor, clicks and settles. next drains
 * started intents until one matches. call sends the current user's access token with every
 * request, so a user must be logged in before any post or myShop call.
 */
package com.zenrevio.android.jobs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabWidget;
import android.widget.TextView;

import com.zenrevio.android.AppConfig;
import com.zenrevio.android.AppHost;
import com.zenrevio.android.R;
import com.zenrevio.android.features.WebViewActivity;
import com.zenrevio.android.features.main.NavigationActivity;
import com.zenrevio.android.features.passport.PassportActivity;
import com.zenrevio.android.widget.TextDrawable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;

import app.kdl.util.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A shopkeeper's micro-shop, from the Shop tab. The shop is opened as an approved
 * application on the server stand-in; goods reach the shelf and orders are placed the way the web
 * pages and a buyer do it there.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopkeeperTest {
    @Rule
    public final TestRule screens = AppHost.closeScreens();


    /** Name, figures and the notices strip of my shop. */
    @Test
    public void dashboardShowsMyShop() {
        // Only the shop is created here, without opening the tab, so the order below already
        // exists when the dashboard first loads its figures.
        haveShop("李家小铺");
        // The order goes to this user's own shop id, read from the server, so the dashboard's
        // order count becomes 1 while the amount figure is expected to stay "0.00".
        post("order/subServiceOrder.shtml", "skuId", "301", "shopId", myShopId(), "quantity", "1");
        NavigationActivity nav = shopTab("李家小铺");
        // runUntil polls, because the figures are filled asynchronously and figure returns null
        // until a top drawable is set.
        assertTrue(AppHost.runUntil(() -> "1".equals(figure(nav, R.id.shop_orders)) && "0.00".equals(figure(nav, R.id.shop_amount))));
        // Either notice text counts, so the test does not depend on which notice the strip is
        // currently showing.
        assertTrue(AppHost.runUntil(() -> shown(nav).contains("提成结算") || shown(nav).contains("推广客须知")));
    }

    /** Rule: a member without a shop who taps Shop is sent home and to the open-shop form. */
    @Test
    public void memberWithoutShopIsSentToOpenShopForm() {
        // No applyShopKeeper post is made, so this user has no shop when the Shop tab is clicked.
        AppHost.logIn(AppHost.newPhone());
        NavigationActivity nav = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        ((TabWidget) nav.findViewById(android.R.id.tabs)).getChildTabViewAt(1).performClick();
        // Requiring a component skips implicit intents, leaving the explicit screen that was
        // opened.
        Intent opened = next(nav, i -> i.getComponent() != null);
        assertEquals(PassportActivity.class.getName(), opened.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the check instead of passing by accident.
        assertEquals(4, opened.getIntExtra(nav.getString(R.string.type), 0));
        // The tab host is expected back on tab 0 rather than staying on the Shop tab.
        assertEquals(0, ((android.widget.TabHost) nav.findViewById(android.R.id.tabhost)).getCurrentTab());
    }

    /** The centre button opens the cowrie-category page. */
    @Test
    public void addGoodsOpensCowrieCategoryPage() {
        NavigationActivity nav = openShopTab("选货铺");
        tap(root(nav), "添加宝贝");
        // The loaded URL is compared exactly, including the trailing "?".
        assertWebPage(nav, "http://www.mall.example/#shopKeeper/cowrieCategory?");
    }

    /** Menu "宝贝管理" opens the goods management page. */
    @Test
    public void goodsManagementOpensWebPage() {
        NavigationActivity nav = openShopTab("管理铺");
        tap(root(nav), "宝贝管理");
        assertWebPage(nav, "http://www.mall.example/#shopKeeper/toGoodOfManage?");
    }

    /** "预览小铺" shows my shop as customers see it, with the goods I put on the shelf. */
    @Test
    public void previewShowsMyShelf() {
        NavigationActivity nav = openShopTab("预览铺");
        // Goods 3 is added with isMarketer true and goods 2 with false; only the first is expected
        // on the preview shelf.
        post("shopKeeper/addOwnGoods.shtml", "goodsId", "3", "isMarketer", "true");
        post("shopKeeper/addOwnGoods.shtml", "goodsId", "2", "isMarketer", "false");
        Activity shop = openPreview(nav);
        assertTrue(AppHost.runUntil(() -> shown(shop).contains("有机红枣") && shown(shop).contains("预览铺")));
        assertFalse(shown(shop).contains("手工竹编茶具套装"));
    }

    /** From the preview in list mode, a goods item's manage icon; off the shelf, the recommend rule, delete. */
    @Test
    public void manageOneGoodsFromPreview() {
        NavigationActivity nav = openShopTab("上架铺");
        post("shopKeeper/addOwnGoods.shtml", "goodsId", "3", "isMarketer", "true");
        Activity shop = openPreview(nav);
        assertTrue(AppHost.runUntil(() -> shown(shop).contains("有机红枣")));
        // Switching to list mode is what puts a clickable manage icon on each goods row.
        tap(root(shop), "切换");
        // The first visible clickable ImageView inside homeView is taken as the single item's
        // manage icon.
        findView(shop.findViewById(R.id.homeView), v -> v instanceof ImageView && v.hasOnClickListeners()).performClick();
        Activity manage = AppHost.start(next(shop, i -> i.getComponent() != null));

        tap(root(manage), "下架");
        assertTrue(AppHost.runUntil(() -> shown(manage).contains("上架")));
        // After taking the item off the shelf, the server's on-shelf list (isMarketer true) must
        // be empty.
        assertTrue(call("GET", "shopKeeper/getOwnGoods.shtml", "isMarketer", "true").contains("\"list\":[]"));
        // The preview activity is still alive and must drop the item from its own list.
        assertTrue(AppHost.runUntil(() -> !AppHost.texts(shop.findViewById(R.id.homeView)).contains("有机红枣")));

        tap(root(manage), "推荐");
        // Recommending is refused for goods off the shelf, and the checkbox must stay unchecked.
        assertTrue(AppHost.runUntil(() -> "请先上架该宝贝".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(((CheckBox) manage.findViewById(R.id.cb_recommend)).isChecked());

        tap(root(manage), "删除");
        // Deleting finishes the manage screen.
        assertTrue(AppHost.runUntil(manage::isFinishing));
        // The trailing comma keeps the match on id 3 alone, so an id such as 30 would not count.
        assertFalse(call("GET", "shopKeeper/getOwnGoods.shtml").contains("\"goodsId\":3,"));
    }

    /** Menu "店铺装修" lists my goods: on-shelf filter, tick a row, take it off the shelf (the server keeps it); then the categories. */
    @Test
    public void bulkManageGoodsAndBrowseCategories() {
        NavigationActivity nav = openShopTab("批量铺");
        post("shopKeeper/addOwnGoods.shtml", "goodsId", "1", "isMarketer", "true");
        post("shopKeeper/addOwnGoods.shtml", "goodsId", "3", "isMarketer", "true");
        tap(root(nav), "店铺装修");
        Activity goods = AppHost.start(next(nav, i -> i.getComponent() != null));
        assertTrue(AppHost.runUntil(() -> shown(goods).contains("手工竹编茶具套装") && shown(goods).contains("消费返现 ¥3.00 | 销售提成 ¥8.00 | 推广佣金 ¥1.00")));
        tap(root(goods), "全部宝贝");
        // The filter is an AlertDialog list; item index 1 is clicked with position and id both 1.
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        assertTrue(AppHost.runUntil(() -> !shown(goods).contains("手工竹编茶具套装") && shown(goods).contains("有机红枣")));

        // "管理" switches the list into selection mode, which shows a checkbox on each row.
        tap(root(goods), "管理");
        View row = findView(root(goods), v -> v instanceof TextView && "明前龙井礼盒".equals(String.valueOf(((TextView) v).getText())));
        while (findView(row, v -> v instanceof CheckBox) == null) row = (View) row.getParent();
        findView(row, v -> v instanceof CheckBox).performClick();
        tap(root(goods), "下架");
        assertTrue(AppHost.runUntil(() -> !shown(goods).contains("明前龙井礼盒") && shown(goods).contains("有机红枣")));
        // Goods 3 must still be on the shelf while goods 1 is no longer listed there.
        String onShelf = call("GET", "shopKeeper/getOwnGoods.shtml", "isMarketer", "true");
        assertTrue(onShelf.contains("\"goodsId\":3,") && !onShelf.contains("\"goodsId\":1,"));

        tap(root(goods), "添加宝贝");
        Activity categories = AppHost.start(next(goods, i -> i.getComponent() != null));
        // The category list is expected to show an order count beside a category name.
        assertTrue(AppHost.runUntil(() -> shown(categories).contains("茶叶（0单）") && shown(categories).contains("壶、杯、茶盘")));
    }

    /** Shop settings change the name (the Shop tab follows), the subtitle and the avatar. */
    @Test
    public void settingsChangeNameSubtitleAndAvatar() {
        NavigationActivity nav = openShopTab("设置铺");
        Activity settings = openSettings(nav);
        // The new name must reach the Shop tab of the still-open navigation activity.
        editInDialog(settings, "店铺名称", "新名字铺");
        assertTrue(AppHost.runUntil(() -> shown(nav).contains("新名字铺")));
        editInDialog(settings, "店铺副标题", "新副标题");
        assertTrue(AppHost.runUntil(() -> myShop().contains("\"shopSubtitle\":\"新副标题\"")));
        // An empty subtitle is accepted and stored as an empty string, unlike an empty name.
        editInDialog(settings, "店铺副标题", "");
        assertTrue(AppHost.runUntil(() -> myShop().contains("\"shopSubtitle\":\"\"")));

        tap(root(settings), "店铺头像");
        // The avatar row starts a picker for a result; the Robolectric shadow records that intent
        // so it can be answered.
        Intent pick = Shadows.shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answering the pick with an image URI must lead the screen to start a crop request next.
        Shadows.shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = Shadows.shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Bitmap cropped = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        // The cropped 96x96 bitmap goes back under the "data" extra, and the upload must end with
        // an avatar path under /upload/image/.
        Shadows.shadowOf(settings).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        assertTrue(AppHost.runUntil(() -> myShop().contains("\"avatar\":\"/upload/image/")));
    }

    /** Error path: the server's refusal of an empty name is shown. */
    @Test
    public void emptyShopNameShowsServerMessage() {
        Activity settings = openSettings(openShopTab("空名铺"));
        editInDialog(settings, "店铺名称", "");
        // The toast carries the server's own refusal text for the missing parameter.
        assertTrue(AppHost.runUntil(() -> "缺少参数 shopName".equals(ShadowToast.getTextOfLatestToast())));
        // The stored name is unchanged after the refusal.
        assertTrue(myShop().contains("\"shopName\":\"空名铺\""));
    }

    /** Orders placed in my shop, filtered by the toolbar menu, and one opened. */
    @Test
    public void ordersOfMyShopByStatus() {
        NavigationActivity nav = openShopTab("订单铺");
        // The regex keeps only the digits of orderSn; if the response has no orderSn, replaceAll
        // returns the whole response unchanged.
        String sn = post("order/subServiceOrder.shtml", "skuId", "101", "shopId", myShopId(), "quantity", "1")
                .replaceAll(".*\"orderSn\":\"(\\d+)\".*", "$1");
        tap(root(nav), "订单管理");
        Activity orders = AppHost.start(next(nav, i -> i.getComponent() != null));
        assertTrue(AppHost.runUntil(() -> shown(orders).contains("明前龙井礼盒")));
        // Under this menu filter the new order is hidden; under action_pe_pay it shows again.
        Shadows.shadowOf(orders).clickMenuItem(R.id.action_pe_ship);
        assertTrue(AppHost.runUntil(() -> !shown(orders).contains("明前龙井礼盒")));
        Shadows.shadowOf(orders).clickMenuItem(R.id.action_pe_pay);
        assertTrue(AppHost.runUntil(() -> shown(orders).contains("明前龙井礼盒")));
        tap(root(orders), "明前龙井礼盒");
        // Opening the order shows a detail view that contains its serial number.
        assertTrue(AppHost.runUntil(() -> shown(orders).contains(sn)));
    }

    // ---- helpers

    /** A fresh user signs in, has an opened micro-shop (an approved application) and taps the Shop tab. */
    private static NavigationActivity openShopTab(String shopName) {
        // The shop must exist before the tab is opened, or the tab redirects to the open-shop
        // form.
        haveShop(shopName);
        return shopTab(shopName);
    }

    private static void haveShop(String shopName) {
        // Every call uses a new phone, so each test works with a new user and a new shop.
        AppHost.logIn(AppHost.newPhone());
        post("ucenter/applyShopKeeper.shtml", "shopName", shopName, "shopSubTitle", "副标题", "avatar", "/img/shop/a.png");
    }

    private static NavigationActivity shopTab(String shopName) {
        NavigationActivity nav = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        ((TabWidget) nav.findViewById(android.R.id.tabs)).getChildTabViewAt(1).performClick();
        // Waiting for the shop name confirms that the tab has loaded the shop data, not just
        // switched.
        assertTrue(AppHost.runUntil(() -> shown(nav).contains(shopName)));
        return nav;
    }

    private static Activity openPreview(NavigationActivity nav) {
        tap(root(nav), "预览小铺");
        return AppHost.start(next(nav, i -> i.getComponent() != null));
    }

    private static Activity openSettings(NavigationActivity nav) {
        tap(root(nav), "店铺设置");
        Activity settings = AppHost.start(next(nav, i -> i.getComponent() != null));
        // Settling after the start lets the settings rows be filled before a test taps them.
        AppHost.settle();
        return settings;
    }

    /** Taps a settings row, types into its dialog and confirms. */
    private static void editInDialog(Activity settings, String row, String text) {
        tap(root(settings), row);
        // The latest dialog's decor view is searched, so this relies on the row tap having just
        // opened that dialog.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) findView(dialog, v -> v instanceof EditText)).setText(text);
        tap(dialog, "确定");
    }

    /** The number a dashboard figure shows above its label. */
    private static String figure(Activity activity, int id) {
        // Index 1 of the compound drawables is the top one (left, top, right, bottom), where the
        // figure's number is drawn.
        TextDrawable top = (TextDrawable) ((TextView) activity.findViewById(id)).getCompoundDrawables()[1];
        return top == null ? null : String.valueOf(top.getText());
    }

    private static void assertWebPage(Activity from, String address) {
        Intent opened = next(from, i -> i.getComponent() != null);
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        // The recorded intent is started for real to check the URL that its WebView loads.
        WebView web = (WebView) findView(root(AppHost.start(opened)), v -> v instanceof WebView);
        assertEquals(address, Shadows.shadowOf(web).getLastLoadedUrl());
    }

    /** The next activity started from an activity that fits (waiting for it). */
    private static Intent next(Activity from, Predicate<Intent> wanted) {
        // A one-slot array lets the lambda hand the matching intent back out.
        Intent[] found = new Intent[1];
        assertTrue("nothing opened from " + from, AppHost.runUntil(() -> {
            // Each pass drains the shadow's queue of started intents; intents that do not match
            // are consumed and lost.
            for (Intent i; (i = Shadows.shadowOf(from).getNextStartedActivity()) != null; ) {
                // The assignment always yields a non-null value here, so a match returns true and
                // stops runUntil.
                if (wanted.test(i)) return (found[0] = i) != null;
            }
            // With the queue empty and nothing matched, runUntil polls again until it gives up,
            // and the assertion then fails with its message.
            return false;
        }));
        return found[0];
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static String shown(Activity activity) {
        return AppHost.texts(root(activity));
    }

    /** Taps the shown text as a finger does: the click lands on the innermost clickable view around it. */
    private static void tap(View root, String text) {
        // Text is compared after trimming and must be equal, not contained; the first match in
        // depth-first order wins.
        View v = findView(root, x -> x instanceof TextView && text.equals(String.valueOf(((TextView) x).getText()).trim()));
        assertNotNull("no " + text + " in " + AppHost.texts(root), v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppHost.settle();
    }

    private static View findView(View v, Predicate<View> wanted) {
        // Views that are not VISIBLE are skipped along with their whole subtree, so hidden text
        // can never be tapped.
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        if (wanted.test(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findView(((ViewGroup) v).getChildAt(i), wanted);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String myShopId() {
        // The shop id is cut out of the JSON with a regex; with no "shopId" number the whole
        // response comes back.
        return call("GET", "shopKeeper/toShopKeeperInfo.shtml").replaceAll(".*\"shopId\":(\\d+).*", "$1");
    }

    private static String myShop() {
        return call("GET", "shop/personalShop.shtml", "type", "sKeeper");
    }

    private static String post(String path, String... params) {
        return call("POST", path, params);
    }

    /** A call on the server stand-in as the signed-in user, as the web pages (or a buyer) make it. */
    private static String call(String method, String path, String... params) {
        try {
            // The token is read at call time, so it belongs to whoever logged in most recently.
            StringBuilder body = new StringBuilder("accessToken=" + UserManager.getInstance().getAccessToken());
            for (int i = 0; i < params.length; i += 2) {
                // params come in name/value pairs; only values are URL-encoded, and an odd count
                // makes params[i + 1] go out of bounds.
                body.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            // A GET carries the whole form in the query string, while a POST writes it as a
            // form-encoded body.
            boolean get = "GET".equals(method);
            AppHost.server();
            HttpURLConnection c = (HttpURLConnection) new URL(AppConfig.SERVER_URL + path + (get ? "?" + body : "")).openConnection();
            if (!get) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                // The response is copied one byte at a time until end of stream.
                for (int n; (n = in.read()) >= 0; ) answer.write(n);
            }
            String json = answer.toString("UTF-8");
            // Every response must report "status":1; on failure the assertion message is the whole
            // JSON.
            assertTrue(json, json.contains("\"status\":1"));
            return json;
        } catch (IOException e) {
            // IOException is rethrown unchecked so that tests and helpers need not declare it.
            throw new IllegalStateException(e);
        }
    }
}
