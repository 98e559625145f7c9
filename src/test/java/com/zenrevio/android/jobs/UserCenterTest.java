/*
 * Drives the user-centre screens under Robolectric, then checks both what they show and what the
 * server at AppConfig.SERVER_URL holds afterwards. Most tests first set phone through logIn
 * (directly or through openProfile) and seed the server with call, which posts form fields plus
 * UserManager's access token. They then open NavigationActivity's fifth tab through meTab. From
 * there tap, type and open walk the screens by the text or hint of shown views, and values that
 * arrive later are awaited with AppHost.runUntil. url, count, text and data read back started
 * intents, drawn counters, visible text and the data part of server answers.
 */
package com.zenrevio.android.jobs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabWidget;
import android.widget.TextView;

import com.zenrevio.android.AppConfig;
import com.zenrevio.android.AppHost;
import com.zenrevio.android.R;
import com.zenrevio.android.features.WebViewActivity;
import com.zenrevio.android.features.main.NavigationActivity;
import com.zenrevio.android.features.passport.LoginActivity;
import com.zenrevio.android.features.shop.GoodsActivity;
import com.zenrevio.android.features.shop.ShopBusinessActivity;
import com.zenrevio.android.widget.TextDrawable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.kdl.util.PasswordEncoder;
import app.kdl.util.UserManager;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The user centre: the Me tab, the profile (nickname, sex, avatar, identity), delivery
 * addresses, favourite goods, footprints, favourite shops, bank cards, the purse and card-bag pages,
 * and "about" with its customer-service call. Each starts at the Me tab of NavigationActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {
    /**
     * Built by AppHost.closeScreens; JUnit applies it around each test method of this class.
     */
    @Rule
    public final TestRule screens = AppHost.closeScreens();

    /**
     * Phone number of the account made by logIn. meTab and openProfile read it with substring(7),
     * so logIn must run before them; otherwise phone is null and the substring call throws.
     */
    private String phone;

    @Test
    public void meTabShowsNameAndFavouriteCounts() throws Exception {
        logIn();
        // One goods favourite and two shop favourites are made for this fresh user, so the Me
        // tab's counters are expected to read exactly 1 and 2.
        call("POST", "goods/favorite", "shopId=1&skuId=101");
        call("POST", "shop/favorite", "shopId=2");
        call("POST", "shop/favorite", "shopId=3");
        Activity nav = meTab();
        // The counters are polled rather than read once, because meTab returns as soon as the
        // user's name shows, which may be before the counts are drawn.
        assertTrue(AppHost.runUntil(() -> "1".equals(count(nav, "商品收藏")) && "2".equals(count(nav, "店铺收藏"))));
    }

    @Test
    public void profileChangesNicknameSexAndAvatar() throws Exception {
        Activity profile = openProfile();
        tap(profile, "修改昵称");
        // The nickname dialog is the latest dialog shown; first returns the first EditText in its
        // view tree, which is where the name is typed.
        AlertDialog name = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) first(name.getWindow().getDecorView(), EditText.class)).setText("小明");
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tap(profile, "选择性别");
        AlertDialog sex = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 is the second entry of the sex list; the checks below expect it to be stored
        // as woman and shown as 女.
        sex.getListView().performItemClick(sex.getListView(), 1, 1);
        // Both edits are checked first in UserManager's cached user, then in the profile's visible
        // text.
        assertTrue(AppHost.runUntil(() -> "woman".equals(UserManager.getInstance().getUser().sex)
                && "小明".equals(UserManager.getInstance().getUser().nickName)));
        assertTrue(AppHost.runUntil(() -> text(profile).contains("小明 | 选择性别 | 女")));

        tap(profile, "设置头像");
        ShadowActivity shadow = Shadows.shadowOf(profile);
        // Setting the avatar starts an ACTION_PICK for a result. The shadow hands back a gallery
        // content URI, as if an image had been chosen.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        // The picked image leads to a second request, a crop intent. It is answered with a 16x16
        // bitmap under the data extra.
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)));
        // The upload is treated as finished once the cached icon turns into a server path starting
        // with /.
        assertTrue(AppHost.runUntil(() -> UserManager.getInstance().getUser().icon.startsWith("/")));
        String icon = UserManager.getInstance().getUser().icon;
        // A fresh password login returns the server's copy of the user, so nickname, sex and icon
        // are checked where they are stored, not only in the app's cache.
        String user = logInOverHttp();
        assertTrue(user, user.contains("\"nickName\":\"小明\"") && user.contains("\"sex\":\"woman\"") && user.contains("\"icon\":\"" + icon + "\""));
        // The uploaded photo is served at the avatar's path.
        assertEquals(200, new OkHttpClient().newCall(new Request.Builder().url(base() + icon.substring(1)).build()).execute().code());
    }

    /** An empty nickname and an address without a region: the server's refusals are shown, nothing is kept. */
    @Test
    public void serverRefusalsAreShownAsMessages() throws Exception {
        Activity profile = openProfile();
        // Kept so the test can prove that the refused empty nickname left the cached user
        // unchanged.
        String before = UserManager.getInstance().getUser().nickName;
        tap(profile, "修改昵称");
        AlertDialog name = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) first(name.getWindow().getDecorView(), EditText.class)).setText("");
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // String.valueOf turns a missing toast into the text null, so the poll keeps running
        // instead of throwing until a toast naming nickName appears.
        assertTrue(AppHost.runUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("nickName")));
        assertEquals(before, UserManager.getInstance().getUser().nickName);

        // This stored address, which has an areaId, is what the list must show later. The form
        // below only fills in a receiver, so its save is expected to be refused with a message
        // naming areaId.
        call("POST", "shippingAddress/address", "receiver=李四&phone=13900002222&address=x&areaId=330102");
        tap(profile, "收货地址");
        tap(profile, "新增地址");
        type(profile, "收货人", "王五");
        tap(profile, "保存");
        assertTrue(AppHost.runUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("areaId")));
        // The list, opened again, loads and shows the stored address only.
        profile.onBackPressed();
        // Together with the back before it, this leaves the form and the list, so tapping 收货地址
        // loads the list again from the server.
        profile.onBackPressed();
        AppHost.settle();
        tap(profile, "收货地址");
        assertTrue(AppHost.runUntil(() -> text(profile).contains("李四 | 13900002222")));
        assertFalse(text(profile).contains("王五"));
        // Each address row carries one 编辑 label. When other text follows the last one, n labels
        // split the text into n+1 parts, so one stored row gives 2 parts and a count of 1.
        assertEquals(1, text(profile).split("编辑").length - 1);
    }

    @Test
    public void identityRowOpensVerificationPage() throws Exception {
        Activity profile = openProfile();
        tap(profile, "实名认证");
        // Only the route in the recorded intent is checked; Robolectric records the started
        // WebViewActivity but does not launch it.
        assertTrue(url(profile).contains("#ucenter/identityVerification"));
    }

    @Test
    public void addressIsAddedWithRegionThenSetDefaultEditedAndDeleted() throws Exception {
        Activity s = openProfile();
        tap(s, "收货地址");
        tap(s, "新增地址");
        type(s, "收货人", "张三");
        type(s, "手机号", "13900001111");
        type(s, "详细地址", "文三路1号");
        type(s, "邮编", "310013");
        // The region picker is started for a result. The test launches it itself from the recorded
        // intent with AppHost.start, then taps province, city and district in turn.
        tap(s, "选择所在地区");
        ShadowActivity shadow = Shadows.shadowOf(s);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        Activity region = AppHost.start(pick);
        tap(region, "浙江省");
        tap(region, "宁波市");
        tap(region, "海曙区");
        // Choosing the district is expected to finish the picker without any further tap.
        assertTrue(region.isFinishing());
        // Robolectric does not pass the picker's result back to s, so its result code and intent
        // are handed over by hand.
        shadow.receiveResult(pick, Shadows.shadowOf(region).getResultCode(), Shadows.shadowOf(region).getResultIntent());
        assertTrue(AppHost.runUntil(() -> text(s).contains("浙江省宁波市海曙区")));
        tap(s, "保存");
        assertTrue(AppHost.runUntil(() -> text(s).contains("张三 | 13900001111")));
        String list = call("GET", "shippingAddress/addressList", "");
        // The match depends on exact JSON field order. 330203 is the area code the server must
        // hold for the district chosen above.
        assertTrue(list, list.contains("\"receiver\":\"张三\",\"phone\":\"13900001111\",\"address\":\"文三路1号\",\"zipCode\":\"310013\",\"areaId\":\"330203\""));

        // A second address (made on the server, in a district of the picker's other provinces), then: make it the default, edit it, delete the first.
        call("POST", "shippingAddress/address", "receiver=李四&phone=13900002222&address=x&zipCode=1&areaId=110101");
        s.onBackPressed();
        AppHost.settle();
        tap(s, "收货地址");
        assertTrue(AppHost.runUntil(() -> text(s).contains("李四")));
        // addressView is read for its children: with two addresses it must hold at least three,
        // and the test takes child 1 as 张三's row and child 2 as 李四's.
        ViewGroup rows = (ViewGroup) s.findViewById(R.id.addressView);
        assertTrue(AppHost.runUntil(() -> rows.getChildCount() >= 3));
        rows.getChildAt(2).findViewById(R.id.default_check_box).performClick();
        AppHost.settle();
        // [^{]* cannot cross into the next JSON object, so the regex needs isDefault true to come
        // before 李四's receiver within the same address.
        assertTrue(call("GET", "shippingAddress/addressList", "").matches(".*\"isDefault\":true,[^{]*\"receiver\":\"李四\".*"));
        // Opening 李四's row for editing must fill the form with the stored receiver and phone.
        tap(rows.getChildAt(2), "编辑");
        assertTrue(AppHost.runUntil(() -> text(s).contains("李四 | 13900002222")));
        s.onBackPressed();
        AppHost.settle();
        // addressView is looked up again rather than reusing rows, since the list is shown afresh
        // after the back; its child 1, 张三's row, is the one deleted.
        tap(((ViewGroup) s.findViewById(R.id.addressView)).getChildAt(1), "删除");
        assertTrue(AppHost.runUntil(() -> !text(s).contains("张三")));
        list = call("GET", "shippingAddress/addressList", "");
        assertFalse(list, list.contains("张三"));
    }

    @Test
    public void favouriteGoodsOpenAndDelete() throws Exception {
        logIn();
        call("POST", "goods/favorite", "shopId=1&skuId=101");
        Activity fav = open(meTab(), "商品收藏");
        assertTrue(AppHost.runUntil(() -> text(fav).contains("明前龙井礼盒")));
        tap(fav, "明前龙井礼盒");
        // Tapping the favourite starts GoodsActivity; only the class name in the recorded intent
        // is checked.
        assertEquals(GoodsActivity.class.getName(), Shadows.shadowOf(fav).getNextStartedActivity().getComponent().getClassName());
        deleteFirst(fav);
        // An empty items list in the server's data proves that the delete reached the server, not
        // just the screen.
        assertEquals("{\"items\":[]}", data(call("GET", "ucenter/collect", "")));
    }

    @Test
    public void footprintsListAndDelete() throws Exception {
        logIn();
        call("POST", "goods/browse", "shopId=1&skuId=101");
        Activity steps = open(meTab(), "我的足迹");
        assertTrue(AppHost.runUntil(() -> text(steps).contains("明前龙井礼盒")));
        deleteFirst(steps);
        // Footprints come back under goodsMaps, so an empty goodsMaps array means the browse
        // record was removed on the server.
        assertEquals("{\"goodsMaps\":[]}", data(call("GET", "ucenter/footprint", "")));
    }

    @Test
    public void favouriteShopsOpenAndUnfollow() throws Exception {
        logIn();
        call("POST", "shop/favorite", "shopId=2");
        Activity shops = open(meTab(), "店铺收藏");
        tap(shops, "商家");
        assertTrue(AppHost.runUntil(() -> text(shops).contains("西湖茶社")));
        tap(shops, "西湖茶社");
        assertEquals(ShopBusinessActivity.class.getName(), Shadows.shadowOf(shops).getNextStartedActivity().getComponent().getClassName());
        // 更多 opens a confirm dialog, and its positive button is what unfollows the shop.
        tap(shops, "更多");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.runUntil(() -> !text(shops).contains("西湖茶社")));
        assertEquals("{\"items\":[]}", data(call("GET", "ucenter/shopCollection", "")));
    }

    @Test
    public void purseMoneyLogCardBagAndBankCardsOpenTheirPages() throws Exception {
        logIn();
        Activity nav = meTab();
        tap(nav, "钱包");
        // url pops the recorded intent, so each check sees the intent of the tap just before it.
        // The URL ends are matched exactly, including a bare trailing ? and the toReturn and
        // TOOLBAR parameters.
        assertTrue(url(nav).endsWith("#ucenter/purse?"));
        tap(nav, "资产明细");
        assertTrue(url(nav).endsWith("#ucenter/bakMoneyLog?toReturn=mine"));
        tap(nav, "卡券");
        assertTrue(url(nav).endsWith("#ucenter/cardBag?"));
        tap(nav, "银行卡");
        assertTrue(url(nav).endsWith("#ucenter/bankCards?TOOLBAR=false"));
    }

    @Test
    public void aboutCallsCustomerService() throws Exception {
        logIn();
        Activity settings = open(meTab(), "设置");
        tap(settings, "关于我们");
        // The about page counts as loaded once its visible text begins with the version 1.0.
        assertTrue(AppHost.runUntil(() -> text(settings).startsWith("1.0 | ")));
        // The CALL_PHONE permission is granted before the tap, so the next started activity is
        // expected to be the dial intent itself.
        Shadows.shadowOf(settings.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        tap(settings, "联系客服");
        Intent dial = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4005550100", dial.getDataString());
    }

    @Test
    public void loggedOutShortcutsStayAndMenuAsksToLogIn() {
        AppHost.server();
        // Unlike the other tests, nobody logs in, and UserManager is cleared so that the Me tab
        // renders logged out.
        UserManager.getInstance().clear();
        NavigationActivity nav = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        ((TabWidget) nav.findViewById(android.R.id.tabs)).getChildTabViewAt(4).performClick();
        AppHost.settle();
        while (Shadows.shadowOf(nav).getNextStartedActivity() != null) ; // the location permission asked at start
        tap(nav, "商品收藏");
        // While logged out, the 商品收藏 shortcut is expected to start nothing at all, whereas 卡券
        // below sends the user to LoginActivity.
        assertNull(Shadows.shadowOf(nav).getNextStartedActivity());
        tap(nav, "卡券");
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(nav).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- helpers

    private void logIn() {
        // Tests expect exact counts and empty lists, so each login takes its own phone from
        // AppHost.newPhone.
        phone = AppHost.newPhone();
        AppHost.logIn(phone);
    }

    /** NavigationActivity with the Me tab clicked, once it shows the signed-in user's name. */
    private Activity meTab() {
        NavigationActivity nav = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        ((TabWidget) nav.findViewById(android.R.id.tabs)).getChildTabViewAt(4).performClick();
        // The expected name is 用户 followed by phone from index 7, so an 11-digit number such as
        // 13900001111 gives 用户1111.
        assertTrue(AppHost.runUntil(() -> text(nav).contains("用户" + phone.substring(7))));
        return nav;
    }

    /** Me tab, then its header (the user's name): the profile screen. */
    private Activity openProfile() {
        logIn();
        Activity profile = open(meTab(), "用户" + phone.substring(7));
        // 修改昵称 appearing marks the profile screen as ready for the steps that follow.
        assertTrue(AppHost.runUntil(() -> text(profile).contains("修改昵称")));
        return profile;
    }

    /** Taps the text and starts the activity that the tap opens. */
    private static Activity open(Activity from, String label) {
        tap(from, label);
        // getNextStartedActivity pops the intent that the tap recorded, and AppHost.start launches
        // it so the test can drive the new screen.
        return AppHost.start(Shadows.shadowOf(from).getNextStartedActivity());
    }

    private static String url(Activity from) {
        Intent i = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), i.getComponent().getClassName());
        // The extra's key is the text of the R.string.url resource, not a constant.
        return i.getStringExtra(from.getString(R.string.url));
    }

    /** Edit mode, tap the first row, tap the delete bar; waits for the emptied list. */
    private static void deleteFirst(Activity list) {
        // Both callers first seed sku 101 of shop 1 and wait for 明前龙井礼盒, so the row tapped next is
        // there. The delete bar's label is read from R.string.cart_delete.
        Shadows.shadowOf(list).clickMenuItem(R.id.action_edit);
        AppHost.settle();
        tap(list, "明前龙井礼盒");
        tap(list, list.getString(R.string.cart_delete));
        assertTrue(AppHost.runUntil(() -> !text(list).contains("明前龙井礼盒")));
    }

    /** The count drawn over the header-menu icon with this label. */
    private static String count(Activity a, String label) {
        // getCompoundDrawables returns left, top, right and bottom, so index 1 is the top
        // drawable. Any other drawable there, or none, gives null, which never equals an expected
        // count.
        Object top = ((TextView) find(a.getWindow().getDecorView(), label)).getCompoundDrawables()[1];
        return top instanceof TextDrawable ? String.valueOf(((TextDrawable) top).getText()) : null;
    }

    private static String text(Activity a) {
        return AppHost.texts(a.getWindow().getDecorView());
    }

    private static void tap(Activity a, String label) {
        tap(a.getWindow().getDecorView(), label);
    }

    /** Clicks the shown view with this text (or hint), or its nearest ancestor that takes clicks. */
    private static void tap(View root, String label) {
        // The result of this wait is ignored; the assert below supplies the message "no" plus the
        // label when the view never shows.
        AppHost.runUntil(() -> find(root, label) != null);
        View v = find(root, label);
        assertTrue("no " + label, v != null);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // The climb stops at the first view that has a click listener, or at the root if none has
        // one, and that view is the one clicked.
        v.performClick();
        AppHost.settle();
    }

    private static void type(Activity a, String hint, String value) {
        ((EditText) find(a.getWindow().getDecorView(), hint)).setText(value);
    }

    private static View find(View v, String label) {
        // Depth-first search that returns the first match in child order. A shown TextView
        // (Buttons and EditTexts included) matches when its trimmed text equals label, or when its
        // text is empty and its hint equals label. A filled field therefore no longer matches its
        // hint.
        if (v instanceof TextView && v.isShown() && (label.equals(((TextView) v).getText().toString().trim())
                || ((TextView) v).getText().length() == 0 && label.equals(String.valueOf(((TextView) v).getHint())))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), label);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static View first(View v, Class<?> type) {
        // The root itself is tested first, and subclasses of type count; null comes back when no
        // view in the tree matches.
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = first(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static String base() {
        // Every URL here, the avatar's included, is this base followed directly by a path, with no
        // slash added between them.
        return AppConfig.SERVER_URL;
    }

    /** The user as the server holds it, from a fresh password login. */
    private String logInOverHttp() throws Exception {
        // Sends AppHost.PASSWORD encoded by PasswordEncoder. call also appends the current access
        // token.
        return call("POST", "passport/userLogin", "username=" + phone + "&password=" + PasswordEncoder.encode(AppHost.PASSWORD));
    }

    /** The "data" part of a server answer. */
    private static String data(String answer) {
        // Takes everything after the first "data": (7 characters) up to, but not including, the
        // last character of the answer. For {"code":0,"data":{"items":[]}} this gives
        // {"items":[]}. The slice is only right when data is the answer's last field.
        return answer.substring(answer.indexOf("\"data\":") + 7, answer.length() - 1);
    }

    /** A call to the server stand-in as the signed-in user; params "k=v&k=v". */
    private static String call(String method, String path, String params) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // The token is always appended, so empty params give "&accessToken=…". Its empty first
        // piece has no = and is skipped below.
        String query = params + "&accessToken=" + UserManager.getInstance().getAccessToken();
        for (String kv : query.split("&")) {
            // Each pair is split at its first =, so a value may itself contain =. FormBody.Builder
            // encodes the names and values.
            if (kv.contains("=")) form.add(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
        }
        // .shtml is added to every path. A GET carries the whole query on the URL with no body,
        // while a POST sends only the form. For example, GET shippingAddress/addressList becomes
        // base + shippingAddress/addressList.shtml?&accessToken=….
        Request.Builder b = new Request.Builder().url(base() + path + ".shtml" + ("POST".equals(method) ? "" : "?" + query));
        if ("POST".equals(method)) b.post(form.build());
        else b.method(method, null);
        // The body is returned as text whatever the HTTP status, so refusals reach the caller as
        // ordinary answers.
        return new OkHttpClient().newCall(b.build()).execute().body().string();
    }
}
