package com.zenrevio.android.jobs;

import android.widget.TabWidget;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenrevio.android.AppHost;
import com.zenrevio.android.features.main.NavigationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.kdl.util.JsonUtils;
import app.kdl.util.PasswordEncoder;
import app.kdl.util.UserManager;
import app.model2.User;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CartOrdersTest {
    private static int counter;
    private String token;

    private JsonObject call(String method, String path, String... kv) throws Exception {
        String url = "http://127.0.0.1:" + AppHost.server().port() + "/" + path + ".shtml";
        Request.Builder b = new Request.Builder();
        if ("GET".equals(method)) {
            StringBuilder q = new StringBuilder("?");
            for (int i = 0; i < kv.length; i += 2) q.append(kv[i]).append('=').append(kv[i + 1]).append('&');
            b.url(url + q);
        } else {
            FormBody.Builder f = new FormBody.Builder();
            for (int i = 0; i < kv.length; i += 2) f.add(kv[i], kv[i + 1]);
            b.url(url).method(method, f.build());
        }
        String body = new OkHttpClient().newCall(b.build()).execute().body().string();
        return new JsonParser().parse(body).getAsJsonObject();
    }

    private void tempLogin() throws Exception {
        String u = AppHost.newPhone();
        try { AppHost.logIn(u); } catch (IllegalStateException e) {
            System.out.println("logged " + UserManager.getInstance().isLoggedIn() + " " + (UserManager.getInstance().getUser() == null ? null : UserManager.getInstance().getUser().username) + " vs " + u);
            throw e;
        }
        token = UserManager.getInstance().getAccessToken();
    }

    static android.view.View withText(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(text) && v.isShown()) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View f = withText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The nearest view with this id in the row around v. */
    static android.view.View near(android.view.View v, int id) {
        for (android.view.View p = v; p != null; p = p.getParent() instanceof android.view.View ? (android.view.View) p.getParent() : null) {
            android.view.View f = p.findViewById(id);
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void explore() throws Exception {
        //org.robolectric.shadows.ShadowLog.stream = System.out;
        tempLogin();
        System.out.println(call("POST", "cart/add", "skuId", "301", "shopId", "1", "quantity", "2", "accessToken", token));
        System.out.println(call("POST", "cart/add", "skuId", "601", "shopId", "4", "quantity", "1", "accessToken", token));
        NavigationActivity nav = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        TabWidget tabs = nav.findViewById(android.R.id.tabs);
        tabs.getChildTabViewAt(3).performClick();
        AppHost.runUntil(() -> withText(nav.getWindow().getDecorView(), "有机红枣") != null);
        System.out.println("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        System.out.println("[cart] " + AppHost.texts(nav.getWindow().getDecorView()));
        android.view.View root = nav.getWindow().getDecorView();
        near(withText(root, "有机红枣"), com.zenrevio.android.R.id.cb_select).performClick();
        AppHost.settle();
        System.out.println("[cart2] " + AppHost.texts(root));
        System.out.println(call("GET", "ucenter/shoppingCart", "accessToken", token));
        call("POST", "shippingAddress/address", "accessToken", token, "receiver", "张三", "phone", "13800000000", "address", "文三路1号", "areaId", "330106");
        withText(root, "结算").performClick();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(nav).getNextStartedActivity();
        System.out.println("next " + next);
        android.app.Activity order = AppHost.start(next);
        AppHost.runUntil(() -> withText(order.getWindow().getDecorView(), "有机红枣") != null);
        System.out.println("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        System.out.println("[order] " + AppHost.texts(order.getWindow().getDecorView()));
        android.support.v4.app.Fragment f = ((android.support.v4.app.FragmentActivity) order).getSupportFragmentManager().findFragmentById(com.zenrevio.android.R.id.container);
        java.lang.reflect.Field fh = f.getClass().getDeclaredField("addressHeader"); fh.setAccessible(true);
        app.databinding.OrderListHeaderBinding h = (app.databinding.OrderListHeaderBinding) fh.get(f);
        android.view.View hr = h.getRoot();
        System.out.println("header shown=" + hr.isShown() + " attached=" + hr.isAttachedToWindow() + " vis=" + hr.getVisibility() + " h=" + hr.getHeight() + " parent=" + hr.getParent() + " texts=" + AppHost.texts(hr) + " recv=" + h.addressReceiver.getText());
        for (android.view.ViewParent p = hr.getParent(); p instanceof android.view.View; p = p.getParent()) System.out.println("  p " + p.getClass().getSimpleName() + " vis=" + ((android.view.View) p).getVisibility() + " h=" + ((android.view.View) p).getHeight());
    }
}
