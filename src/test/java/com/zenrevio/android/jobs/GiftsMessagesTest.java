/*
 * Robolectric tests that drive the app through its screens from a freshly built home
 * NavigationActivity, tapping views found by their exact text. They assert on what the screens
 * show, on toasts, on the intents the shadows record, and on answers read back from the server
 * through AppHost. clickOpen pairs a tap with starting the intent that the tap recorded, so each
 * move to a new screen is made explicitly by the test. Tests about messages first call
 * pushShopActivity, which creates, audits and pushes a shop activity under a fresh phone and
 * returns the title the tests then look for.
 */
package com.zenrevio.android.jobs;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TabWidget;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zenrevio.android.AppHost;
import com.zenrevio.android.R;
import com.zenrevio.android.features.WebViewActivity;
import com.zenrevio.android.features.main.NavigationActivity;
import com.zenrevio.android.features.main.ScanActivity;
import com.zenrevio.android.features.passport.LoginActivity;
import com.zenrevio.android.features.shop.ShopkeeperActivity;
import com.zenrevio.android.features.usercenter.MessageConversationListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.kdl.util.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Forwarding gifts, promotion, shopkeepers, the Find tab, chat and messages. */
@RunWith(RobolectricTestRunner.class)
public class GiftsMessagesTest {
    @Rule
    public final TestRule screens = AppHost.closeScreens();


    /** Home menu "转发有礼" lists the city's campaigns by status, with counts in the tab titles. */
    @Test
    public void browseForwardingGifts() {
        Activity gifts = clickOpen(home(), "转发有礼");
        // The expected "未开始(1) | 已结束(1)" relies on AppHost.texts joining neighbouring texts with "
        // | ", as GoodsTest's controller check also does, so the two tab titles must be adjacent
        // in tree order.
        assertTrue(AppHost.runUntil(() -> shows(gifts, "进行中(2)") && shows(gifts, "春茶转发活动") && shows(gifts, "转发有礼：龙井小样")
                && texts(gifts).contains("未开始(1) | 已结束(1)") && shows(gifts, "转发送茶点")));
    }

    /** Shares of an ongoing gift are counted by the server until the task is done. */
    @Test
    public void shareForwardingGiftUntilDone() {
        // A fresh phone gives a user with no shares yet, so the counter starts at zero and reads
        // "已分享3次" after the third pick.
        String phone = AppHost.newPhone();
        AppHost.logIn(phone);
        Activity detail = openGift("转发有礼：龙井小样");
        // Each round taps share, chooses the target component in the chooser through pick, and
        // waits for the counter to show i, for i = 1, 2 and 3.
        for (int i = 1; i <= 3; i++) {
            click(detail, "转发到朋友圈或好友3次");
            pick(detail, new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
            // The lambda can capture only effectively final locals, so the loop variable is copied
            // into n.
            int n = i;
            assertTrue(AppHost.runUntil(() -> shows(detail, "已分享" + n + "次")));
        }
        // The reward toast and the claimant row holding the user's phone both appear only after
        // the third counted share.
        assertTrue(AppHost.runUntil(() -> "任务完成，获得龙井小样 20g".equals(toast())));
        assertTrue(AppHost.runUntil(() -> shows(detail, "领取人：" + phone)));
        // Shared once more: the finished task is not shared again.
        Shadows.shadowOf(detail).clearNextStartedActivities();
        click(detail, "转发到朋友圈或好友3次");
        assertTrue(AppHost.runUntil(() -> "分享任务已完成".equals(toast())));
        assertNull("no share sheet", Shadows.shadowOf(detail).getNextStartedActivity());
    }

    /** Rules: logged out a share asks for login; gifts not started or ended are not shared. */
    @Test
    public void giftShareRules() {
        // With the user manager cleared there is no signed-in user, so the share tap must start
        // LoginActivity instead of a chooser.
        UserManager.getInstance().clear();
        Activity online = openGift("转发有礼：龙井小样");
        click(online, "转发到朋友圈或好友3次");
        // Comparing class names checks only which screen was started, not the package part of the
        // component.
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(online).getNextStartedActivity().getComponent().getClassName());

        AppHost.logIn(AppHost.newPhone());
        // openGift builds a new home screen for every call, so each campaign here is opened from
        // its own list.
        click(openGift("转发送茶点"), "转发5次");
        assertTrue(AppHost.runUntil(() -> "活动尚未开始".equals(toast())));
        click(openGift("春茶转发活动"), "转发3次");
        assertTrue(AppHost.runUntil(() -> "活动已结束".equals(toast())));
        // A campaign that counts a share every 10 minutes: once shared, the button shows the time left.
        Activity timed = openGift("茶社分享季");
        click(timed, "每10分钟可转发一次，共3次");
        pick(timed, new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
        assertTrue(AppHost.runUntil(() -> shows(timed, "已分享1次")));
        // A second detail screen must show the same count, so the count of one comes from what the
        // server holds and not only from the first screen's state.
        Activity again = openGift("茶社分享季");
        assertTrue(AppHost.runUntil(() -> shows(again, "已分享1次")));
        AppHost.settle();
        click(again, "每10分钟可转发一次，共3次");
        // The prefix "剩余时间 00:09:5" leaves the last digit open: right after a share the ten-minute
        // wait reads between 00:09:50 and 00:09:59, depending on the seconds spent in the test.
        assertTrue(AppHost.runUntil(() -> AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("剩余时间 00:09:5")));
    }

    /** The promoters' ranking; my promotion link shared, and shown as a QR code. */
    @Test
    public void promoteRankingShareAndQrCode() throws Exception {
        AppHost.logIn(AppHost.newPhone());
        // The user id is read after login; the promotion link and the QR code must both carry it
        // as "tjrxx=U" + id.
        long id = UserManager.getInstance().getUser().userId;
        Activity promote = clickOpen(home(), "邀请开店");
        assertTrue(AppHost.runUntil(() -> shows(promote, "小李") && shows(promote, "西湖茶社")));
        // The ranking order is checked on the joined text: the index of "小李" must come before that
        // of "西湖茶社"; the whole text is the failure message.
        assertTrue(texts(promote), texts(promote).indexOf("小李") < texts(promote).indexOf("西湖茶社"));

        click(promote, "直接推广");
        // pick returns the chooser's EXTRA_INTENT, the share intent wrapped inside it, whose
        // EXTRA_TEXT holds the link.
        Intent share = pick(promote, new ComponentName("com.sina.weibo", "com.sina.weibo.ShareActivity"));
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("tjrxx=U" + id));
        assertTrue(AppHost.runUntil(() -> "分享成功".equals(toast())));

        click(promote, "推广二维码");
        ImageView qr = promote.findViewById(R.id.iv_qrcode);
        // The code is drawn asynchronously, so this waits until the image view holds a
        // BitmapDrawable before reading its bitmap.
        assertTrue(AppHost.runUntil(() -> qr.getDrawable() instanceof BitmapDrawable));
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // getPixels fills rows of width ints with stride width, so the array must hold exactly
        // width times height pixels.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // RGBLuminanceSource turns the ARGB pixels into luminance, HybridBinarizer thresholds
        // them, and MultiFormatReader tries its formats; if no code is found, decode throws, and
        // the throws clause turns that into a test failure.
        String read = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        assertTrue(read, read.contains("tjrxx=U" + id) && read.startsWith("http://"));
    }

    /** "我的推广" shows the people I recommended and my stats. */
    @Test
    public void myPromotionResults() {
        // A fixed number instead of newPhone: the expected referrals and the figure "268.5" belong
        // to data the server already holds for this account.
        AppHost.logIn("13900000003");
        Activity promote = clickOpen(home(), "邀请开店");
        assertTrue(AppHost.runUntil(() -> shows(promote, "我的推广")));
        click(promote, "我的推广");
        assertTrue(AppHost.runUntil(() -> shows(promote, "13900000004") && shows(promote, "13900000002") && shows(promote, "268.5")));
    }

    /** The shopkeepers' ranking, searched by a keyword typed into the toolbar; a shop opens. */
    @Test
    public void findShopkeepersAndOpenShop() {
        Activity rank = clickOpen(home(), "店主排行");
        assertTrue(AppHost.runUntil(() -> shows(rank, "小李的好物店")));
        // A keyword no shop matches must empty the list, so the later search proves the list is
        // refilled by the query rather than left over.
        search(rank, "没有这家店");
        assertTrue(AppHost.runUntil(() -> !shows(rank, "小李的好物店")));
        search(rank, "好物");
        assertTrue(AppHost.runUntil(() -> shows(rank, "小李的好物店")));
        Activity shop = clickOpen(rank, "小李的好物店");
        assertTrue(shop instanceof ShopkeeperActivity);
        // The shop id is read under the key from the shop_id string resource, with 0 as default,
        // so the expected 3L must come from the intent itself.
        assertEquals(3L, shop.getIntent().getLongExtra(shop.getString(R.string.shop_id), 0));
    }

    /** Find tab "扫一扫": no camera here (the library's open-camera error), but a frame is read and opened. */
    @Test
    public void scanQrCode() throws Exception {
        UserManager.getInstance().clear();
        NavigationActivity nav = home();
        // Tab indexes start at 0, so 2 is the third tab, the Find tab.
        tab(nav, 2);
        click(nav, "扫一扫");
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(nav).getNextStartedActivity().getComponent().getClassName());

        AppHost.logIn(AppHost.newPhone());
        // Now signed in, the same entry opens ScanActivity instead of the login screen.
        ScanActivity scan = clickOpen(nav, "扫一扫");
        String url = "http://www.shop.example/#goods/details?goodsId=1";
        // The code is encoded at 240 by 320, the preview size set below, with a margin of 4
        // modules so the reader can find its edges.
        BitMatrix code = new QRCodeWriter().encode(url, com.google.zxing.BarcodeFormat.QR_CODE, 240, 320,
                Collections.singletonMap(EncodeHintType.MARGIN, 4));
        // A YUV 4:2:0 preview frame: 240*320 = 76800 luminance bytes followed by half as many
        // chroma bytes, 115200 in all; only the luminance plane is filled.
        byte[] frame = new byte[240 * 320 * 3 / 2];
        for (int y = 0; y < 320; y++) {
            for (int x = 0; x < 240; x++) {
                // Row y starts at y*240; dark modules become luminance 0 and light ones 255, which
                // the byte cast stores as -1 and the reader takes back unsigned as 255.
                frame[y * 240 + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        // Under Robolectric the camera is a shadow; its parameters carry the 240 by 320 preview
        // size that the frame is read with.
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(240, 320);
        camera.setParameters(parameters);
        ((cn.bingoogolapple.qrcode.core.QRCodeView) scan.findViewById(R.id.zxing_view)).onPreviewFrame(frame, camera);
        // A successful read finishes the scan screen and starts a web screen with the decoded text
        // under the key from R.string.url.
        assertTrue(AppHost.runUntil(scan::isFinishing));
        Intent web = Shadows.shadowOf(scan).getNextStartedActivity();
        assertEquals(url, web.getStringExtra(scan.getString(R.string.url)));
    }

    /** The Find tab's second entry opens the help page on the web. */
    @Test
    public void openFindHelpPage() {
        NavigationActivity nav = home();
        tab(nav, 2);
        WebViewActivity web = clickOpen(nav, "搜一搜");
        // first walks the decor view for the first WebView in tree order, whether visible or not.
        WebView view = first(web.getWindow().getDecorView(), WebView.class);
        assertEquals("http://www.shop.example/#etc/swish?", Shadows.shadowOf(view).getLastLoadedUrl());
    }

    /** "联系商家" on a gift asks the server who answers for the shop and opens the chat. */
    @Test
    public void chatWithShop() {
        AppHost.logIn(AppHost.newPhone());
        Activity detail = openGift("转发有礼：龙井小样");
        // The host is settled before the tap, so the detail screen's pending work has run before
        // "联系商家" is pressed.
        AppHost.settle();
        click(detail, "联系商家");
        Intent chat = Shadows.shadowOf(detail).getNextStartedActivity();
        // The chat intent carries a data URI instead of a component; resolving it through the
        // package manager gives the handling activity, which is set so the intent can be started
        // explicitly.
        chat.setComponent(detail.getPackageManager().resolveActivity(chat, 0).activityInfo.getComponentName());
        Activity conversation = AppHost.start(chat);
        assertTrue(AppHost.runUntil(() -> shows(conversation, "平台自营") && shows(conversation, "Connected")));
        // The server's answer reaches the intent as the targetId query parameter of its data URI.
        assertEquals("1", chat.getData().getQueryParameter("targetId"));
    }

    /** Home's message icon opens the message center with the newest dynamics and system message. */
    @Test
    public void messageCenterShowsSummaries() {
        AppHost.logIn(AppHost.newPhone());
        // The pushed title is unique to this run because it ends with digits of the business's
        // fresh phone.
        String title = pushShopActivity();
        MessageConversationListActivity center = openMessageCenter();
        // split with limit -1 keeps empty trailing parts, so a title shown exactly twice yields
        // three parts: "a T b T" splits into "a ", " b " and "". The title holds no regex
        // metacharacters.
        assertTrue(AppHost.runUntil(() -> texts(center).split(title, -1).length == 3));
    }

    /** The dynamics row lists the shops' pushed promotions and activities; each opens its detail. */
    @Test
    public void browseBusinessDynamics() {
        AppHost.logIn(AppHost.newPhone());
        String title = pushShopActivity();
        Activity dynamics = clickOpen(openMessageCenter(), "我的消息");
        click(dynamics, "活动");
        assertTrue(AppHost.runUntil(() -> shows(dynamics, title)));
        click(dynamics, title);
        assertTrue(texts(dynamics), AppHost.runUntil(() -> shows(dynamics, "地址：西湖路1号")));
        // Back closes the opened detail within the same activity, so its "促销" tab can be tapped
        // next.
        dynamics.onBackPressed();
        click(dynamics, "促销");
        assertTrue(AppHost.runUntil(() -> shows(dynamics, "【西湖茶社】雨前龙井限时特价")));
        Activity promotion = clickOpen(dynamics, "【西湖茶社】雨前龙井限时特价");
        assertTrue(texts(promotion), AppHost.runUntil(() -> shows(promotion, "龙井尝鲜价")));
        // "更多" -> "删除" takes it off my own list.
        View row = find(dynamics.getWindow().getDecorView(), "【西湖茶社】雨前龙井限时特价");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // AppHost.click searches only inside the given view, so another row's "更多" cannot be hit.
        AppHost.click(row, "更多");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertTrue(AppHost.runUntil(() -> !shows(dynamics, "【西湖茶社】雨前龙井限时特价")));
    }

    /** A system message opens what it tells of and is marked read; "more" deletes it. */
    @Test
    public void readAndDeleteSystemMessage() {
        AppHost.logIn(AppHost.newPhone());
        String title = pushShopActivity();
        Activity messages = clickOpen(openMessageCenter(), "系统消息");
        assertTrue(AppHost.runUntil(() -> shows(messages, title)));
        Activity detail = clickOpen(messages, title);
        assertTrue(texts(detail), AppHost.runUntil(() -> shows(detail, "地址：西湖路1号")));
        // For a fresh user this list holds only the pushed message, as the size of 0 after the
        // deletion confirms, so index 0 is that message.
        JsonObject info = api("GET", "localInfo/infoList", "userType", "member").getAsJsonArray("localInfoList").get(0).getAsJsonObject();
        assertTrue(info.get("isRead").getAsBoolean());

        // The long press opens a confirmation dialog, and confirm presses its positive button.
        longPress(messages, title);
        confirm();
        assertTrue(AppHost.runUntil(() -> !shows(messages, title)));
        assertEquals(0, api("GET", "localInfo/infoList", "userType", "member").getAsJsonArray("localInfoList").size());
    }

    /** An error answer of the server is shown: a message deleted meanwhile on another device. */
    @Test
    public void deleteOfVanishedMessageShowsServerError() {
        AppHost.logIn(AppHost.newPhone());
        String title = pushShopActivity();
        Activity messages = clickOpen(openMessageCenter(), "系统消息");
        assertTrue(AppHost.runUntil(() -> shows(messages, title)));
        JsonObject info = api("GET", "localInfo/infoList", "userType", "member").getAsJsonArray("localInfoList").get(0).getAsJsonObject();
        // The message is deleted on the server first, so the screen still shows a row that the
        // server no longer has and the deletion from the screen gets the error answer.
        api("POST", "localInfo/deleteLocalInfo", "infoId", info.get("id").getAsString());
        longPress(messages, title);
        confirm();
        assertTrue(AppHost.runUntil(() -> "消息不存在".equals(toast())));
    }

    // -- helpers

    static NavigationActivity home() {
        AppHost.server();
        // setup() takes the activity through create, start and resume and makes it visible.
        NavigationActivity nav = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        // Waits for two home entries, so the home content has loaded before callers look for
        // texts.
        assertTrue(AppHost.runUntil(() -> shows(nav, "转发有礼") && shows(nav, "超级返")));
        return nav;
    }

    static void tab(NavigationActivity nav, int index) {
        ((TabWidget) nav.findViewById(android.R.id.tabs)).getChildTabViewAt(index).performClick();
        AppHost.settle();
    }

    static Activity openGift(String title) {
        Activity gifts = clickOpen(home(), "转发有礼");
        assertTrue(AppHost.runUntil(() -> shows(gifts, title)));
        Activity detail = clickOpen(gifts, title);
        // Both "分享" and "电话" must show, so the detail has loaded before a caller taps anything on
        // it.
        assertTrue(AppHost.runUntil(() -> shows(detail, "分享") && shows(detail, "电话")));
        return detail;
    }

    /** Home's message icon (right of the search bar). */
    static MessageConversationListActivity openMessageCenter() {
        NavigationActivity nav = home();
        // The message icon has no text, so it is found as child 2 of the parent of the city label
        // "杭州市"; a change to that row's layout changes the index.
        View city = find(nav.getWindow().getDecorView(), "杭州市");
        ((ViewGroup) city.getParent()).getChildAt(2).performClick();
        // AppHost.start builds the screen from the intent that the icon tap recorded.
        return AppHost.start(Shadows.shadowOf(nav).getNextStartedActivity());
    }

    /** Types into the toolbar's search field and taps the search button. */
    static void search(Activity a, String keyword) {
        SearchView view = first(a.getWindow().getDecorView(), SearchView.class);
        // Passing false only fills the field; the search itself runs when the menu item
        // action_search_button is clicked through the shadow.
        view.setQuery(keyword, false);
        Shadows.shadowOf(a).clickMenuItem(R.id.action_search_button);
        AppHost.settle();
    }

    /** The share sheet that the last click opened; the user picks the given app in it. */
    static Intent pick(Activity a, ComponentName app) {
        // The chooser must be the next started intent, so pick has to follow the tap that opened
        // the share sheet.
        Intent chooser = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        IntentSender picked = null;
        // The chooser carries an IntentSender among its extras; the loop keeps the last one it
        // finds, and if there is none picked stays null and sendIntent throws.
        for (String key : chooser.getExtras().keySet()) {
            if (chooser.getExtras().get(key) instanceof IntentSender) {
                picked = (IntentSender) chooser.getExtras().get(key);
            }
        }
        try {
            // Sending EXTRA_CHOSEN_COMPONENT through the sender does what the system does once a
            // user picks an app, so the app's callback learns the chosen target.
            picked.sendIntent(a, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, app), null, null);
        } catch (IntentSender.SendIntentException e) {
            // The checked exception is rethrown unchecked, so pick and its callers need no throws
            // clause.
            throw new IllegalStateException(e);
        }
        AppHost.settle();
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** A new business (applied and audited) pushes a shop activity to all members; its title. */
    static String pushShopActivity() {
        String phone = AppHost.newPhone();
        // The password is set so the server will issue a token for this phone, which every call
        // below is made with.
        AppHost.server().setPassword(phone, AppHost.PASSWORD);
        String token = AppHost.server().tokenFor(phone);
        JsonObject shop = AppHost.call("POST", "ucenter/applyBusiness", token, "shopName", "茶馆" + phone, "avatar", "/a.png", "license", "/l.png");
        // Approved with an empty reason; the assertion needs auditShop to report success.
        assertTrue(AppHost.server().auditShop(shop.get("businessId").getAsLong(), true, ""));
        // The suffix is the phone from index 7 on: "13900000003".substring(7) gives "0003".
        String title = "到店品茶" + phone.substring(7);
        // The dates come from the server, so the new activity has a date range the server accepts.
        JsonObject dates = AppHost.call("GET", "activity/getActivityDate", token);
        AppHost.call("POST", "activity/addShopActivity", token, "title", title, "description", "品茶", "address", "西湖路1号",
                "beginDate", dates.get("beginDate").getAsString(), "endDate", dates.get("endDate").getAsString());
        // The new business has only this activity, so element 0 of its list is the one just added.
        String id = AppHost.call("GET", "activity/list", token).getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        AppHost.call("POST", "activity/pushToUser", token, "activityId", id);
        return title;
    }

    /** A call to the stand-in as the signed-in user. */
    static JsonObject api(String method, String path, String... kv) {
        // kv holds key and value pairs in turn, sent with the signed-in user's access token.
        return AppHost.call(method, path, UserManager.getInstance().getAccessToken(), kv);
    }


    static String texts(Activity a) {
        return AppHost.texts(a.getWindow().getDecorView());
    }

    static boolean shows(Activity a, String text) {
        return texts(a).contains(text);
    }

    static String toast() {
        // String.valueOf turns a missing toast into "null", so callers can compare with equals
        // without a null check.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    static void click(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        // The failure message lists the screen's whole text, which shows what was on screen in
        // place of the wanted label.
        assertNotNull("no " + text + " in " + texts(a), v);
        AppHost.tap(v);
        AppHost.settle();
    }

    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
    }

    /**
     * Climbs from the matched text to the first long-clickable ancestor; there must be one, or the
     * walk reaches a parent that is not a View and the cast fails.
     */
    static void longPress(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        while (!v.isLongClickable()) {
            v = (View) v.getParent();
        }
        v.performLongClick();
        AppHost.settle();
    }

    /** Clicks the text and starts the screen that the click opened. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T clickOpen(Activity a, String text) {
        // click already fails if the text is missing; the check below fails if the tap started
        // nothing.
        click(a, text);
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing opened by " + text, next);
        // T is inferred from the caller's assignment, so a screen of another type fails there with
        // a ClassCastException.
        return (T) AppHost.start(next);
    }

    static View find(View v, String text) {
        // Any view that is not VISIBLE cuts off its whole subtree, so texts inside hidden
        // containers are never found.
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The label must match exactly after trimming; the search is depth first in tree order, so
        // the first match wins.
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static <T> T first(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
