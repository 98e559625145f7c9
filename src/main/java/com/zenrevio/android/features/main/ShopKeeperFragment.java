/*
 * Builds the shopkeeper dashboard screen. onCreateView inflates the binding and caches its views.
 * onActivityCreated fills a six-entry grid menu and calls refreshShop, which fetches the dashboard
 * only for a logged-in user and delivers it through ShopInfoConsumer to bindShopInfo. bindShopInfo
 * either redirects to the shopkeeper application flow or fills the header, three counters and the
 * spotlight notices, and saves shop fields that onMenuItemClick later reads. The EventBus handler
 * onEvent overwrites two of those fields, and the fragment's resume, pause and destroy callbacks
 * are forwarded to the spotlight view.
 */
package com.zenrevio.android.features.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.databinding.KaidianFragmentBinding;
import app.model.ShippingInfo;
import app.model2.Announcement;
import app.model2.IntPair;
import app.model2.Shop2;
import app.model2.TextPair;
import app.model3.ShopDashboard;
import app.adapters.MenuAdapter;
import app.kdl.util.JsonUtils;
import app.kdl.util.ResourceUtils;
import app.kdl.util.UserManager;
import adapters.ApiClient;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.features.WebViewActivity;
import com.zenrevio.android.features.cart.OrderListActivity;
import com.zenrevio.android.features.kaidian.KaidianActivity;
import com.zenrevio.android.features.passport.PassportActivity;
import com.zenrevio.android.features.shop.ShopSettingActivity;
import com.zenrevio.android.features.shop.ShopkeeperActivity;
import com.zenrevio.android.widget.BusinessInfoView;
import com.zenrevio.android.widget.SpotlightShopView;
import com.zenrevio.android.widget.EventBusHelper;
import com.zenrevio.android.widget.TextDrawable;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShopKeeperFragment extends BaseFragment3 {
    /**
     * View references copied from the binding in onCreateView; they stay null until then, so
     * onActivityCreated and bindShopInfo depend on onCreateView having run first.
     */
    private IRecyclerView recyclerView;
    private TextView balanceText;
    private TextView orderCountText;
    private TextView pendingText;
    private TextView totalAmountText;
    private BusinessInfoView businessInfoView;
    /**
     * Only assigned in onCreateView, hence the null checks in onResume, onPause and onDestroy.
     */
    private SpotlightShopView spotlightShopView;

    /**
     * Filled by bindShopInfo, and two of them also by onEvent; until a dashboard arrives they keep
     * 0 or null, and onMenuItemClick sends them to the shop screen (case 2) and the settings
     * screen (case 5).
     */
    private long shopId;
    private String shopName;
    private String shopPhone;
    private String shopAddress;


    @Override
    public void onResume() {
        super.onResume();
        // Tells the spotlight view, whose scheduler bindShopInfo starts, each time the fragment
        // resumes; onPause below does the same for pausing.
        if (spotlightShopView != null) {
            spotlightShopView.onResume();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (spotlightShopView != null) {
            spotlightShopView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (spotlightShopView != null) {
            spotlightShopView.onStop();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets the @Subscribe method onEvent receive ShippingInfo posts for this
        // fragment.
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusHelper.unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        KaidianFragmentBinding binding = KaidianFragmentBinding.inflate(inflater, container, false);
        this.recyclerView = binding.menuView;
        balanceText = binding.shopAmount;
        orderCountText = binding.shopOrders;
        pendingText = binding.shopVisitors;
        this.totalAmountText = binding.sumAmount;
        this.businessInfoView = binding.businessInfo;
        this.spotlightShopView = binding.spotlightShopView;

        // One listener serves every view the layout wires to it, and all of those clicks lead to
        // openCowrieCategory.
        binding.setClickListener(FragmentClickForwarder.create(this));
        return binding.getRoot();
    }

    void openCowrieCategory(View v) {
        // Opens WebViewActivity with a fixed page address stored under the extra key from
        // R.string.url, the same key used by the web-page menu entries.
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra(getString(R.string.url), "http://www.mall.example/#shopKeeper/cowrieCategory?");
        startActivity(intent);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The column count comes from the menu_count integer resource, so the grid width can
        // change without code changes.
        this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), ResourceUtils.getInteger(R.integer.menu_count)));

        // The shop_menu resource only sets the initial capacity; the list always holds exactly the
        // six entries added below, whatever that value is.
        List menus = new ArrayList<>(ResourceUtils.getInteger(R.integer.shop_menu));
        // Order matters: onMenuItemClick switches on the adapter position, so entry i here must
        // stay in step with case i there. Each IntPair holds a string id and an icon id.
        menus.add(new IntPair(R.string.shop_manager_baby, R.mipmap.icon_shop_baby_management));       //宝贝管理
        menus.add(new IntPair(R.string.shop_manager_order, R.mipmap.icon_shop_order_management));     //订单管理
        menus.add(new IntPair(R.string.shop_preview, R.mipmap.icon_shop_personal_stores));            //个人店铺
        menus.add(new IntPair(R.string.shop_bank_card, R.mipmap.icon_shop_bank_card));                //店铺银行卡
        menus.add(new IntPair(R.string.shop_decorative, R.mipmap.icon_shop_decoration));                 //店铺装修
        menus.add(new IntPair(R.string.shop_setting, R.mipmap.icon_shop_store_settings));           //店铺设置
        MenuAdapter adapter = new MenuAdapter();
        adapter.setItems(menus);
        adapter.setItemClickListener(MenuItemForwarder.create(this));
        this.recyclerView.setIAdapter(adapter);

        // Runs after the adapter is set and the views exist, since bindShopInfo writes into them
        // when the response arrives.
        refreshShop();
    }

    /**
     * The position alone selects the target; a position outside 0 to 5 falls through the switch
     * and opens nothing.
     */
    final void onMenuItemClick(int position, Object item, View view) {
        switch (position) {
            case 0: // 宝贝管理
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra(getString(R.string.url), "http://www.mall.example/#shopKeeper/toGoodOfManage?");
                startActivity(intent);
                break;
            case 1: // 订单管理
                intent = new Intent(getActivity(), OrderListActivity.class);
                intent.putExtra(getString(R.string.type), 1);
                startActivity(intent);
                break;
            case 2: //个人店铺
                intent = new Intent(getActivity(), ShopkeeperActivity.class);
                // shopId stays 0 until bindShopInfo has stored a dashboard, so a tap before the
                // response arrives sends 0.
                intent.putExtra(getString(R.string.shop_id), shopId);
                intent.putExtra(getString(R.string.shopkeeper_owner), true);
                startActivity(intent);
                break;
            case 3: // 银行卡
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra(getString(R.string.url), "http://www.mall.example/#ucenter/bankCards?TOOLBAR=false");
                startActivity(intent);
                break;
            case 4: // 店铺装修
                startActivity(new Intent(getActivity(), KaidianActivity.class));
                break;
            case 5: // 设置
                // Packs the saved fields into a Shop2, turns it into JSON text with JsonUtils and
                // passes that text with the shop type sKeeper; onEvent checks for the same sKeeper
                // tag on incoming ShippingInfo.
                Shop2 shop = new Shop2();
                shop.avatar = shopName;
                shop.shopName = shopPhone;
                shop.shopSubtitle = shopAddress;
                intent = new Intent(getActivity(), ShopSettingActivity.class);
                String str = JsonUtils.toJson(shop);
                intent.putExtra(getString(R.string.shop), str);
                intent.putExtra(getString(R.string.shop_type), "sKeeper");
                startActivity(intent);
                break;
        }
    }

    public void refreshShop() {
        // When no user is logged in, no request is made and no redirect happens, so the dashboard
        // views keep their layout defaults.
        if (UserManager.getInstance().isLoggedIn()) {
            // The ShopInfoConsumer passed to createSubscriber carries the response on to
            // bindShopInfo.
            ApiClient.getInstance().getShopKeeperInfo().subscribe(createSubscriber(ShopInfoConsumer.create(this)));
        }
    }

    /**
     * Receives the dashboard response; noKeeper chooses between sending the user to apply as a
     * shopkeeper and filling the screen.
     */
    void bindShopInfo(ShopDashboard dashboard) {
        // The cast assumes the host is NavigationActivity; any other activity throws
        // ClassCastException. The code moves to tab 0 before opening the passport screen with
        // TYPE_APPLY_SHOPKEEPER.
        if (dashboard.noKeeper) {
            ((NavigationActivity) getActivity()).selectTab(0);

            Intent intent = new Intent(getActivity(), PassportActivity.class);
            intent.putExtra(getString(R.string.type), PassportActivity.TYPE_APPLY_SHOPKEEPER);
            startActivity(intent);
        } else {
            shopId = dashboard.shopId;
            shopName = dashboard.shopAvatar;
            shopPhone = dashboard.shopName;
            shopAddress = dashboard.shopName;
            businessInfoView.setAvatar(dashboard.shopAvatar);
            businessInfoView.setShopName(dashboard.shopName);
            // sumTips fills the placeholder in the shop_sum_amount format string.
            totalAmountText.setText(getString(R.string.shop_sum_amount, dashboard.sumTips));

            // Each counter value is drawn by a new TextDrawable, set as the top compound drawable
            // of its TextView, while the view's own text is left as is.
            TextDrawable textDrawable = new TextDrawable(getContext().getApplicationContext());
            // Locale.CHINA with %.2f prints two decimals with a dot separator; for example, 12.5
            // becomes 12.50.
            textDrawable.setText(String.format(Locale.CHINA, "%.2f", dashboard.todayAmount));
            textDrawable.setTextColor(ResourceUtils.getColor(R.color.black_333));
            balanceText.setCompoundDrawablesWithIntrinsicBounds(null, textDrawable, null, null);


            textDrawable = new TextDrawable(getContext().getApplicationContext());
            // Counts are shown as plain decimal text; for example, 7 orders shows as 7.
            textDrawable.setText(String.valueOf(dashboard.ordersCount));
            textDrawable.setTextColor(ResourceUtils.getColor(R.color.black_333));
            orderCountText.setCompoundDrawablesWithIntrinsicBounds(null, textDrawable, null, null);

            textDrawable = new TextDrawable(getContext().getApplicationContext());
            textDrawable.setText(String.valueOf(dashboard.browseCount));
            textDrawable.setTextColor(ResourceUtils.getColor(R.color.black_333));
            pendingText.setCompoundDrawablesWithIntrinsicBounds(null, textDrawable, null, null);

            // A null or empty list leaves the spotlight view without new items and its scheduler
            // not started.
            if (dashboard.shopTopList != null && !dashboard.shopTopList.isEmpty()) {
                List<TextPair> notices = new ArrayList<>(dashboard.shopTopList.size());
                for (Announcement notice : dashboard.shopTopList) {
                    // Only each announcement's title is carried into the TextPair list that the
                    // spotlight view shows.
                    notices.add(new TextPair(notice.title, ""));
                }

                // Items are added before the icon is set and the scheduler is started, so
                // scrolling begins with the notices already in place.
                spotlightShopView.addItems(notices);
                spotlightShopView.setIconResource(R.mipmap.bg_xiaoputoutiao);
                spotlightShopView.startScheduler();
            }
        }
    }


    /**
     * Receives ShippingInfo posts from EventBus. Only those whose postcode equals sKeeper, the tag
     * case 5 passes to ShopSettingActivity, update the two saved fields and the header; all others
     * are ignored.
     */
    @Subscribe
    public void onEvent(final ShippingInfo info) {
        if ("sKeeper".equals(info.postcode)) {
            shopName = info.name;
            shopPhone = info.phone;
            businessInfoView.setAvatar(info.name);
            businessInfoView.setShopName(info.phone);
        }
    }
}
