package com.zenrevio.android.jobs;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrevio.android.AppHost;
import com.zenrevio.android.R;
import com.zenrevio.android.features.WebViewActivity;
import com.zenrevio.android.features.main.ForwardGiftActivity;
import com.zenrevio.android.features.main.ForwardGiftsDetailActivity;
import com.zenrevio.android.features.main.MenuShopkeeperActivity;
import com.zenrevio.android.features.main.NavigationActivity;
import com.zenrevio.android.features.main.PromoteActivity;
import com.zenrevio.android.features.passport.LoginActivity;
import com.zenrevio.android.features.shop.GoodsActivity;
import com.zenrevio.android.features.shop.ShopBusinessActivity;
import com.zenrevio.android.widget.HotSalesView;
import com.zenrevio.android.widget.banner.BannerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import app.kdl.util.UserManager;
import app.model2.Area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The Home tab, its city, slots, menu, search, headlines and specialty picks, city news, and the activity and promotion pages. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public final TestRule screens = AppHost.closeScreens();


    /** The city label opens the opened cities; picking one reloads Home for that city. */
    @Test
    public void pickingACityReloadsHome() {
        NavigationActivity nav = home();
        Area before = UserManager.getInstance().getAuthInfo();
        try {
            click(find(nav, "杭州市"));
            Intent pick = next(nav);
            Activity cities = AppHost.start(pick);
            assertTrue(AppHost.runUntil(() -> find(cities, "宁波市") != null));
            assertFalse(shows(cities, "温州市"));
            click(find(cities, "宁波市"));
            assertTrue(cities.isFinishing());
            Shadows.shadowOf(nav).receiveResult(pick, Activity.RESULT_OK, Shadows.shadowOf(cities).getResultIntent());
            // The headline ticker keeps no line of the old city.
            assertTrue(AppHost.runUntil(() -> shows(nav, "新店开业八折") && find(nav, "宁波市") != null && !shows(nav, "茶社周末品茶会")));
            assertEquals("宁波市", UserManager.getInstance().getAuthInfo().areaName);
        } finally {
            UserManager.getInstance().setAuthInfo(before);
        }
    }

    /** Banners, hot sales, the value-buy image, the super-return header and value picks open their web pages. */
    @Test
    public void homeSlotsOpenTheirPages() {
        NavigationActivity nav = home();
        View root = nav.getWindow().getDecorView();
        BannerView banner = first(root, BannerView.class);
        click(first(banner, ImageView.class));
        String url = assertUrl(nav, "?app=android&specialtyDisplayId=").getStringExtra("url");
        assertTrue(url, url.endsWith("goods/1?app=android&specialtyDisplayId=1") || url.endsWith("goods/6?app=android&specialtyDisplayId=2"));
        // The other slots arrive with requests of their own: each is tapped until it opens its page.
        HotSalesView hot = first(root, HotSalesView.class);
        assertTrue(tapUntilOpened(nav, () -> first(hot, ImageView.class)).getStringExtra("url")
                .contains("goods/3?app=android&specialtyDisplayId=3"));
        assertTrue(tapUntilOpened(nav, () -> nav.findViewById(R.id.iv_chaozhigou)).getStringExtra("url")
                .contains("?app=android&specialtyDisplayId=5"));
        assertTrue(tapUntilOpened(nav, () -> findAll(nav, "更多", 1)).getStringExtra("url")
                .contains("#goods/superReturn?app=android&specialtyDisplayId=6"));
        assertTrue(AppHost.runUntil(() -> {
            scrollDown(nav);
            return find(nav, "城市头条") != null;
        }));
        click(find(nav, "城市头条"));
        WebViewActivity web = AppHost.start(assertUrl(nav, "?app=android&specialtyDisplayId=4"));
        assertTrue(AppHost.runUntil(() -> shows(web, "附近的活动")));
    }

    /** The ten shortcuts open the web pages and native screens they name. */
    @Test
    public void menuShortcutsOpenTheirScreens() {
        NavigationActivity nav = home();
        Object[][] menu = {{"附近商家", "#shop/nearbyStore"}, {"邀请开店", PromoteActivity.class}, {"店主返现", "#shopKeeper/cashBack"},
                {"店主排行", MenuShopkeeperActivity.class}, {"转发有礼", ForwardGiftActivity.class}, {"美食", "goodsCategoryId=1467"},
                {"休闲娱乐", "goodsCategoryId=2066"}, {"生活服务", "goodsCategoryId=1945"}, {"酒店旅游", "goodsCategoryId=1739"}, {"全部分类", "#goods/allClassify"}};
        for (Object[] item : menu) {
            click(find(nav, (String) item[0]));
            if (item[1] instanceof String) {
                Intent web = assertUrl(nav, (String) item[1]);
                assertEquals(item[0], web.getStringExtra("title"));
            } else {
                assertEquals(((Class<?>) item[1]).getName(), next(nav).getComponent().getClassName());
            }
        }
    }

    /** The title bar opens the web goods search. */
    @Test
    public void titleBarOpensSearch() {
        NavigationActivity nav = home();
        for (TextView t : all(nav.getWindow().getDecorView(), TextView.class)) {
            if (nav.getString(R.string.shop_search_hint).equals(String.valueOf(t.getHint()))) click(t);
        }
        assertUrl(nav, "http://www.mall.example/#search/search?");
    }

    /** The headlines show the city's news; a shop activity opens its page, a gift its campaign. */
    @Test
    public void headlinesOpenActivityAndGift() {
        NavigationActivity nav = home();
        click(find(nav, "茶社周末品茶会"));
        click(find(nav, "转发有礼：龙井小样"));
        Intent gift = next(nav);
        assertEquals(ForwardGiftsDetailActivity.class.getName(), gift.getComponent().getClassName());
        assertEquals(1L, gift.getLongExtra("id", 0));
        Intent shown = next(nav);
        assertEquals(7, shown.getIntExtra("type", 0));
        assertNull(next(nav));
        Activity detail = AppHost.start(shown);
        assertTrue(AppHost.runUntil(() -> shows(detail, "周末下午免费品鉴新茶") && shows(detail, "西湖茶社")));
    }

    /** A specialty pick opens its goods in specialty mode. */
    @Test
    public void specialtyPickOpensGoods() {
        NavigationActivity nav = home();
        assertTrue(AppHost.runUntil(() -> find(nav, "¥109.00") != null));
        click(find(nav, "¥109.00"));
        Intent goods = next(nav);
        assertEquals(GoodsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(2L, goods.getLongExtra("goods_id", 0));
        assertEquals(2L, goods.getLongExtra("specialty_content_id", 0));
        assertEquals(2, goods.getIntExtra("type", 0));
    }

    /** City news lists the news near me, then by a picked district; a gift item opens only its campaign. */
    @Test
    public void cityNewsNearbyAndByArea() {
        NavigationActivity nav = home();
        click(findAll(nav, "更多", 0));
        Activity news = AppHost.start(next(nav));
        // No location here ("0.0,0.0"): the shop is 12,864.7 km away, which the server sends in metres.
        assertTrue(AppHost.runUntil(() -> shows(news, "茶社周末品茶会") && shows(news, "龙井品鉴特惠") && shows(news, "12864.7km")));
        // The districts arrive with a request of their own: tap until their list shows.
        assertTrue(AppHost.runUntil(() -> {
            click(find(news, "附近"));
            return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        }));
        View popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(AppHost.runUntil(() -> find(popup, "上城区") != null));
        click(find(popup, "上城区"));
        assertTrue(AppHost.runUntil(() -> shows(news, "转发有礼：龙井小样") && !shows(news, "茶社周末品茶会") && shows(news, "上城区")));
        click(find(news, "转发有礼：龙井小样"));
        Intent gift = next(news);
        assertEquals(ForwardGiftsDetailActivity.class.getName(), gift.getComponent().getClassName());
        assertEquals(1L, gift.getLongExtra("id", 0));
        assertNull(next(news));
    }

    /** A shop activity page shows the server's activity; its image opens the shop, its phone the dialer, its avatar a chat. */
    @Test
    public void activityPageOpensShopDialAndChat() {
        AppHost.logIn(AppHost.newPhone());
        Activity detail = headline("茶社周末品茶会");
        assertTrue(AppHost.runUntil(() -> shows(detail, "杭州市西湖区龙井路18号") && shows(detail, "0571-88000002")));
        click(first(detail.findViewById(R.id.container), ImageView.class));
        Intent shop = next(detail);
        assertEquals(ShopBusinessActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(2L, shop.getLongExtra("shop_id", 0));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        click(find(detail, "0571-88000002"));
        assertEquals("tel:0571-88000002", Shadows.shadowOf(detail).getNextStartedActivity().getDataString());
        AppHost.settle(); // the chat peer arrives after the page
        click(all(detail.findViewById(R.id.container), ImageView.class).get(1));
        Intent chat = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals("2", chat.getData().getQueryParameter("targetId"));
        assertEquals("西湖茶社", chat.getData().getQueryParameter("title"));
    }

    /** A promotion shows its shop and goods; a goods opens its page, the shop icon the shop. */
    @Test
    public void promotionShowsGoodsAndShop() {
        Activity promo = cityNews("龙井品鉴特惠");
        assertTrue(AppHost.runUntil(() -> shows(promo, "西湖龙井 雨前") && shows(promo, "西湖茶社")));
        click(find(promo, "西湖龙井 雨前"));
        Intent goods = next(promo);
        assertEquals(GoodsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(4L, goods.getLongExtra("goods_id", 0));
        click(first(promo.findViewById(R.id.container), ImageView.class));
        assertEquals(2L, next(promo).getLongExtra("shop_id", 0));
    }

    /** Like, then unlike, on an activity and a promotion; the server's count is shown each time. */
    @Test
    public void likeAndUnlike() {
        AppHost.logIn(AppHost.newPhone());
        for (Activity page : new Activity[]{headline("茶社周末品茶会"), cityNews("龙井品鉴特惠")}) {
            assertTrue(AppHost.runUntil(() -> find(page, "赞(") != null));
            int count = Integer.parseInt(find(page, "赞(").getText().toString().replaceAll("\\D", ""));
            click(find(page, "赞("));
            assertTrue(AppHost.runUntil(() -> shows(page, "赞(" + (count + 1) + ")")));
            click(find(page, "赞("));
            assertTrue(AppHost.runUntil(() -> shows(page, "赞(" + count + ")")));
        }
    }

    /** The comment page lists the activity's comments and posts a typed one, which the server keeps. */
    @Test
    public void readAndPostComments() {
        String phone = AppHost.newPhone();
        AppHost.logIn(phone);
        Activity detail = headline("茶社周末品茶会");
        click(find(detail, "评论("));
        assertTrue(AppHost.runUntil(() -> shows(detail, "发送")));
        EditText input = first(detail.getWindow().getDecorView(), EditText.class);
        input.setText("   ");
        click(find(detail, "发送"));
        assertEquals("   ", input.getText().toString()); // a blank comment is not sent (a sent one clears the field)
        input.setText("好茶，周末见 " + phone);
        click(find(detail, "发送"));
        assertTrue(AppHost.runUntil(() -> shows(detail, "好茶，周末见 " + phone)));
        assertEquals(1, AppHost.texts(detail.getWindow().getDecorView()).split("好茶，周末见 " + phone, -1).length - 1);
        assertEquals("", input.getText().toString());
    }

    /** An activity, a promotion, its goods and its shop are shared through the system share sheet; the picked app gets the link. */
    @Test
    public void shareActivityPromotionGoodsAndShop() {
        AppHost.logIn(AppHost.newPhone());
        Activity detail = headline("茶社周末品茶会");
        click(find(detail, "分享"));
        pickWeChat(detail, "#cityNews/activityDetails?activityId=2");
        Activity promo = cityNews("龙井品鉴特惠");
        assertTrue(AppHost.runUntil(() -> shows(promo, "西湖龙井 雨前")));
        click(find(promo, "分享"));
        pickWeChat(promo, "#cityNews/promotionDetails?activityId=5");
        click(find(promo, "西湖龙井 雨前"));
        Activity goods = AppHost.start(next(promo));
        assertTrue(AppHost.runUntil(() -> shows(goods, "西湖龙井 雨前")));
        for (ImageView icon : all(goods.getWindow().getDecorView(), ImageView.class)) {
            if (icon.getDrawable() != null && Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId() == android.R.drawable.ic_menu_share) click(icon);
        }
        pickWeChat(goods, "#goods/details?goodsId=4");
        click(first(promo.findViewById(R.id.container), ImageView.class));
        Activity shop = AppHost.start(next(promo));
        assertTrue(AppHost.runUntil(() -> shows(shop, "西湖茶社")));
        Shadows.shadowOf(shop).clickMenuItem(R.id.action_share);
        pickWeChat(shop, "#shop/business?shopId=2");
    }

    /** Rules: comments and chat need a login (the login screen opens); a like the server refuses (logged out) shows its message. */
    @Test
    public void loggedOutUserIsSentToLoginAndRefusedLikes() {
        UserManager.getInstance().clear();
        Activity detail = cityNews("新店开业八折");
        assertTrue(AppHost.runUntil(() -> find(detail, "评论(") != null));
        click(find(detail, "评论("));
        assertEquals(LoginActivity.class.getName(), next(detail).getComponent().getClassName());
        click(all(detail.findViewById(R.id.container), ImageView.class).get(1));
        assertEquals(LoginActivity.class.getName(), next(detail).getComponent().getClassName());
        String before = find(detail, "赞(").getText().toString();
        click(find(detail, "赞("));
        assertTrue(AppHost.runUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(before, find(detail, "赞(").getText().toString());
    }

    // ---- helpers

    /** Taps the view that the supplier finds until the tap opens a screen, and returns its intent. */
    static Intent tapUntilOpened(Activity a, java.util.function.Supplier<View> view) {
        Intent[] opened = new Intent[1];
        assertTrue(AppHost.runUntil(() -> {
            View v = view.get();
            if (v != null) {
                click(v);
            }
            return v != null && (opened[0] = next(a)) != null;
        }));
        return opened[0];
    }

    /** Home's headline of that title, clicked, and the page it opens once loaded. */
    static Activity headline(String title) {
        NavigationActivity nav = home();
        click(find(nav, title));
        Activity page = AppHost.start(next(nav));
        assertTrue(AppHost.runUntil(() -> shows(page, title)));
        return page;
    }

    /** Home's city news (the headlines' "更多"), the row of that title clicked, and the page it opens once loaded. */
    static Activity cityNews(String title) {
        NavigationActivity nav = home();
        click(findAll(nav, "更多", 0));
        Activity news = AppHost.start(next(nav));
        android.support.v7.widget.RecyclerView list = first(news.getWindow().getDecorView(), android.support.v7.widget.RecyclerView.class);
        assertTrue(AppHost.runUntil(() -> {
            list.scrollBy(0, 200);
            return find(news, title) != null;
        }));
        click(find(news, title));
        Activity page = AppHost.start(next(news));
        assertTrue(AppHost.runUntil(() -> shows(page, title)));
        return page;
    }

    /** The share sheet the activity opened: its text holds the link; picking WeChat in it reports success. */
    static void pickWeChat(Activity a, String link) {
        Intent chooser = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(link));
        IntentSender picked = chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER);
        try {
            picked.sendIntent(a, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT,
                    new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")), null, null);
        } catch (IntentSender.SendIntentException e) {
            throw new AssertionError(e);
        }
        assertTrue(AppHost.runUntil(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** The main screen as the launcher reaches it, once Home shows the server's sections and headlines. */
    static NavigationActivity home() {
        AppHost.server();
        NavigationActivity nav = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        assertTrue(AppHost.runUntil(() -> shows(nav, "超级返") && shows(nav, "茶社周末品茶会")
                && !all(nav.getWindow().getDecorView(), BannerView.class).isEmpty()
                && !all(first(nav.getWindow().getDecorView(), BannerView.class), ImageView.class).isEmpty()));
        return nav;
    }

    /** The next screen the activity started (the permission request of the main screen is not one). */
    static Intent next(Activity a) {
        Intent i;
        do i = Shadows.shadowOf(a).getNextStartedActivity(); while (i != null && i.getComponent() == null);
        return i;
    }

    static Intent assertUrl(Activity a, String url) {
        Intent web = next(a);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        String opened = web.getStringExtra("url");
        assertTrue(opened, opened.contains(url));
        return web;
    }

    static boolean shows(Activity a, String text) {
        return AppHost.texts(a.getWindow().getDecorView()).contains(text);
    }

    static TextView find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    static TextView find(View v, String text) {
        return findAll(v, text, 0);
    }

    static TextView findAll(Activity a, String text, int index) {
        return findAll(a.getWindow().getDecorView(), text, index);
    }

    /** The index-th shown TextView whose text contains text. */
    static TextView findAll(View root, String text, int index) {
        java.util.List<TextView> out = new java.util.ArrayList<>();
        collect(root, TextView.class, out);
        out.removeIf(t -> !t.isShown() || !t.getText().toString().contains(text));
        return out.size() > index ? out.get(index) : null;
    }

    static <T extends View> T first(View root, Class<T> type) {
        java.util.List<T> out = all(root, type);
        return out.isEmpty() ? null : out.get(0);
    }

    static <T extends View> java.util.List<T> all(View root, Class<T> type) {
        java.util.List<T> out = new java.util.ArrayList<>();
        collect(root, type, out);
        return out;
    }

    static <T extends View> void collect(View v, Class<T> type, java.util.List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
        }
    }

    /** Clicks a view, or the nearest ancestor that takes clicks, as a touch on it would. */
    static void click(View v) {
        assertNotNull(v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static void scrollDown(NavigationActivity nav) {
        android.support.v7.widget.RecyclerView list = first(nav.getWindow().getDecorView(), android.support.v7.widget.RecyclerView.class);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
