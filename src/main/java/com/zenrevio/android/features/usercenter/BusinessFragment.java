/*
 * Shows a merchant dashboard with two icon-grid menus, the shop and business review status, and
 * today's figures. onCreateView caches the bound views. onActivityCreated fills both menus with
 * fixed-order items and then calls loadShopInfo, whose result reaches applyShopInfo; bank-card and
 * shop-registration events on the event bus trigger the same reload. applyShopInfo either sends an
 * unregistered user to the application flow or sets the verified flag, which the click handlers
 * read to gate most menu entries. Clicks are dispatched by list position, so the item order built
 * in onActivityCreated and the indexes used elsewhere must change together.
 */
package com.zenrevio.android.features.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.features.WebViewActivity;
import com.zenrevio.android.features.cart.OrderListActivity;
import com.zenrevio.android.features.passport.PassportActivity;
import com.zenrevio.android.features.shop.ShopSettingActivity;
import com.zenrevio.android.widget.EventBusHelper;
import com.zenrevio.android.widget.TextDrawable;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.adapters.MenuAdapter;
import adapters.ApiClient;
import app.databinding.FragBusinessConfigBinding;
import app.model3.ShopStatusInfo;
import app.model.BankCardChangedEvent;
import app.model.ShopRegisteredEvent;
import app.model2.IntPair;
import app.model2.Shop2;
import app.kdl.util.JsonUtils;
import app.kdl.util.ResourceUtils;
import app.kdl.util.RongImHelper;

public class BusinessFragment extends BaseFragment3 {
    /**
     * These values are positions in the otherItems list built in onActivityCreated, not ids. 1 is
     * the news entry, 2 the center entry, 3 the bill entry, 4 the library entry, 5 the message entry
     * and 7 the settings entry. Reordering that list changes what each click opens.
     */
    private static final int MENU_CITY_NEWS = 1, MENU_BUSINESS_PUSH = 2, MENU_BILL = 3, MENU_LIBRARY = 4, MENU_SETTING = 5, MENU_SHOP_SETTING = 7;
    /**
     * The stat views receive their numbers as top compound drawables in applyShopInfo; salesView
     * shows the browse count.
     */
    private TextView balanceView, countView, salesView, incomeView, statusText, shopStatusText;
    /**
     * verifyHint is shown while not verified; pendingAction is the prompt that opens certification
     * when the business status is nopass.
     */
    private View verifyHint, pendingAction;
    private IRecyclerView menuRecycler, otherMenuRecycler;

    /**
     * Built from the last response with a non-empty business status and serialized to JSON for the
     * shop setting entry; it stays null until such a response arrives.
     */
    private Shop2 shopInfo;
    /**
     * True only when both the business and shop status are pass; the click handlers check it
     * before opening any gated entry.
     */
    private boolean verified;

    public static BusinessFragment create() {
        return new BusinessFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so events delivered between these two calls reach
        // the onEvent methods.
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * Both events simply fetch the status again and redraw everything through applyShopInfo.
     */
    @Subscribe
    public void onEvent(BankCardChangedEvent event) {
        loadShopInfo();
    }

    @Subscribe
    public void onEvent(ShopRegisteredEvent event) {
        loadShopInfo();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are kept in fields because onActivityCreated and applyShopInfo use them after this
        // method returns; the two click handlers are bound through the layout's variables.
        FragBusinessConfigBinding bindingg = FragBusinessConfigBinding.inflate(inflater, container, false);
        balanceView = bindingg.balance;
        countView = bindingg.orderCount;
        salesView = bindingg.browseCount;
        menuRecycler = bindingg.manageMenu;
        otherMenuRecycler = bindingg.otherMenu;
        incomeView = bindingg.income;
        statusText = bindingg.businessStatus;
        shopStatusText = bindingg.shopStatus;
        verifyHint = bindingg.verifyHint;
        pendingAction = bindingg.pendingAction;
        bindingg.setOnInfoClick(this::openRelevantInfo);
        bindingg.setOnCashClick(this::openCash);
        return bindingg.getRoot();
    }

    final void openRelevantInfo(View view) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        // The extra key is the text of the url string resource, not a literal, so the receiving
        // activity must read the same resource.
        intent.putExtra(getString(R.string.url), "http://www.shop-app.example/#business/relevantInformation?");
        startActivity(intent);
    }

    final void openCash(View view) {
        startActivity(new Intent(getActivity(), BusinessCashActivity.class));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The column count comes from an integer resource shared by both grids.
        menuRecycler.setLayoutManager(new GridLayoutManager(getContext(), ResourceUtils.getInteger(R.integer.menu_count)));
        MenuAdapter menuAdapter = new MenuAdapter();
        // The resource integer is only the initial capacity; the list holds exactly the four items
        // added below.
        List<IntPair> items = new ArrayList<>(ResourceUtils.getInteger(R.integer.business_menu_manager));
        // Order matters: index 2 must stay order management and index 3 the union entry, because
        // onOrderMenuClick and applyShopInfo refer to them by position.
        items.add(new IntPair(R.string.business_menu_add_goods, R.mipmap.icon_business_release_commodity));
        items.add(new IntPair(R.string.business_menu_manage_goods, R.mipmap.icon_business_commodity_management));
        // The order icon starts as the default variant; applyShopInfo swaps it at index 2 once
        // verified.
        items.add(new IntPair(R.string.business_menu_manage_orders, R.mipmap.icon_business_order_management_default));
        items.add(new IntPair(R.string.business_menu_union, R.mipmap.icon_business_alliance_consumption));
        menuAdapter.setItems(items);
        menuAdapter.setItemClickListener(this::onOrderMenuClick);
        menuRecycler.setIAdapter(menuAdapter);

        otherMenuRecycler.setLayoutManager(new GridLayoutManager(getContext(), ResourceUtils.getInteger(R.integer.menu_count)));
        MenuAdapter otherAdapter = new MenuAdapter();
        List<IntPair> otherItems = new ArrayList<>(ResourceUtils.getInteger(R.integer.business_menu_other));
        // Indexes are 0 share, 1 news, 2 center, 3 bill, 4 library, 5 message, 6 video, 7
        // settings. Positions 0 and 6 have no case in onMenuItemClick, and 1, 2, 3 and 5 start
        // with default icons that applyShopInfo replaces.
        otherItems.add(new IntPair(R.string.business_menu_share, R.mipmap.icon_business_forward_gift));
        otherItems.add(new IntPair(R.string.business_menu_news, R.mipmap.icon_business_city_information_default));
        otherItems.add(new IntPair(R.string.business_menu_center, R.mipmap.icon_shop_advertising_push_default));
        otherItems.add(new IntPair(R.string.business_menu_bill, R.mipmap.icon_business_merchant_bill_default));
        otherItems.add(new IntPair(R.string.business_menu_library, R.mipmap.icon_business_material_library));
        otherItems.add(new IntPair(R.string.business_menu_message, R.mipmap.icon_business_my_news_default));
        otherItems.add(new IntPair(R.string.business_menu_video, R.mipmap.icon_business_video_center_default));
        otherItems.add(new IntPair(R.string.business_menu_setting, R.mipmap.icon_business_set_up));
        otherAdapter.setItems(otherItems);
        otherAdapter.setItemClickListener(this::onMenuItemClick);
        otherMenuRecycler.setIAdapter(otherAdapter);

        // Runs after both adapters are set, because applyShopInfo reads them back through
        // getIAdapter.
        loadShopInfo();
    }

    /**
     * Only positions 2 and 3 react, and only when verified; otherwise the click is silently ignored.
     */
    final void onOrderMenuClick(int position, Object menu, View view) {
        switch (position) {
            // position of the order management entry
            case 2:
                if (verified) {
                    Intent intent = new Intent(getActivity(), OrderListActivity.class);
                    // The order list type is passed as a bare 0 with no named constant.
                    intent.putExtra(getString(R.string.type), 0);
                    startActivity(intent);
                }
                break;
            // position of the union entry
            case 3:
                if (verified) {
                    Intent intent = new Intent(getActivity(), BusinessContainerActivity.class);
                    intent.putExtra(getString(R.string.type), BusinessContainerActivity.TYPE_PLACEHOLDER);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Dispatches a click in the second grid by position through the MENU_ constants; every handled
     * entry except shop setting requires verified, and unmatched positions fall through the switch
     * doing nothing.
     */
    final void onMenuItemClick(int position, Object menu, View view) {
        switch (position) {
            case MENU_BILL:
                if (verified) {
                    Intent intent = new Intent(getActivity(), BusinessBillActivity.class);
                    intent.putExtra(getString(R.string.type), BusinessBillActivity.TYPE_BILL_LIST);
                    startActivity(intent);
                }
                break;
            // Push and news open the same BusinessPushActivity and differ only in the type string.
            case MENU_BUSINESS_PUSH:
                if (verified) {
                    Intent intent = new Intent(getActivity(), BusinessPushActivity.class);
                    intent.putExtra(getString(R.string.type), "businessPush");
                    startActivity(intent);
                }
                break;
            case MENU_CITY_NEWS:
                if (verified) {
                    Intent intent = new Intent(getActivity(), BusinessPushActivity.class);
                    intent.putExtra(getString(R.string.type), "cityNews");
                    startActivity(intent);
                }
                break;
            case MENU_LIBRARY:
                if (verified) {
                    Intent intent = new Intent(getActivity(), BusinessContainerActivity.class);
                    intent.putExtra(getString(R.string.type), BusinessContainerActivity.TYPE_LIBRARY);
                    startActivity(intent);
                }
                break;
            case MENU_SETTING:
                if (verified) {
                    // Position 5 opens the business conversation list through the helper rather
                    // than starting an activity here.
                    RongImHelper.openBusinessConversationList(getActivity());
                }
                break;
            // Not gated by verified; if no status has loaded yet, shopInfo is still null when it
            // is serialized.
            case MENU_SHOP_SETTING:
                Intent intent = new Intent(getActivity(), ShopSettingActivity.class);
                // The shop goes over as JSON text under the shop key, with shop_type set to
                // business.
                String json = JsonUtils.toJson(shopInfo);
                intent.putExtra(getString(R.string.shop), json);
                intent.putExtra(getString(R.string.shop_type), "business");
                startActivity(intent);
                break;
        }
    }

    private void loadShopInfo() {
        // The subscription goes through createSubscriber from the base class and hands the
        // response to applyShopInfo, so each call redraws the whole screen.
        ApiClient.getInstance().getBusinessInfo()
                .subscribe(createSubscriber(info -> applyShopInfo(info)));
    }

    private void applyShopInfo(ShopStatusInfo info) {
        // A null or empty business status means the shop is not registered. The user is sent to
        // PassportActivity with TYPE_APPLY_BUSINESS, the host activity is finished, and nothing on
        // this screen is updated.
        if (TextUtils.isEmpty(info.businessStatus)) {
            Intent intent = new Intent(getActivity(), PassportActivity.class);
            intent.putExtra(getString(R.string.type), PassportActivity.TYPE_APPLY_BUSINESS);
            startActivity(intent);
            getActivity().finish();
        } else {
            // Each load replaces the previous Shop2 and copies only the avatar, name and subtitle.
            shopInfo = new Shop2();
            shopInfo.avatar = info.shopAvatar;
            shopInfo.shopName = info.shopName;
            shopInfo.shopSubtitle = info.shopSubtitle;

            // Both flags start false, so any status string not matched below counts as not passed.
            boolean businessStatusOk = false, shopStatusOk = false;
            // An unmatched business status leaves statusText and pendingAction as they were.
            switch (info.businessStatus) {
                case "pass":
                    businessStatusOk = true;
                    statusText.setText(R.string.business_status_pass);
                    pendingAction.setVisibility(View.GONE);
                    break;
                case "nopass":
                    businessStatusOk = false;
                    statusText.setText(R.string.business_status_no_pass);
                    pendingAction.setVisibility(View.VISIBLE);
                    pendingAction.setOnClickListener(this::openShopSetting);
                    break;
                case "pending":
                    // pending clears the click listener but does not change pendingAction's
                    // visibility, so it stays as the layout or a previous load left it.
                    businessStatusOk = false;
                    statusText.setText(R.string.business_status_pending);
                    pendingAction.setOnClickListener(null);
                    break;
            }
            // Empty, Failure and audit all show the same false text in white. pass sets no text,
            // so shopStatusText keeps what the layout or an earlier load gave it.
            if (TextUtils.isEmpty(info.shopStatus)) {
                shopStatusText.setText(R.string.business_shop_status_false);
                shopStatusText.setTextColor(ResourceUtils.getColor(android.R.color.white));
            } else {
                switch (info.shopStatus) {
                    case "pass":
                        shopStatusOk = true;
                        break;
                    case "Failure":
                        shopStatusText.setText(R.string.business_shop_status_false);
                        shopStatusText.setTextColor(ResourceUtils.getColor(android.R.color.white));
                        break;
                    case "audit":
                        shopStatusText.setText(R.string.business_shop_status_false);
                        shopStatusText.setTextColor(ResourceUtils.getColor(android.R.color.white));
                        break;
                    default:
                        break;
                }
            }
            // Example: business pass with shop audit gives true && false, so verified is false and
            // the hint is shown.
            verified = businessStatusOk && shopStatusOk;
            verifyHint.setVisibility(verified ? View.GONE : View.VISIBLE);
            if (verified) {
                // Icons switch to their active variants in place; nothing here restores the
                // default icons if a later load is not verified.
                MenuAdapter menuAdapter = (MenuAdapter) menuRecycler.getIAdapter();
                IntPair menu = (IntPair) menuAdapter.getItem(2);
                menu.y = R.mipmap.icon_business_order_management;
                menuAdapter.updateItem(menu, 2);
                // Indexes 1, 2, 3 and 5 are news, center, bill and message in the list built in
                // onActivityCreated.
                MenuAdapter otherAdapter = (MenuAdapter) otherMenuRecycler.getIAdapter();
                List<IntPair> items = otherAdapter.getItems();
                menu = (IntPair) otherAdapter.getItem(2);
                menu.y = R.mipmap.icon_shop_advertising_push;
                items.set(2, menu);
                menu = (IntPair) otherAdapter.getItem(1);
                menu.y = R.mipmap.icon_business_city_information;
                items.set(1, menu);
                menu = (IntPair) otherAdapter.getItem(3);
                menu.y = R.mipmap.icon_business_merchant_bill;
                items.set(3, menu);
                menu = (IntPair) otherAdapter.getItem(5);
                menu.y = R.mipmap.icon_business_my_news;
                items.set(5, menu);
                // One full refresh covers the four changes made to the second list.
                otherAdapter.notifyDataSetChanged();
            }

            TextDrawable drawable = new TextDrawable(getContext().getApplicationContext());
            // Formats with two decimals and a fixed locale, so 12.5 shows as 12.50 whatever the
            // device locale.
            drawable.setText(String.format(Locale.CHINA,"%.2f",info.todayAmount));
            drawable.setTextColor(ResourceUtils.getColor(R.color.black_333));
            // The number is drawn as the top compound drawable, above the label text.
            balanceView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            drawable = new TextDrawable(getContext().getApplicationContext());
            drawable.setText(String.valueOf(info.todayOrderCount));
            drawable.setTextColor(ResourceUtils.getColor(R.color.black_333));
            countView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            drawable = new TextDrawable(getContext().getApplicationContext());
            drawable.setText(String.valueOf(info.browseCount));
            drawable.setTextColor(ResourceUtils.getColor(R.color.black_333));
            salesView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            // The purse value fills the business_take_in format string.
            incomeView.setText(getString(R.string.business_take_in, info.businessPurse));

            ((BusinessActivity) getActivity()).setBusinessInfo(info.shopAvatar, info.shopName);
        }
    }

    /**
     * This is reached only from pendingAction when the business status is "nopass". It passes
     * TYPE_CERTIFICATION instead of the shop JSON that the menu entry sends.
     */
    private void openShopSetting(View view) {
        Intent intent = new Intent(getActivity(), ShopSettingActivity.class);
        intent.putExtra(getString(R.string.type), ShopSettingActivity.TYPE_CERTIFICATION);
        startActivity(intent);
    }
}
