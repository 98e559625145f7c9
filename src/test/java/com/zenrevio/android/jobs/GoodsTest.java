/*
 * Robolectric tests of the goods page, its SKU sheet, favourites, buying and the two kinds of shop
 * page, each reached from the home screen through taps on visible texts. The path runs from the
 * home price "¥148.00" to the specialty GoodsActivity, through "进店逛逛" to ShopBusinessActivity, and
 * from there to a named goods of that shop. Results are checked on screen and, through ask, by
 * reading the server's data over HTTP with the token for the test's phone. Signed-in tests log in
 * a fresh phone through logIn, so cart, footprints, favourites and follows start empty.
 */
package com.zenrevio.android.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenrevio.android.AppHost;
import com.zenrevio.android.R;
import com.zenrevio.android.features.cart.OrderActivity;
import com.zenrevio.android.features.main.NavigationActivity;
import com.zenrevio.android.features.passport.LoginActivity;
import com.zenrevio.android.features.shop.GoodsActivity;
import com.zenrevio.android.features.shop.ShopBusinessActivity;
import com.zenrevio.android.features.shop.ShopkeeperActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.kdl.util.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The goods page, its SKU dialog, favourites, buying now, and the business and
 * shopkeeper shop pages, reached from the Home tab against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
    @Rule
    public final TestRule screens = AppHost.closeScreens();


    @Test
    public void goodsPageShowsWhatTheServerHolds() {
        GoodsActivity goods = openSpecialtyGoods();
        assertTrue(AppHost.runUntil(() -> text(goods).contains("¥168.00") && text(goods).contains("平台自营") && text(goods).contains("产地:杭州西湖")
                && text(goods).contains("1位店主在卖")));
        // Specialty goods are bought, not put in the cart.
        assertTrue(AppHost.runUntil(() -> "客服 | 店铺 | 收藏 | 立即购买".equals(AppHost.texts(goods.findViewById(R.id.controller_view)))));
    }

    @Test
    public void shopPageListsTheShopsGoods() {
        // openShop starts from the specialty goods, whose "进店逛逛" leads to the platform shop.
        ShopBusinessActivity shop = openShop(openSpecialtyGoods());
        assertTrue(AppHost.runUntil(() -> find(shop, "手工竹编茶具套装") != null && text(shop).contains("平台自营")
                && text(shop).contains("明前龙井礼盒") && text(shop).contains("商家介绍")));
        // The recommended row: the selling price, then the original price struck through.
        assertTrue(AppHost.runUntil(() -> text(shop).contains("明前龙井礼盒 | ¥168.00 | ¥198.00")));
        // Sorted by price: the first choice puts the dearest first, the next one the cheapest.
        pick(find(shop, "价格"));
        // Sorted by price for the first time, the dearest, "明前龙井礼盒", must come before the bamboo
        // tea set.
        assertTrue(AppHost.runUntil(() -> inOrder(shop, "明前龙井礼盒", "手工竹编茶具套装")));
        pick(find(shop, "综合"));
        pick(find(shop, "价格"));
        // Choosing "综合" and then "价格" again turns the price order around, so the cheapest, "有机红枣",
        // now leads.
        assertTrue(AppHost.runUntil(() -> inOrder(shop, "有机红枣", "手工竹编茶具套装")));
        click(find(shop, "手工竹编茶具套装"));
        GoodsActivity goods = AppHost.start(Shadows.shadowOf(shop).getNextStartedActivity());
        // A shop goods, unlike the specialty one, offers "加入购物车" in its controller.
        assertTrue(AppHost.runUntil(() -> text(goods).contains("安吉竹编，陶瓷内胆") && AppHost.texts(goods.findViewById(R.id.controller_view)).contains("加入购物车")));
    }

    @Test
    public void pickSkuAndAddToCart() {
        String phone = logIn();
        GoodsActivity goods = openShopGoods("明前龙井礼盒");
        View sheet = openSkuSheet(goods, "加入购物车");
        // Choosing the 500g SKU must change the sheet's price to ¥298.00.
        click(find(sheet, "500g"));
        assertTrue(AppHost.runUntil(() -> AppHost.texts(sheet).contains("¥298.00")));
        assertFalse("in stock", AppHost.texts(sheet).contains("无货"));
        TextView count = sheet.findViewById(R.id.count);
        plus(sheet).performClick();
        plus(sheet).performClick();
        minus(sheet).performClick();
        // Starting from 1, two plus taps and one minus tap give 1 + 1 + 1 - 1 = 2.
        assertEquals("2", count.getText().toString());
        AppHost.click(sheet, "确定");
        assertTrue(AppHost.runUntil(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast())));
        String cart = ask("ucenter/shoppingCart", phone).toString();
        // The cart is matched as JSON text; the comma after "\"quantity\":2" keeps a quantity such
        // as 20 from matching, and skuId 102 is the 500g SKU chosen above.
        assertTrue(cart, cart.contains("\"quantity\":2,") && cart.contains("\"skuId\":102"));
    }

    @Test
    public void favouriteAndUnfavourite() {
        String phone = logIn();
        GoodsActivity goods = openShopGoods("手工竹编茶具套装");
        // Opening it, signed in, recorded the visit in the footprints.
        assertTrue(ask("ucenter/footprint", phone).toString().contains("手工竹编茶具套装"));
        // The first CheckBox in the controller is the favourite box.
        CheckBox box = findCheckBox(goods.findViewById(R.id.controller_view));
        click(box);
        assertTrue(AppHost.runUntil(() -> isFavourite(phone)));
        // The box itself must be ticked, not only the server's state.
        assertTrue(box.isChecked());
        click(box);
        assertTrue(AppHost.runUntil(() -> !isFavourite(phone)));
    }

    @Test
    public void buyNowOpensCheckoutForThatSku() {
        logIn();
        GoodsActivity goods = openShopGoods("手工竹编茶具套装");
        View sheet = openSkuSheet(goods, "立即购买");
        // Choosing the 青色 SKU must set the price to ¥139.00; its id, 202, is the one the checkout
        // intent carries.
        click(find(sheet, "青色"));
        assertTrue(AppHost.runUntil(() -> AppHost.texts(sheet).contains("¥139.00")));
        AppHost.click(sheet, "确定");
        Intent order = Shadows.shadowOf(goods).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        // A default of -1 makes a missing extra fail instead of passing as a zero.
        assertEquals(202, order.getLongExtra(goods.getString(R.string.sku_id), -1));
        // The quantity was not changed, so it stays at 1.
        assertEquals(1, order.getIntExtra(goods.getString(R.string.quantity), -1));
        OrderActivity checkout = AppHost.start(order);
        assertTrue(AppHost.runUntil(() -> text(checkout).contains("手工竹编茶具套装")));
    }

    @Test
    public void specialtyBuyKeepsItsPurchaseLimit() {
        logIn();
        GoodsActivity goods = openSpecialtyGoods();
        View sheet = openSkuSheet(goods, "立即购买");
        // Two plus taps from 1 give 3, one more than the limit of 2 that the toast names.
        plus(sheet).performClick();
        plus(sheet).performClick();
        AppHost.click(sheet, "确定");
        AppHost.settle();
        assertTrue(AppHost.runUntil(() -> "每人限购2件".equals(ShadowToast.getTextOfLatestToast())));
        // One minus tap brings the quantity back to 2, which the limit allows, so checkout then
        // opens with 2.
        minus(sheet).performClick();
        AppHost.click(sheet, "确定");
        Intent order = Shadows.shadowOf(goods).getNextStartedActivity();
        // Specialty goods are bought by their content id, 1 here, taken from the
        // specialty_content_id key.
        assertEquals(1L, order.getLongExtra(goods.getString(R.string.specialty_content_id), -1));
        assertEquals(2, order.getIntExtra(goods.getString(R.string.quantity), -1));
    }

    @Test
    public void followAndUnfollowShop() {
        String phone = logIn();
        ShopBusinessActivity shop = openShop(openSpecialtyGoods());
        // The page's own answers (the shop, then my favourite state) come first, or a late one resets the box.
        assertTrue(AppHost.runUntil(() -> text(shop).contains("平台自营")));
        // After the shop text shows, the host is settled once more, so the favourite-state answer
        // has arrived before the box is tapped.
        AppHost.settle();
        CheckBox box = findCheckBox(shop.findViewById(R.id.shop_business_info_layout));
        click(box);
        // Shop 1 is the platform shop; the follower count "1人关注" must come from the fresh user's
        // follow.
        assertTrue(AppHost.runUntil(() -> followsShop(phone, 1) && text(shop).contains("1人关注")));
        // Opened again, the page shows the shop as followed.
        ShopBusinessActivity again = AppHost.start(shop.getIntent());
        assertTrue(AppHost.runUntil(() -> findCheckBox(again.findViewById(R.id.shop_business_info_layout)).isChecked()));
        // The first page's box is tapped again, so the unfollow runs from the page that followed.
        click(box);
        assertTrue(AppHost.runUntil(() -> !followsShop(phone, 1)));
    }

    @Test
    public void shopkeeperMicroShop() {
        String phone = logIn();
        NavigationActivity nav = home();
        click(find(nav, "店主排行"));
        Activity ranking = AppHost.start(Shadows.shadowOf(nav).getNextStartedActivity());
        assertTrue(AppHost.runUntil(() -> find(ranking, "小李的好物店") != null));
        click(find(ranking, "小李的好物店"));
        ShopkeeperActivity shop = AppHost.start(Shadows.shadowOf(ranking).getNextStartedActivity());
        assertTrue(AppHost.runUntil(() -> text(shop).contains("小李的好物店") && text(shop).contains("有机红枣")));
        // Following a shopkeeper's shop from its header.
        click(findCheckBox(shop.findViewById(R.id.shop_info_layout)));
        // Shop 3 is the shopkeeper's shop, the id GiftsMessagesTest also reads from the ranking's
        // intent.
        assertTrue(AppHost.runUntil(() -> followsShop(phone, 3)));
        ShopkeeperActivity again = AppHost.start(shop.getIntent());
        assertTrue(AppHost.runUntil(() -> findCheckBox(again.findViewById(R.id.shop_info_layout)).isChecked()));
    }

    /** Rules: signed out, favouriting asks for login; specialty goods cannot be favourited. */
    @Test
    public void favouriteNeedsLoginAndIsNotForSpecialtyGoods() {
        UserManager.getInstance().clear();
        GoodsActivity goods = openShopGoods("手工竹编茶具套装");
        click(findCheckBox(goods.findViewById(R.id.controller_view)));
        // Signed out, the tap must start LoginActivity instead of changing the favourite.
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(goods).getNextStartedActivity().getComponent().getClassName());

        logIn();
        GoodsActivity specialty = openSpecialtyGoods();
        CheckBox box = findCheckBox(specialty.findViewById(R.id.controller_view));
        click(box);
        assertTrue(AppHost.runUntil(() -> "该商品不支持收藏".equals(ShadowToast.getTextOfLatestToast())));
        // After the refusal the box must be back to unticked.
        assertFalse(box.isChecked());
    }

    /** Rule: signed out, following a shop asks for login and leaves its box unticked, on both kinds of shop page. */
    @Test
    public void followNeedsLoginAndLeavesTheBoxUnticked() {
        UserManager.getInstance().clear();
        ShopBusinessActivity shop = openShop(openSpecialtyGoods());
        assertTrue(AppHost.runUntil(() -> text(shop).contains("平台自营")));
        CheckBox box = findCheckBox(shop.findViewById(R.id.shop_business_info_layout));
        click(box);
        // The login screen is started, and the box below must stay unticked.
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
        assertFalse(box.isChecked());

        NavigationActivity nav = home();
        click(find(nav, "店主排行"));
        Activity ranking = AppHost.start(Shadows.shadowOf(nav).getNextStartedActivity());
        assertTrue(AppHost.runUntil(() -> find(ranking, "小李的好物店") != null));
        click(find(ranking, "小李的好物店"));
        ShopkeeperActivity keeper = AppHost.start(Shadows.shadowOf(ranking).getNextStartedActivity());
        assertTrue(AppHost.runUntil(() -> text(keeper).contains("小李的好物店")));
        CheckBox keeperBox = findCheckBox(keeper.findViewById(R.id.shop_info_layout));
        click(keeperBox);
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(keeper).getNextStartedActivity().getComponent().getClassName());
        assertFalse(keeperBox.isChecked());
    }

    /** Rules: the quantity never drops below 1; more than the stock is refused by the server. */
    @Test
    public void quantityStaysPositiveAndStockIsChecked() {
        String phone = logIn();
        GoodsActivity goods = openShopGoods("明前龙井礼盒");
        View sheet = openSkuSheet(goods, "加入购物车");
        click(find(sheet, "500g"));
        // The 500g SKU holds 20 in stock, so the sheet must show "库存20件".
        assertTrue(AppHost.runUntil(() -> AppHost.texts(sheet).contains("库存20件")));
        minus(sheet).performClick();
        TextView count = sheet.findViewById(R.id.count);
        // Minus at 1 leaves the quantity at 1; it never drops to 0.
        assertEquals("1", count.getText().toString());
        // Twenty plus taps from 1 give 21, one more than the stock of 20, so the server refuses
        // the addition.
        for (int i = 0; i < 20; i++) {
            plus(sheet).performClick();
        }
        AppHost.click(sheet, "确定");
        assertTrue(AppHost.runUntil(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast())));
        // After the refusal the cart must not hold skuId 102 at all.
        assertFalse(ask("ucenter/shoppingCart", phone).toString().contains("\"skuId\":102"));
    }

    // ---- paths

    static String logIn() {
        // A fresh phone for every test, so no account shares a cart, favourites or follows with
        // another test.
        String phone = AppHost.newPhone();
        AppHost.logIn(phone);
        return phone;
    }

    static NavigationActivity home() {
        AppHost.server();
        NavigationActivity nav = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        // The specialty price is the entry point to the goods page, so the wait must end with it
        // on screen.
        assertTrue(AppHost.runUntil(() -> find(nav, "¥148.00") != null));
        return nav;
    }

    /** Home tab: the specialty pick "明前龙井礼盒" (shown at its specialty price). */
    static GoodsActivity openSpecialtyGoods() {
        NavigationActivity nav = home();
        // The price text itself may not take clicks; click climbs to the ancestor that does.
        click(find(nav, "¥148.00"));
        GoodsActivity goods = AppHost.start(Shadows.shadowOf(nav).getNextStartedActivity());
        assertTrue(AppHost.runUntil(() -> text(goods).contains("明前龙井礼盒")));
        return goods;
    }

    /** The goods page's "进店逛逛" link to its shop. */
    static ShopBusinessActivity openShop(GoodsActivity goods) {
        click(find(goods, "进店逛逛"));
        return AppHost.start(Shadows.shadowOf(goods).getNextStartedActivity());
    }

    /** A goods of the platform shop, opened from that shop's page. */
    static GoodsActivity openShopGoods(String name) {
        ShopBusinessActivity shop = openShop(openSpecialtyGoods());
        assertTrue(AppHost.runUntil(() -> find(shop, name) != null));
        click(find(shop, name));
        GoodsActivity goods = AppHost.start(Shadows.shadowOf(shop).getNextStartedActivity());
        // A shop goods has loaded once its name and the "加入购物车" action both show.
        assertTrue(AppHost.runUntil(() -> text(goods).contains(name) && AppHost.texts(goods.findViewById(R.id.controller_view)).contains("加入购物车")));
        AppHost.settle(); // the favourite state it asks for
        return goods;
    }

    /** Clicks a controller action and returns the SKU sheet it opens. */
    static View openSkuSheet(GoodsActivity goods, String action) {
        // AppHost.click reports whether it found the action, so a missing label fails here.
        assertTrue(AppHost.click(goods.findViewById(R.id.controller_view), action));
        AppHost.settle();
        // The sheet is the most recently shown dialog; its decor view is searched from here on.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        View sheet = dialog.getWindow().getDecorView();
        // The sheet is ready once its stock text shows.
        assertTrue(AppHost.runUntil(() -> AppHost.texts(sheet).contains("库存")));
        return sheet;
    }

    static View plus(View sheet) {
        // Framework drawable ids mark the plus and minus icons, as the layout assigns them.
        return byIcon(sheet, android.R.drawable.ic_input_add);
    }

    static View minus(View sheet) {
        return byIcon(sheet, android.R.drawable.ic_input_delete);
    }

    /** The "+" and "-" icons carry no text: found by the picture the layout gives them. */
    static View byIcon(View v, int drawable) {
        // The drawable's shadow tells which resource it was created from, which is compared with
        // the wanted icon id.
        if (v instanceof android.widget.ImageView && drawable == Shadows.shadowOf(((android.widget.ImageView) v).getDrawable()).getCreatedFromResId()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byIcon(((ViewGroup) v).getChildAt(i), drawable);
                if (found != null) return found;
            }
        }
        return null;
    }

    // ---- reading

    static String text(Activity a) {
        return AppHost.texts(a.getWindow().getDecorView());
    }

    static TextView find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    static TextView find(View v, String text) {
        // Unlike GiftsMessagesTest's find, hidden groups are still searched, and only the match
        // itself must pass isShown, which needs it and every ancestor to be visible.
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text) && v.isShown()) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Checks a radio button, and lets the list it reorders load. */
    static void pick(TextView button) {
        button.performClick();
        AppHost.settle();
    }

    /** Whether the shop page's goods list shows these goods first, in this order. */
    static boolean inOrder(Activity shop, String... names) {
        // Only the goodsView list is read, so texts elsewhere on the page do not count.
        String list = AppHost.texts(shop.findViewById(R.id.goodsView));
        int at = -1;
        for (String name : names) {
            int next = list.indexOf(name);
            // Each name must first appear after the previous one: "A" at 5 and "B" at 12 gives -1
            // to 5 to 12, true. A missing name gives -1, never greater than the position before
            // it, so the result is false.
            if (next <= at) return false;
            at = next;
        }
        return true;
    }

    static CheckBox findCheckBox(View v) {
        if (v instanceof CheckBox) return (CheckBox) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                CheckBox c = findCheckBox(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    /** Clicks a view, or the nearest ancestor that takes clicks. */
    static void click(View v) {
        assertNotNull(v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppHost.settle();
    }

    static boolean isFavourite(String phone) {
        // The favourite state is asked for the fixed pair of shop 1 and SKU 201.
        return ask("goods/favorite?shopId=1&skuId=201", phone).get("isFavorite").getAsBoolean();
    }

    static boolean followsShop(String phone, long shopId) {
        return ask("shop/favorite?shopId=" + shopId, phone).get("isFavorite").getAsBoolean();
    }

    /** What the server stand-in keeps: a GET as the signed-in user, its "data". */
    static JsonObject ask(String call, String phone) {
        // Adds ".shtml" to the path before any query: "goods/favorite?shopId=1&skuId=201" becomes
        // "goods/favorite.shtml?shopId=1&skuId=201", and "ucenter/footprint" becomes
        // "ucenter/footprint.shtml".
        String path = call.replaceFirst("^([^?]*)", "$1.shtml");
        // The token joins an existing query with "&", or starts one with "?".
        String url = "http://127.0.0.1:" + AppHost.server().port() + "/" + path + (path.contains("?") ? "&" : "?")
                + "accessToken=" + AppHost.server().tokenFor(phone);
        // The reader is closed by try-with-resources, and the answer is decoded as UTF-8.
        try (InputStreamReader in = new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject().getAsJsonObject("data");
        } catch (java.io.IOException e) {
            // The checked IOException is rethrown unchecked, so a failed request fails the test
            // without a throws clause.
            throw new IllegalStateException(e);
        }
    }
}
