/*
 * Shows the user centre screen: a header with avatar, name and rank badge, order-status counters,
 * favorite counts and a six-entry grid menu, with most controls opening another activity or a web
 * page. onCreateView inflates the binding and wires the click handlers. onActivityCreated then
 * fills the menu and runs the first refresh of user info, favorite counts and order counts.
 * EventBus events re-run those refreshes later, so the fragment registers in onCreate and
 * unregisters in onDestroy. Counts arrive asynchronously from ApiClient and are written into the
 * binding, and a shop event also fetches a chat token and connects RongIM.
 */
package com.zenrevio.android.features.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapters.MenuAdapter;
import adapters.ApiClient;
import app.databinding.FragNavigationMeBinding;
import app.model.MessageChangedEvent;
import app.model.PriceStub;
import app.model.RefreshEvent;
import app.model.ShopStub;
import app.model.UserChangedEvent;
import imageutil.ImageTransform;
import app.model2.ChatSession;
import app.model2.IntPair;
import app.model2.OrderCount;
import app.model2.User;
import app.model3.AttentionCount;
import com.bumptech.glide.load.Transformation;
import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;
import app.kdl.util.RongImHelper;
import app.kdl.util.UserManager;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment;
import com.zenrevio.android.features.WebViewActivity;
import com.zenrevio.android.features.cart.OrderUserActivity;
import com.zenrevio.android.features.passport.LoginActivity;
import com.zenrevio.android.features.usercenter.BusinessActivity;
import com.zenrevio.android.features.usercenter.UserFavoriteActivity;
import com.zenrevio.android.features.usercenter.UserFavoriteShopActivity;
import com.zenrevio.android.features.usercenter.UserSettingActivity;
import com.zenrevio.android.widget.EventBusHelper;
import com.zenrevio.android.widget.TextDrawable;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment {
    /**
     * Request code used when openSettingsForResult launches UserSettingActivity.
     */
    private static final int REQUEST_SETTINGS = 1028;
    private static final int TYPE_ZERO = 0;
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;
    private static final int TYPE_THREE = 3;
    private static final int TYPE_FOUR = 4;
    private static final int TYPE_FIVE = 5;
    /**
     * Created in onCreateView; every handler, refresh and event callback below writes through it,
     * so they rely on the view having been inflated.
     */
    private FragNavigationMeBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the @Subscribe handlers below receive events
        // for the whole fragment lifetime, not just while the view is shown.
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragNavigationMeBinding.inflate(inflater, container, false);
        // Alpha 70 out of 255 leaves the header background about 27 percent opaque;
        // getBackground() is dereferenced, so the layout has to give headerMenuLayout a
        // background.
        binding.headerMenuLayout.getBackground().setAlpha(70);
        // Each binding listener is routed to the method shown, and that method, not the listener
        // name, decides the screen; for example the logout listener opens goods favorites and the
        // user-info listener opens settings for a result.
        binding.setHeaderLayoutClickListener(v -> openSettings(v));
        binding.setLogoutClickListener(v -> openGoodsFavorites(v));
        binding.setHelpClickListener(v -> openShopFavorites(v));
        binding.setSettingsClickListener(v -> openFootprints(v));
        binding.setUserInfoClickListener(v -> openSettingsForResult(v));
        binding.setWishlistClickListener(v -> openBankCards(v));
        binding.setAddressClickListener(v -> openPurse(v));
        binding.setOrderListClickListener(v -> openMoneyLog(v));
        binding.setProfileClickListener(v -> openAllOrders(v));
        binding.setAccountInfoClickListener(v -> openPendingOrders(v));
        binding.setCouponClickListener(v -> openOrdersType1(v));
        binding.setFavoriteClickListener(v -> openOrdersType2(v));
        binding.setFootprintClickListener(v -> openOrdersType3(v));
        return binding.getRoot();
    }

    final void openSettings(View v) {
        // Returns without navigating when the inherited isLoggedIn check fails; the same guard
        // opens most handlers below.
        if (!isLoggedIn()) {
            return;
        }
        Intent i = new Intent(getActivity(), UserSettingActivity.class);
        // Sends TYPE_TWO (value 2) as the type extra, whereas openSettingsForResult starts the
        // same activity with no extra and waits for a result.
        i.putExtra(getString(R.string.type), TYPE_TWO);
        startActivity(i);
    }

    final void openGoodsFavorites(View v) {
        if (!isLoggedIn()) {
            return;
        }
        Intent i = new Intent(getActivity(), UserFavoriteActivity.class);
        // UserFavoriteActivity also backs openFootprints. TYPE_GOODS here and TYPE_FOOTPRINT there
        // pick which list it shows.
        i.putExtra(getString(R.string.type), UserFavoriteActivity.TYPE_GOODS);
        startActivity(i);
    }

    final void openShopFavorites(View v) {
        if (!isLoggedIn()) {
            return;
        }
        startActivity(new Intent(getActivity(), UserFavoriteShopActivity.class));
    }

    final void openFootprints(View v) {
        if (!isLoggedIn()) {
            return;
        }
        Intent i = new Intent(getActivity(), UserFavoriteActivity.class);
        i.putExtra(getString(R.string.type), UserFavoriteActivity.TYPE_FOOTPRINT);
        startActivity(i);
    }


    /**
     * Unlike openSettings, this skips the login check and sends no type extra, launching with
     * REQUEST_SETTINGS so a result can come back.
     */
    final void openSettingsForResult(View v) {
        startActivityForResult(new Intent(getActivity(), UserSettingActivity.class), REQUEST_SETTINGS);
    }

    final void openBankCards(View v) {
        if (!isLoggedIn()) {
            return;
        }
        Intent i = new Intent(getActivity(), WebViewActivity.class);
        // Opened in WebViewActivity under the url extra; TOOLBAR=false sits inside the hash
        // fragment, so it reaches the page's client-side routing and is not sent to the server.
        i.putExtra(getString(R.string.url), "https://www.store.example/#ucenter/bankCards?TOOLBAR=false");
        startActivity(i);
    }

    /**
     * Opens the purse page with no login check, as openMoneyLog below does for its page.
     */
    final void openPurse(View v) {
        Intent i = new Intent(getActivity(), WebViewActivity.class);
        i.putExtra(getString(R.string.url), "https://www.store.example/#ucenter/purse?");
        startActivity(i);
    }

    final void openMoneyLog(View v) {
        Intent i = new Intent(getActivity(), WebViewActivity.class);
        i.putExtra(getString(R.string.url), "https://www.store.example/#ucenter/bakMoneyLog?toReturn=mine");
        startActivity(i);
    }

    final void openAllOrders(View v) {
        if (!isLoggedIn()) {
            return;
        }
        // No type extra is sent, so the receiving activity's default applies. That default may
        // differ from the explicit TYPE_PE_PAY in openPendingOrders.
        startActivity(new Intent(getActivity(), OrderUserActivity.class));
    }

    /**
     * The four order-status handlers differ only in the OrderUserActivity type they send:
     * TYPE_PE_PAY, TYPE_HAS_SHI, TYPE_PE_EVALUATE and TYPE_NO_CON.
     */
    final void openPendingOrders(View v) {
        if (!isLoggedIn()) {
            return;
        }
        Intent i = new Intent(getActivity(), OrderUserActivity.class);
        i.putExtra(getString(R.string.type), OrderUserActivity.TYPE_PE_PAY);
        startActivity(i);
    }

    final void openOrdersType1(View v) {
        if (!isLoggedIn()) {
            return;
        }
        Intent i = new Intent(getActivity(), OrderUserActivity.class);
        i.putExtra(getString(R.string.type), OrderUserActivity.TYPE_HAS_SHI);
        startActivity(i);
    }

    private void openOrdersType2(View v) {
        if (!isLoggedIn()) {
            return;
        }
        Intent i = new Intent(getActivity(), OrderUserActivity.class);
        i.putExtra(getString(R.string.type), OrderUserActivity.TYPE_PE_EVALUATE);
        startActivity(i);
    }

    private void openOrdersType3(View v) {
        if (!isLoggedIn()) {
            return;
        }
        Intent i = new Intent(getActivity(), OrderUserActivity.class);
        i.putExtra(getString(R.string.type), OrderUserActivity.TYPE_NO_CON);
        startActivity(i);
    }


    @SuppressWarnings("ConstantConditions")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The resource integer only sets the initial capacity; the list holds exactly the six
        // pairs added below, each pairing a label string with an icon.
        List<IntPair> items = new ArrayList<>(ResourceUtils.getInteger(R.integer.user_center_menu_length));
        items.add(new IntPair(R.string.user_menu_business, R.mipmap.icon_user_business));
        items.add(new IntPair(R.string.user_menu_point_mall, R.mipmap.icon_user_integral_mall));
        items.add(new IntPair(R.string.user_menu_coupon, R.mipmap.icon_user_card_coupons));
        items.add(new IntPair(R.string.user_menu_message, R.mipmap.icon_user_message_center));
        items.add(new IntPair(R.string.user_menu_help, R.mipmap.icon_user_help_feedback));
        items.add(new IntPair(R.string.user_menu_invite, R.mipmap.icon_user_invite_promotion));

        MenuAdapter adapter = new MenuAdapter();
        adapter.setItems(items);
        // Grid positions follow the add order above, and the switch in onMenuItemClick relies on
        // it, so moving an entry means renumbering its case.
        adapter.setItemClickListener((position, data, v) -> onMenuItemClick(position, data, v));
        // Four columns put the six entries into a full first row and a second row of two.
        binding.userMenuRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.userMenuRecycler.setIAdapter(adapter);
        // First population of the header and counters; the event handlers below repeat these calls
        // when state changes.
        refreshUserInfo();
        refreshUnreadBadge();
        refreshOrderCounts();
    }

    /**
     * Checks login through UserManager directly and sends a logged-out user to LoginActivity,
     * instead of using the inherited guard that the header handlers use.
     */
    final void onMenuItemClick(int p, Object item, View v) {
        if (!UserManager.getInstance().isLoggedIn()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        // Positions 1, 4 and 5 (points mall, help, invite) do nothing; position 3 opens the member
        // conversation list through RongImHelper.
        switch (p) {
            case 0://"business"
                startActivity(new Intent(getActivity(), BusinessActivity.class));
                break;
            case 1://"point_mall"
                break;
            case 2://"coupon"
                Intent i = new Intent(getActivity(), WebViewActivity.class);
                i.putExtra(getString(R.string.url), "https://www.store.example/#ucenter/cardBag?");
                startActivity(i);
                break;
            case 3://"message"
                RongImHelper.openMemberConversationList(getActivity());
                break;
            case 4://"help"
                break;
            case 5://"invite"
                break;
        }
    }

    /**
     * The broadest refresh: besides user info and both count groups, this is the only caller of
     * refreshConnectInfo, so RongIM connects only after a ShopStub event.
     */
    @Subscribe
    public void onEvent(ShopStub shop) {
        refreshUserInfo();
        refreshUnreadBadge();
        refreshOrderCounts();
        refreshConnectInfo();
    }

    /**
     * The header is rebuilt first, then all four order counters are zeroed and the chat connection
     * dropped, so no figures or session from the previous account remain; favorite counts are
     * replaced only if refreshUserInfo finds the user logged out.
     */
    @Subscribe
    public void onEvent(UserChangedEvent event) {
        refreshUserInfo();
        binding.setBalance(0);
        binding.setMessageCount(0);
        binding.setCouponCount(0);
        binding.setPendingCount(0);
        RongIM.getInstance().disconnect();
    }

    @Subscribe
    public void onEvent(PriceStub event) {
        refreshUserInfo();
    }

    @Subscribe
    public void onEvent(RefreshEvent event) {
        refreshOrderCounts();
    }

    @Subscribe
    public void onEvent(MessageChangedEvent event) {
        refreshUnreadBadge();
    }

    /**
     * Drives the header from UserManager state: logged in, it syncs the user to RongImHelper and
     * loads avatar, rank badge and name; logged out, it puts the static favorite icons back over
     * any count drawables from showAttentionCounts.
     */
    private void refreshUserInfo() {
        UserManager m = UserManager.getInstance();
        binding.setLoggedIn(m.isLoggedIn());
        if (m.isLoggedIn()) {
            User u = m.getUser();
            RongImHelper.setUserInfo(u.userId, u.nickName, u.icon);
            // The avatar goes into the view bound as rightArrow, shaped by ImageTransform.
            ImageLoader.loadWithTransforms(u.icon, binding.rightArrow, new Transformation[]{new ImageTransform()});
            // The rank badge loads only when a rank exists; otherwise vipBadge keeps whatever it
            // showed before.
            if (u.userRank != null) {
                ImageLoader.load(u.userRank.icon, binding.vipBadge);
            }
            // Falls back to the login username when nickName is null or empty, e.g. nickName ""
            // with username "u123" shows "u123".
            binding.setUserName(TextUtils.isEmpty(u.nickName) ? u.username : u.nickName);
        } else {//退出登录状态
            binding.logoutView.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_user_goods_favorite, 0, 0);
            binding.helpView.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_user_shop_favorite, 0, 0);
        }
    }

    //关注和收藏
    public void refreshUnreadBadge() {
        // Requests the goods and shop favorite counts and passes them to showAttentionCounts; when
        // logged out nothing is requested and the current drawables stay.
        if (UserManager.getInstance().isLoggedIn()) {
            ApiClient.getInstance().getFavoriteCount().subscribe(createSubscriber(counts -> showAttentionCounts(counts)));
        }
    }

    private void showAttentionCounts(AttentionCount counts) {
        // Each count is drawn as white text in a TextDrawable built on the application context;
        // e.g. goodsAttentionCount 12 renders "12".
        TextDrawable drawable = new TextDrawable(getContext().getApplicationContext());
        drawable.setText(String.valueOf(counts.goodsAttentionCount));//关注商品
        drawable.setTextColor(Color.WHITE);

        TextDrawable drawable2 = new TextDrawable(getContext().getApplicationContext());
        drawable2.setText(String.valueOf(counts.shopAttentionCount));//关注店铺
        drawable2.setTextColor(Color.WHITE);

        // The counts become the top drawables of logoutView (goods) and helpView (shop), replacing
        // the static icons set in the logged-out branch of refreshUserInfo.
        binding.logoutView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        binding.helpView.setCompoundDrawablesWithIntrinsicBounds(null, drawable2, null, null);
    }

    public void refreshOrderCounts() {
        if (UserManager.getInstance().isLoggedIn()) {
            ApiClient.getInstance().getOrderCount().subscribe(createSubscriber(counts -> showOrderCounts(counts)));
        }
    }

    private void showOrderCounts(OrderCount orderCount) {
        // The four OrderCount fields map in order to balance, messageCount, couponCount and
        // pendingCount; the UserChangedEvent handler resets the same four to 0.
        binding.setBalance(orderCount.pendingPay);
        binding.setMessageCount(orderCount.hasShip);
        binding.setCouponCount(orderCount.pendingEvaluate);
        binding.setPendingCount(orderCount.noConfirm);
    }

    private void handleConnectInfo(ChatSession session) {
        connectRongIm(session.currentRyToken);
    }

    private void refreshConnectInfo() {
        // Asks for the "member" message list and uses only its currentRyToken, which
        // handleConnectInfo passes to connectRongIm.
        ApiClient.getInstance().getMessageLists("member").subscribe(createSubscriber(session -> handleConnectInfo(session)));
    }

    // Connects to RongIM only from the main application process
    private void connectRongIm(String token) {
        if (getContext().getApplicationInfo().packageName.equals(RongImHelper.getCurrentProcessName(getContext()))) {
            // Every connect outcome is only logged under tag "sss"; a bad token or an error leaves
            // chat disconnected, with no retry and no message to the user.
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    Log.e("sss", "onTokenIncorrect");
                }

                @Override
                public void onSuccess(String userid) {
                    Log.e("sss", "onSuccess");
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.e("sss", "onError");
                }
            });
        }
    }

}
