/*
 * Shows a shopkeeper's page: a header with shop details and a favorite toggle, a share action, and
 * three tabbed fragment pages. onCreate reads the shop id and owner flag from the intent. When the
 * id is positive, it loads the shop detail through the presenter and, for a logged-in user, the
 * favorite state. Results come back through showShop and updateFavorite. Favorite toggles in the
 * header send add or remove requests only while logged in. The share action reads the name and
 * logo kept by showShop. Tab icons and menu icons are set through reflection on support-library
 * internals.
 */
package com.zenrevio.android.features.shop;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.ApiClient;
import app.model3.ShopHome;
import app.databinding.ActShopBinding;
import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;
import app.kdl.util.ShareUtils;
import app.kdl.util.UserManager;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseToolbarActivity;
import com.zenrevio.android.features.passport.LoginActivity;
import com.zenrevio.android.widget.ShopkeeperInfoView;
import com.umeng.socialize.UMShareListener;
import contract.DetailContract;
import com.umeng.socialize.bean.SHARE_MEDIA;
import presenter.DetailViewImpl;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ShopkeeperActivity extends BaseToolbarActivity implements DetailContract.DetailPresenter {

    /**
     * Assigned only in setPresenter. loadShop dereferences it, so it must be set before loadShop
     * runs.
     */
    private DetailContract.DetailViewer presenter;

    private long shopId;
    private boolean isOwner;
    private ShopkeeperInfoView infoView;
    private String shopLogo;
    private String shopName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActShopBinding binding = DataBindingUtil.setContentView(this, R.layout.act_shop);
        this.infoView = binding.shopInfoLayout;
        // The header reports toggles here. True sends an add request and false sends a remove
        // request. When login is needed, LoginActivity is opened instead.
        this.infoView.setOnFavoriteChangedListener(new ShopkeeperInfoView.OnFavoriteChangedListener() {

            @Override
            public void onFavoriteChanged(boolean favorite) {
                if (favorite) {
                    addFavorite();
                } else {
                    removeFavorite();
                }
            }

            @Override
            public void onLoginRequired() {
                Intent intent = new Intent(ShopkeeperActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });

        Toolbar toolbar = binding.toolbar;
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Built before loadShop runs, because loadShop uses the presenter field and only
        // setPresenter assigns it.
        new DetailViewImpl(this);

        Intent intent = getIntent();
        // Defaults to -1 when the extra is missing. The positive check below then skips both
        // requests, but the tabs are still built with this id.
        this.shopId = intent.getLongExtra(ResourceUtils.getString(R.string.shop_id), -1);
        this.isOwner = intent.getBooleanExtra(getString(R.string.shopkeeper_owner), false);

        if (this.shopId > 0) {
            loadShop();
            loadFavoriteState();
        }

        setupTabs(binding.tabs, binding.viewPager);
    }

    private void loadShop() {
        this.presenter.fetchDetail(this.shopId)
                .subscribe(createSubscriber(ShopkeeperResultConsumer.create(ShopkeeperActivity.this)));
    }

    /**
     * Keeps the name and logo for the share action, which reads them; until this runs both are
     * null. The view's rank image gets the rank icon.
     */
    void showShop(ShopHome shopHome) {
        this.shopName = shopHome.shop.shopName;
        this.shopLogo = shopHome.shop.avatar;
        this.infoView.bind(shopHome.shop, shopHome.attentionPeople);
        this.infoView.setName(shopHome.shop.rank.icon);
    }

    private void loadFavoriteState() {
        // Logged-out users get no request, so the header keeps whatever favorite state it already
        // shows.
        if (UserManager.getInstance().isLoggedIn()) {
            ApiClient.getInstance().getShopFavorite(shopId)
                    .subscribe(createSubscriber(ShopkeeperFlagConsumer.create(ShopkeeperActivity.this)));
        }
    }

    /**
     * Passes the flag straight to the header view. Nothing else on this screen stores it.
     */
    void updateFavorite(Boolean result) {
        this.infoView.setFavorite(result);
    }

    private void addFavorite() {
        // Logged-out users get no request, and the header is not reset here, so its toggle stays
        // where the user left it.
        if (UserManager.getInstance().isLoggedIn()) {
            ApiClient.getInstance().addShopFavorite(shopId)
                    .subscribe(createSubscriber(ShopkeeperEventConsumer.instance()));
        }
    }

    // The result of the add request is not used.
    static void onFavoriteAdded(Object result) {}

    private void removeFavorite() {
        if (UserManager.getInstance().isLoggedIn()) {
            ApiClient.getInstance().removeShopFavorite(shopId)
                    .subscribe(createSubscriber(ShopkeeperDataConsumer.instance()));
        }
    }

    // The result of the remove request is not used.
    static void onFavoriteRemoved(Object result) {}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Runs before inflating so that the items added next are shown with their icons.
        enableOptionalIcons(menu);
        getMenuInflater().inflate(R.menu.menu_shop, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                // The share text is formatted with the current user's nickname. The link comes
                // from the shop id, and the image URL is built from the stored logo.
                String content = getString(R.string.share_shop, UserManager.getInstance().getNickname());
                String url = ImageLoader.buildUrl(shopLogo);
                ShareUtils.shareUrlImage(this, shopName, content, ShareUtils.shopKeeperUrl(shopId), url, new UMShareListener() {
                    @Override
                    public void onResult(SHARE_MEDIA shareMedia) {
                        // The success toast appears only on a result. Errors and cancels both show
                        // the cancel toast.
                        showToastRes(R.string.toast_share_success);
                    }

                    @Override
                    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                        showToastRes(R.string.toast_share_cancel);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA shareMedia) {
                        showToastRes(R.string.toast_share_cancel);
                    }
                });
                break;
        }
        // Every item, share included, then goes to the superclass, and its return value is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    // Makes the menu show item icons through the hidden MenuBuilder API.
    private void enableOptionalIcons(Menu menu) {
        try {
            // The class and method are looked up by name at runtime. Each failure caught below is
            // only printed, so the menu still inflates, just without icons.
            Class<?> clazz = Class.forName("android.support.v7.view.menu.MenuBuilder");
            Method method = clazz.getDeclaredMethod("setOptionalIconsVisible", new Class[]{Boolean.TYPE});
            method.setAccessible(true);
            method.invoke(menu, true);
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
        searchView.setIconifiedByDefault(false);

        final ImageView magIcon = (ImageView) searchView.findViewById(R.id.search_mag_icon);
        magIcon.setLayoutParams(new LinearLayout.LayoutParams(0, 0));

        ((ImageView) searchView.findViewById(R.id.search_close_btn)).setVisibility(View.GONE);

        View searchPlate = searchView.findViewById(R.id.search_plate);
        searchPlate.setBackgroundColor(Color.TRANSPARENT);

        final SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        autoComplete.setBackgroundResource(R.drawable.bg_search_view);
        autoComplete.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_search, 0, 0, 0);
        int spacing = ResourceUtils.getDimensionPixelSize(R.dimen.spacing_normal);
        autoComplete.setCompoundDrawablePadding(spacing);
        autoComplete.setPadding(spacing, 0, spacing, 0);
        autoComplete.setTextSize(14);

        autoComplete.setOnTouchListener(SearchViewTouchListener.create(searchView));

        MenuItemCompat.setOnActionExpandListener(menuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return false;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                ShopkeeperActivity.this.finish();
                return true;
            }
        });
    }

    /**
     * ACTION_DOWN clears the search view's focus and consumes the event. Any other action returns
     * false so the touched view handles it as usual.
     */
    static boolean handleSearchTouch(SearchView searchView, View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                searchView.clearFocus();
                return true;
        }
        return false;
    }

    private void setupTabs(final TabLayout tabLayout, ViewPager viewPager) {
        final String[] titles = new String[]{
                ResourceUtils.getString(R.string.shop_main_home),
                ResourceUtils.getString(R.string.shop_main_recommend),
                ResourceUtils.getString(R.string.shop_main_news)
        };

        // Titles are read once and shared by the tabs and the pager adapter, so index 0, 1 and 2
        // name the same page in both.
        TabLayout.Tab tab0 = tabLayout.newTab().setText(titles[0]);
        TabLayout.Tab tab1 = tabLayout.newTab().setText(titles[1]);
        TabLayout.Tab tab2 = tabLayout.newTab().setText(titles[2]);

        tabLayout.addTab(setTabIcon(tab0, R.mipmap.icon_shop_home));
        tabLayout.addTab(setTabIcon(tab1, R.mipmap.icon_shop_recommend));
        tabLayout.addTab(setTabIcon(tab2, R.mipmap.icon_shop_news));

        // All three fragments are created up front and held by the adapter. They stay in the same
        // index order as titles.
        final Fragment[] fragments = new Fragment[3];
        ShopkeeperGoodsFragment fragment0 = ShopkeeperGoodsFragment.newInstance(shopId, isOwner);
        ShopkeeperOrderListFragment fragment1 = ShopkeeperOrderListFragment.newInstance(shopId);
        ShopkeeperGoodsListFragment fragment2 = ShopkeeperGoodsListFragment.newInstance(shopId);

        fragments[0] = fragment0;
        fragments[1] = fragment1;
        fragments[2] = fragment2;

        ShopPagerAdapter adapter = new ShopPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // With three pages, a limit of two keeps every page alive on either side of the current
        // one.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles. This drops the
        // icons set on the earlier tabs, so they are applied again below.
        tabLayout.setupWithViewPager(viewPager);
        setTabIcon(tabLayout.getTabAt(0), R.mipmap.icon_shop_home);
        setTabIcon(tabLayout.getTabAt(1), R.mipmap.icon_shop_recommend);
        setTabIcon(tabLayout.getTabAt(2), R.mipmap.icon_shop_news);
    }

    // Puts the icon above the tab's text by reaching into the tab's private view.
    private TabLayout.Tab setTabIcon(TabLayout.Tab tab, @DrawableRes int icon) {
        try {
            // Reads the tab's private view field. If the field is absent or unreadable, the
            // exception is printed and the tab is returned unchanged.
            Field view = tab.getClass().getDeclaredField("view");
            view.setAccessible(true);

            ViewGroup viewGroup = (ViewGroup) view.get(tab);
            for (int i = 0, count = viewGroup.getChildCount(); i < count; ++i) {
                View child = viewGroup.getChildAt(i);
                // Only the first TextView child gets the top icon and 12sp text. The loop stops
                // there.
                if (child instanceof TextView) {
                    TextView textView = (TextView) child;
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
                    textView.setTextSize(12);
                    break;
                }
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Returning the same tab lets calls nest inside addTab.
        return tab;
    }

    @Override
    public void setPresenter(DetailContract.DetailViewer presenter) {
        this.presenter = presenter;
    }

    /**
     * Serves the prebuilt fragments and titles by position. getCount follows the fragments array,
     * so titles must be at least as long.
     */
    private class ShopPagerAdapter extends FragmentStatePagerAdapter {

        private String[] titles;
        private Fragment[] fragments;

        public ShopPagerAdapter(FragmentManager fm, Fragment[] fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance created in setupTabs rather than building a new one for each
            // request.
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
