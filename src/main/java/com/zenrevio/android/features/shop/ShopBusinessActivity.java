/*
 * Shows one shop's page: a header view (infoView) above four tabs whose pages a ViewPager holds.
 * onCreate reads the shop id, builds the tabs and their fragments, and then requests the shop
 * data, plus the follow state if a user is logged in. bindShop passes the response to the header,
 * to two of the fragments and to the count icons on the first three tabs. Two one-shot layout
 * listeners measure the header and the tab strip, and once both heights are known the collapsing
 * toolbar is resized to hold them. The menu shares the shop link, and an event-bus subscription
 * can replace the shown logo and name.
 */
package com.zenrevio.android.features.shop;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.ApiClient;
import app.databinding.ActBusinessBinding;
import app.kdl.util.DisplayUtils;
import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;
import app.kdl.util.ShareUtils;
import app.kdl.util.UserManager;
import app.model.ShippingInfo;
import app.model3.ShopHome;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseToolbarActivity;
import com.zenrevio.android.features.passport.LoginActivity;
import com.zenrevio.android.widget.EventBusHelper;
import com.zenrevio.android.widget.ShopBusinessInfoView;
import com.zenrevio.android.widget.TextDrawable;
import com.umeng.socialize.UMShareListener;

import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ShopBusinessActivity extends BaseToolbarActivity {

    private long shopId;    //商家ID
    /**
     * Set by bindShop or by a matching onEvent, and read when the shop is shared.
     */
    private String shopLogo; //商家logo
    private String shopName; //商家名字

    /**
     * 0 means not yet measured, and updateCollapsingHeight waits until both heights are non-zero.
     */
    private int shopBusinessInfoLayoutHeight = 0;
    private int tabLayoutHeight = 0;

    private CollapsingToolbarLayout collapsingToolbar;
    private ShopBusinessInfoView infoView;
    private ShopDescriptionFragment descriptionFragment;
    private ShopActivityFragment activityFragment;

    private TabLayout tabLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so onEvent only receives events while the
        // activity exists.
        EventBusHelper.register(this);
        ActBusinessBinding binding = DataBindingUtil.setContentView(this, R.layout.act_business);

        Toolbar toolbar = binding.toolbar;

        // 设置toolbar标题为空
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();
        // The id may arrive as an int or a long extra. getIntExtra returns the -1 default when the
        // extra is stored as a long, so a caller that put 42L gets -1 here and 42 from the long
        // lookup below. If neither extra is present, shopId stays -1 and is still used for the
        // requests.
        shopId = intent.getIntExtra(getString(R.string.shop_id), -1);
        if (shopId == -1) {
            long longShopId = intent.getLongExtra(getString(R.string.shop_id), -1);
            if (longShopId != -1) {
                shopId = (int) longShopId;
            }
        }

        tabLayout = binding.tabLayout;
        ViewPager viewPager = binding.viewPager;
        // Must run after the id is read, because the fragments are created with it. It must also
        // run before loadShopInfo, because bindShop uses descriptionFragment and activityFragment,
        // which are created here.
        setupTabs(tabLayout, viewPager);

        collapsingToolbar = binding.collapseToolbar;
        infoView = binding.shopBusinessInfo;

        // The header view reports follow toggles here: with no login it asks for the login screen,
        // otherwise it picks the add or remove request.
        infoView.setOnFavoriteChangedListener(new ShopBusinessInfoView.OnFavoriteChangedListener() {
            @Override
            public void onLoginRequired() {
                Intent intent = new Intent(ShopBusinessActivity.this, LoginActivity.class);
                startActivity(intent);
            }

            @Override
            public void onFavoriteChanged(boolean isFavorite) {
                if (isFavorite) {
                    addFavorite();
                } else {
                    removeFavorite();
                }
            }
        });

        // Runs once, after the first layout pass gives the header its real height. It then
        // detaches itself so later layouts don't resize the toolbar again. Below API 16 the body
        // is skipped, so the height stays 0.
        binding.shopBusinessInfo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    binding.shopBusinessInfo.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    shopBusinessInfoLayoutHeight = binding.shopBusinessInfo.getHeight();
                    updateCollapsingHeight();
                }
            }
        });
        // Measures the tab strip the same way. Whichever of the two listeners fires second
        // triggers the actual resize.
        binding.tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    binding.tabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    tabLayoutHeight = binding.tabLayout.getHeight();
                    updateCollapsingHeight();
                }
            }
        });

        // Both requests use shopId, so they must come after it is read above.
        loadShopInfo();
        loadFavoriteStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * 获取商铺信息.
     */
    private void loadShopInfo() {
        ApiClient.getInstance().getBShopInfo(shopId)
                .subscribe(createSubscriber(this::bindShop));
    }

    /**
     * 显示商铺信息.
     *
     * @param homeShop 商铺信息
     */
    void bindShop(ShopHome homeShop) {
        // bindShop runs as the subscriber's callback, so descriptionFragment and activityFragment
        // must already exist. setupTabs creates them, and the adapter may later replace them with
        // restored instances.
        shopLogo = homeShop.shop.avatar;
        shopName = homeShop.shop.shopName;

        infoView.bind(homeShop.shop, homeShop.attentionPeople);

        descriptionFragment.showShop(homeShop.shop);

        activityFragment.setShopName(homeShop.shop.shopName);
        // New count icons replace the empty placeholders from setupTabs on the first three tabs.
        // The fourth tab keeps its fixed introduce icon.
        int color = ResourceUtils.getColor(R.color.black_333);
        TextDrawable t1 = new TextDrawable(getApplicationContext());
        t1.setText(String.valueOf(homeShop.allGoodsQuantity));
        t1.setTextColor(color);

        TextDrawable t2 = new TextDrawable(getApplicationContext());
        t2.setText(String.valueOf(homeShop.recommendGoodsQuantity));
        t2.setTextColor(color);

        TextDrawable t3 = new TextDrawable(getApplicationContext());
        t3.setText(String.valueOf(homeShop.activityCount));
        t3.setTextColor(color);
        setTabIcon(tabLayout.getTabAt(0), t1);
        setTabIcon(tabLayout.getTabAt(1), t2);
        setTabIcon(tabLayout.getTabAt(2), t3);
    }

    @Subscribe
    public void onEvent(ShippingInfo shippingInfo) {
        // Only events whose postcode is "business" apply here. For these, name holds the logo and
        // phone holds the shop name, and both the fields and the header are updated.
        if ("business".equals(shippingInfo.postcode)) {
            shopLogo = shippingInfo.name;
            shopName = shippingInfo.phone;
            infoView.loadLogo(shippingInfo.name);
            infoView.setName(shippingInfo.phone);
        }
    }

    /**
     * 获取关注状态.
     */
    private void loadFavoriteStatus() {
        if (UserManager.getInstance().isLoggedIn()) {
            // With no login no request is made, and the header keeps whatever follow state it has
            // by default.
            ApiClient.getInstance().getShopFavorite(shopId)
                    .subscribe(createSubscriber(this::setFavoriteState));
        }
    }

    /**
     * 设置关注状态.
     *
     * @param isFavorited 是否关注
     */
    void setFavoriteState(Boolean isFavorited) {
        infoView.setFavorite(isFavorited);
    }

    /**
     * 增加关注.
     */
    private void addFavorite() {
        // The success handler's body is empty, so the response is not used and the header keeps
        // the state it toggled itself.
        if (UserManager.getInstance().isLoggedIn()) {
            ApiClient.getInstance().addShopFavorite(shopId)
                    .subscribe(createSubscriber(ShopBusinessActivity::onFavoriteAdded));
        }
    }

    /**
     * 成功取消关注.
     *
     * @param object 关注结果
     */
    static void onFavoriteRemoved(Object object) {
    }

    /**
     * 取消关注.
     */
    private void removeFavorite() {
        if (UserManager.getInstance().isLoggedIn()) {
            ApiClient.getInstance().removeShopFavorite(shopId)
                    .subscribe(createSubscriber(ShopBusinessActivity::onFavoriteRemoved));
        }
    }

    /**
     * 成功添加关注.
     *
     * @param object 关注结果
     */
    static void onFavoriteAdded(Object object) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // shopLogo and shopName stay null until bindShop or a "business" event has run.
            // Sharing before then passes null logo and name.
            case R.id.action_share:
                // The share title is formatted from the current user's nickname. The share link is
                // built from shopId, and the image URL from the logo.
                String title = getString(R.string.share_shop, UserManager.getInstance().getNickname());
                String image = ImageLoader.buildUrl(shopLogo);
                ShareUtils.shareUrlImage(this, shopName, title, ShareUtils.shopUrl(shopId), image, new UMShareListener() {
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        showToastRes(R.string.toast_share_success);
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        // An error shows the same toast as a cancel.
                        showToastRes(R.string.toast_share_cancel);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        showToastRes(R.string.toast_share_cancel);
                    }
                });
                break;
            default:
                break;
        }
        // Every item, including the share item and the home arrow, is still passed on to the base
        // class.
        return super.onOptionsItemSelected(item);
    }

    /**
     * 更新CollapseToolbar的高度.
     */
    private synchronized void updateCollapsingHeight() {
        if (shopBusinessInfoLayoutHeight == 0 || tabLayoutHeight == 0) {
            return;
        }
        // The resulting height is 104dp plus the two measured heights. For example, if dpToPx(104)
        // gives 208 px, the header is 300 px and the tabs are 96 px, the toolbar becomes 604 px.
        int toolbarHeight = DisplayUtils.dpToPx(104);
        Log.e("main", "mShopBusinessInfoLayoutHeight = " + shopBusinessInfoLayoutHeight);
        Log.e("main", "mTabLayoutHeight = " + tabLayoutHeight);
        Log.e("main", "toolbarHeight = " + toolbarHeight);
        collapsingToolbar.getLayoutParams().height = toolbarHeight + shopBusinessInfoLayoutHeight + tabLayoutHeight;
        // Without requestLayout, the changed LayoutParams height would not be applied until some
        // other layout pass.
        collapsingToolbar.requestLayout();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Without this, the menu would not show item icons in the overflow list.
        enableOptionalIcons(menu);
        getMenuInflater().inflate(R.menu.menu_shop, menu);
        return true;
    }

    private void enableOptionalIcons(Menu menu) {
        try {
            // Calls the hidden setOptionalIconsVisible(true) by reflection. If the class or method
            // is missing or the call fails, the stack trace is printed and the menu still inflates
            // normally.
            Method m = Class.forName("android.support.v7.view.menu.MenuBuilder").getDeclaredMethod("setOptionalIconsVisible", boolean.class);
            m.setAccessible(true);
            m.invoke(menu, true);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void setupSearchView(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.action_search);
        MenuItemCompat.expandActionView(menuItem);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        searchView.clearFocus();
        searchView.setQueryHint(ResourceUtils.getString(R.string.shop_search_hint));
        // 默认显示文本搜索框
        searchView.setIconifiedByDefault(false);
        // 去掉搜索框中的放大镜
        ImageView mag = (ImageView) searchView.findViewById(R.id.search_mag_icon);
        mag.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
        // 去掉搜索框中的X
        ImageView close = (ImageView) searchView.findViewById(R.id.search_close_btn);

        close.setVisibility(View.GONE);
        // 去掉搜索框下划线
        View searchPlate = searchView.findViewById(R.id.search_plate);
        searchPlate.setBackgroundColor(Color.TRANSPARENT);
        SearchView.SearchAutoComplete textView = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        textView.setBackgroundResource(R.drawable.bg_search_view);
        textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_search, 0, 0, 0);
        int spacing = ResourceUtils.getDimensionPixelSize(R.dimen.spacing_normal);
        textView.setCompoundDrawablePadding(spacing);
        textView.setPadding(spacing, 0, spacing, 0);
        textView.setTextSize(14);

        textView.setOnTouchListener((v, event) -> onSearchTouch(searchView, v, event));

        // Collapsing the search action view closes the whole activity, not just the search field.
        MenuItemCompat.setOnActionExpandListener(menuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return false;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                finish();
                return true;
            }
        });
    }

    /**
     * Consumes ACTION_DOWN after clearing focus, so a tap never focuses the field. Other actions
     * return false and pass on to the field.
     */
    static boolean onSearchTouch(SearchView searchView, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            searchView.clearFocus();
            return true;
        }
        return false;
    }

    private void setupTabs(TabLayout tl, ViewPager vp) {
        // The tab order here must match the fragments array below and the tab indices 0 to 3 used
        // in bindShop.
        String[] titles = new String[]{
                ResourceUtils.getString(R.string.shop_business_main_goods),
                ResourceUtils.getString(R.string.shop_business_main_recommend),
                ResourceUtils.getString(R.string.shop_business_main_activity),
                ResourceUtils.getString(R.string.shop_business_main_description)
        };
        TabLayout.Tab one = tl.newTab().setText(titles[0]);
        TabLayout.Tab two = tl.newTab().setText(titles[1]);
        TabLayout.Tab three = tl.newTab().setText(titles[2]);
        TabLayout.Tab four = tl.newTab().setText(titles[3]);

        int color = ResourceUtils.getColor(R.color.black_333);
        // Placeholder icons with empty text until bindShop supplies the real counts.
        TextDrawable t1 = new TextDrawable(getApplicationContext());
        t1.setText("");
        t1.setTextColor(color);

        TextDrawable t2 = new TextDrawable(getApplicationContext());
        t2.setText("");
        t2.setTextColor(color);

        TextDrawable t3 = new TextDrawable(getApplicationContext());
        t3.setText("");
        t3.setTextColor(color);

        Drawable introduceDrawable = ResourceUtils.getDrawable(R.mipmap.icon_business_introduce);
        tl.addTab(setTabIcon(one, t1));
        tl.addTab(setTabIcon(two, t2));
        tl.addTab(setTabIcon(three, t3));
        tl.addTab(setTabIcon(four, introduceDrawable));

        // These three pages receive shopId, so setupTabs must run after the id is read. The
        // description fragment gets its data only later, through showShop.
        Fragment shopFragment = ShopFragment.newInstance(shopId);
        Fragment recommendFragment = BusinessRecommendFragment.newInstance(shopId);
        activityFragment = ShopActivityFragment.newInstance(shopId);
        descriptionFragment = ShopDescriptionFragment.newInstance();
        Fragment[] fragments = new Fragment[]{
                shopFragment,
                recommendFragment,
                activityFragment,
                descriptionFragment,
        };
        ShopPagerAdapter adapter = new ShopPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // With four pages, a limit of 3 keeps every page alive. The directly held fragments
        // descriptionFragment and activityFragment then stay attached while bindShop updates them.
        vp.setOffscreenPageLimit(3);
        vp.setAdapter(adapter);

        tl.setupWithViewPager(vp);
        // setupWithViewPager recreates the tabs from the page titles, so the icons are set again.
        setTabIcon(tl.getTabAt(0), t1);
        setTabIcon(tl.getTabAt(1), t2);
        setTabIcon(tl.getTabAt(2), t3);
        setTabIcon(tl.getTabAt(3), introduceDrawable);
    }

    /**
     * Reads the view field of TabLayout.Tab and sets the drawable above the first
     * TextView child. If the field is missing or inaccessible, the tab is returned unchanged. The
     * tab is returned so calls can be chained into addTab.
     */
    private TabLayout.Tab setTabIcon(TabLayout.Tab tab, Drawable d) {
        Class c = tab.getClass();
        try {
            Field field = c.getDeclaredField("view");
            field.setAccessible(true);
            ViewGroup tabView = (ViewGroup) field.get(tab);
            int count = tabView.getChildCount();
            for (int i = 0; i < count; i++) {
                View v = tabView.getChildAt(i);
                if (v instanceof TextView) {
                    TextView textView = (TextView) v;
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, d, null,
                            null);
                    textView.setTextSize(12);
                    break;
                }
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return tab;
    }

    /**
     * Serves the fixed fragment array by position. It also keeps the activity's
     * descriptionFragment and activityFragment fields pointing at the instances actually attached
     * to the pager.
     */
    private class ShopPagerAdapter extends FragmentStatePagerAdapter {
        private Fragment[] fragments;
        private String[] titles;

        public ShopPagerAdapter(FragmentManager fm, Fragment[] fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After a state restore, FragmentStatePagerAdapter can return fragments rebuilt from
            // saved state instead of the ones in the array. Reassigning the fields means bindShop
            // updates the fragments that are actually on screen.
            Object item = super.instantiateItem(container, position);
            if (item instanceof ShopDescriptionFragment) {
                descriptionFragment = (ShopDescriptionFragment) item;
            } else if (item instanceof ShopActivityFragment) {
                activityFragment = (ShopActivityFragment) item;
            }
            return item;
        }

        @Override
        public int getCount() {
            // Always 4, matching titles and the tabs added in setupTabs.
            return fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
