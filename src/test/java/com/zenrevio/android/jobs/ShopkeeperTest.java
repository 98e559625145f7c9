package com.zenrevio.android.jobs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TabWidget;
import android.widget.TextView;

import com.zenrevio.android.AppConfig;
import com.zenrevio.android.AppHost;
import com.zenrevio.android.R;
import com.zenrevio.android.features.main.NavigationActivity;
import com.zenrevio.android.widget.TextDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import app.kdl.util.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 71-78: the shopkeeper's micro-shop, from the Shop tab. */
@RunWith(RobolectricTestRunner.class)
public class ShopkeeperTest {

    @Test
    public void dashboardShowsShop() {
        NavigationActivity nav = openShopTab("小铺");
        String shown = AppHost.texts(nav.getWindow().getDecorView());
        System.out.println("[shop] " + shown);
        assertTrue(shown.contains("小铺"));
        TextView orders = nav.findViewById(R.id.shop_orders);
        Drawable top = orders.getCompoundDrawables()[1];
        assertEquals("0", String.valueOf(((TextDrawable) top).getText()));
    }

    @Test
    public void webPagesAndPreview() {
        NavigationActivity nav = openShopTab("网页铺");
        View root = nav.getWindow().getDecorView();
        tap(root, "添加宝贝");
        assertWeb(nav, "#shopKeeper/cowrieCategory?");
        tap(root, "宝贝管理");
        assertWeb(nav, "#shopKeeper/toGoodOfManage?");
    }

    @Test
    public void previewAndManageGoods() {
        NavigationActivity nav = openShopTab("预览铺");
        post("shopKeeper/addOwnGoods.shtml", "goodsId", "1", "isMarketer", "true");
        post("shopKeeper/addOwnGoods.shtml", "goodsId", "3", "isMarketer", "true");
        tap(nav.getWindow().getDecorView(), "预览小铺");
        Activity shop = AppHost.start(Shadows.shadowOf(nav).getNextStartedActivity());
        View root = shop.getWindow().getDecorView();
        assertTrue(AppHost.runUntil(() -> AppHost.texts(root).contains("明前龙井礼盒")));
        System.out.println("[preview] " + AppHost.texts(root));
        tap(root, "切换");
        AppHost.settle();
        System.out.println("[preview list] " + AppHost.texts(root));
        View star = findClickableImage(shop.findViewById(R.id.homeView));
        star.performClick();
        Activity manage = AppHost.start(Shadows.shadowOf(shop).getNextStartedActivity());
        View m = manage.getWindow().getDecorView();
        System.out.println("[manage] " + AppHost.texts(m));
        tap(m, "下架");
        System.out.println("[manage2] " + AppHost.texts(m) + " / " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        System.out.println("[preview after] " + AppHost.texts(root));
        tap(m, "推荐");
        System.out.println("[manage3] " + AppHost.texts(m) + " / " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        tap(m, "分享");
        System.out.println("[share] " + Shadows.shadowOf(manage).getNextStartedActivity());
        tap(m, "预览");
        System.out.println("[web] " + Shadows.shadowOf(manage).getNextStartedActivity());
        tap(m, "删除");
        System.out.println("[deleted] " + manage.isFinishing() + " " + call("GET", "shopKeeper/getOwnGoods.shtml"));
    }

    @Test
    public void ordersAndSettings() {
        NavigationActivity nav = openShopTab("订单铺");
        post("order/subServiceOrder.shtml", "skuId", "101", "shopId", String.valueOf(myShopId()), "quantity", "1");
        tap(nav.getWindow().getDecorView(), "订单管理");
        Activity orders = AppHost.start(Shadows.shadowOf(nav).getNextStartedActivity());
        AppHost.settle();
        View o = orders.getWindow().getDecorView();
        System.out.println("[orders] " + AppHost.texts(o));
        Shadows.shadowOf(orders).clickMenuItem(R.id.action_pe_ship);
        AppHost.settle();
        System.out.println("[orders peShip] " + AppHost.texts(o));
        Shadows.shadowOf(orders).clickMenuItem(R.id.action_pe_pay);
        AppHost.settle();
        System.out.println("[orders pePay] " + AppHost.texts(o));
        tap(o, "明前龙井礼盒");
        AppHost.settle();
        System.out.println("[order detail] " + AppHost.texts(o) + " / " + Shadows.shadowOf(orders).getNextStartedActivity());
    }

    @Test
    public void settings() {
        NavigationActivity nav = openShopTab("设置铺");
        tap(nav.getWindow().getDecorView(), "店铺设置");
        Activity settings = AppHost.start(Shadows.shadowOf(nav).getNextStartedActivity());
        View v = settings.getWindow().getDecorView();
        AppHost.settle();
        System.out.println("[settings] " + AppHost.texts(v));
        tap(v, "店铺名称");
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("[dialog] " + AppHost.texts(d.getWindow().getDecorView()));
        findEdit(d.getWindow().getDecorView()).setText("新名字铺");
        tap(d.getWindow().getDecorView(), "确定");
        AppHost.settle();
        System.out.println("[settings2] " + AppHost.texts(v) + " server: " + call("GET", "shopKeeper/toShopKeeperInfo.shtml"));
        System.out.println("[nav] " + AppHost.texts(nav.getWindow().getDecorView()));
        tap(v, "店铺头像");
        Intent pick = Shadows.shadowOf(settings).getNextStartedActivityForResult().intent;
        System.out.println("[pick] " + pick);
        Shadows.shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("content://media/external/images/media/7")));
        AppHost.settle();
        Intent crop = Shadows.shadowOf(settings).getNextStartedActivityForResult().intent;
        System.out.println("[crop] " + crop);
        Intent cropped = new Intent().putExtra("data", android.graphics.Bitmap.createBitmap(96, 96, android.graphics.Bitmap.Config.ARGB_8888));
        Shadows.shadowOf(settings).receiveResult(crop, Activity.RESULT_OK, cropped);
        AppHost.runUntil(() -> call("GET", "shopKeeper/toShopKeeperInfo.shtml").contains("upload"));
        AppHost.settle();
        System.out.println("[avatar] server: " + call("GET", "shopKeeper/toShopKeeperInfo.shtml") + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    private static android.widget.EditText findEdit(View v) {
        if (v instanceof android.widget.EditText) return (android.widget.EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.widget.EditText e = findEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    private static View findClickableImage(View v) {
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof android.widget.ImageView && v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findClickableImage(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    private static long myShopId() {
        String json = call("GET", "shopKeeper/toShopKeeperInfo.shtml");
        return Long.parseLong(json.replaceAll(".*\"shopId\":(\\d+).*", "$1"));
    }

    private static void assertWeb(Activity from, String address) {
        Intent opened = Shadows.shadowOf(from).getNextStartedActivity();
        Activity web = AppHost.start(opened);
        WebView view = findWebView(web.getWindow().getDecorView());
        assertTrue(Shadows.shadowOf(view).getLastLoadedUrl(), Shadows.shadowOf(view).getLastLoadedUrl().endsWith(address));
    }

    private static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** Taps the shown text as a finger does: the click goes to the nearest view around it that listens. */
    private static void tap(View root, String text) {
        View v = find(root, text);
        assertTrue("no " + text + " in " + AppHost.texts(root), v != null);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppHost.settle();
    }

    private static View find(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** A fresh user who signs in, has an opened micro-shop (an approved application) and clicks the Shop tab. */
    private NavigationActivity openShopTab(String shopName) {
        AppHost.logIn(AppHost.newPhone());
        post("ucenter/applyShopKeeper.shtml", "shopName", shopName, "shopSubTitle", "副标题", "avatar", "/img/shop/a.png");
        NavigationActivity nav = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        ((TabWidget) nav.findViewById(android.R.id.tabs)).getChildTabViewAt(1).performClick();
        assertTrue(AppHost.runUntil(() -> AppHost.texts(nav.getWindow().getDecorView()).contains(shopName)));
        return nav;
    }

    /** What the web pages (or the admin) do on the server stand-in for the signed-in user. */
    private static String post(String path, String... params) {
        return call("POST", path, params);
    }

    private static String call(String method, String path, String... params) {
        try {
            AppHost.server();
            StringBuilder body = new StringBuilder("accessToken=" + UserManager.getInstance().getAccessToken());
            for (int i = 0; i < params.length; i += 2) {
                body.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            boolean get = "GET".equals(method);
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
                for (int n; (n = in.read()) >= 0; ) answer.write(n);
            }
            String json = answer.toString("UTF-8");
            assertTrue(json, json.contains("\"status\":1"));
            return json;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
