/*
 * Builds the home screen as one scrolling list: a banner carousel, a five-column menu grid, a news
 * spotlight, a single promo image, a hot-sales strip and a specialty row are header views, and
 * promoted items fill the list's adapter below them. onActivityCreated starts location updates and
 * resolves the city from the arguments into an area. applyRegion stores that area as auth info,
 * and refreshAll then sends one request per section, each filling a view field created in
 * onCreateView. A location fix that carries a city stops the location client and runs the same
 * resolution for that city, and picking a city through CityActivity triggers refreshAll again.
 * Taps open in-app web pages or dedicated screens.
 */
package com.zenrevio.android.features.main;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapters.MenuAdapter;
import app.adapters.PromoteShopAdapter;
import app.databinding.HomeFragmentBinding;
import app.databinding.ItemSpecialtyBinding;
import app.databinding.WidgetSpecialtyBinding;
import app.databinding.WidgetSpotlightHomeBinding;
import app.kdl.util.DisplayUtils;
import app.kdl.util.DeviceUtils;
import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;
import app.kdl.util.RongImHelper;
import app.kdl.util.TextViewUtils;
import app.kdl.util.UserManager;
import app.model2.ActivitySummary;
import app.model2.Area;
import app.model2.Banner;
import app.model2.GoodsDetail;
import app.model2.IntPair;
import app.model2.NamedText;
import app.model2.OrderItem2;
import app.model2.TypedPair;

import adapters.ApiClient;

import home.HomeContract.HomePresenter;
import home.HomeContract.HomeView;

import homepresenter.HomePresenterImpl;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.features.WebViewActivity;
import com.zenrevio.android.features.passport.LoginActivity;
import com.zenrevio.android.features.shop.GoodsActivity;
import com.zenrevio.android.features.usercenter.MessageActivity;
import com.zenrevio.android.widget.HotSalesView;
import com.zenrevio.android.widget.SpotlightView;
import com.zenrevio.android.widget.banner.BannerView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Of the presenter callbacks, only showMenus fills a view; every other section is loaded by this
 * fragment's own requests.
 */
public class HomeFragment extends BaseFragment3 implements HomeView {
    /**
     * Request code used to open CityActivity; onActivityResult acts only on results that carry
     * this code.
     */
    private static final int REQUEST_CITY = 1028;
    /**
     * Passed as the type argument to getPromotions, getHomePageCityNews and getSpecialtyContents, and
     * TYPE_FIVE also as the message type extra, so one constant plays several roles.
     */
    private static final int TYPE_ONE = 1;
    /**
     * Each getPromotions type feeds one section: TWO goes to the hot-sales view, THREE to the list
     * adapter, FOUR to the single promo image and FIVE to the specialty section.
     */
    private static final int TYPE_TWO = 2;
    private static final int TYPE_THREE = 3;
    private static final int TYPE_FOUR = 4;
    private static final int TYPE_FIVE = 5;

    private BannerView banner;
    private TextView cityText;
    private HomePresenter presenter;
    private MenuAdapter categoryAdapter;
    private SpotlightView spotlight;
    private HotSalesView hotSales;
    private PromoteShopAdapter productAdapter;
    /**
     * Holds the specialty item views; setSuperReturn and showProductGrid clear it and refill it.
     */
    private LinearLayout container;
    private TextView titleText;
    private ImageView chaozhigouImage;
    /**
     * Set from the first entry of the TYPE_FIVE promotion list and sent as specialtyDisplayId when
     * the specialty section is tapped.
     */
    private long superReturnId;
    /**
     * City name sent to getLocation; it comes from the arguments and is overwritten by the first
     * location fix that has a city.
     */
    private String city;
    /**
     * Created in startLocation and set to null once a fix with a city arrives, so onStop and
     * onDestroy check for null before using it.
     */
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;

    public HomeFragment() {
    }

    @Override
    public void setPresenter(@NotNull HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The presenter is built and onStart (which loads every section) runs only on the first
        // resume with no presenter set; a presenter injected through setPresenter never gets
        // onStart from here.
        if (presenter == null) {
            presenter = new HomePresenterImpl(this);
            presenter.onStart();
        }

        // banner and spotlight are resumed here, paused in onPause and stopped in onDestroy.
        if (banner != null) {
            banner.resume();
        }

        if (spotlight != null) {
            spotlight.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (banner != null) {
            banner.pause();
        }

        if (spotlight != null) {
            spotlight.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also releases the location client if no fix with a city has already released and cleared
        // it.
        if (null != banner) {
            banner.stop();
        }
        if (null != locationClient) {
            locationClient.onDestroy();
        }

        if (spotlight != null) {
            spotlight.stop();
        }
    }

    /**
     * Asks for a high-accuracy fix every 2000 ms, with address lookup on so getCity can be filled
     * and mock locations off; updates continue until handleLocation gets a city or onStop stops
     * them.
     */
    private void startLocation() {
        //初始化client
        locationClient = new AMapLocationClient(getActivity().getApplicationContext());
        // 设置定位监听
        locationClient.setLocationListener(location -> handleLocation(location));
        //初始化定位参数
        locationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        locationOption.setNeedAddress(true);
        //设置是否只定位一次
        locationOption.setOnceLocation(false);
        //设置是否强制刷新WIFI
        locationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置
        locationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        locationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    /**
     * Only error code 0 counts as a fix; null locations and errors are ignored and the client
     * keeps running.
     */
    private void handleLocation(AMapLocation location) {
        if (null != location && location.getErrorCode() == 0) {
            String city = location.getCity();
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();
            // Coordinates are stored on every good fix, even one without a city.
            UserManager.getInstance().setLongitude(longitude);
            UserManager.getInstance().setLatitude(latitude);

            // Without a city the client keeps running, so the next fix 2000 ms later can still
            // supply one.
            if (TextUtils.isEmpty(city)) return;

            // Stopping, destroying and clearing the client after the first usable fix means
            // loadShopsInCity runs only once from location.
            if (locationClient != null) {
                locationClient.stopLocation();
            }
            if (locationClient != null) {
                locationClient.onDestroy();
            }
            locationClient = null;
            // The detected city replaces the one from the arguments, and Home is loaded for it.
            this.city = city;
            loadShopsInCity();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops updates but keeps the client; it is released only in onDestroy or after a fix with
        // a city.
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    /**
     * Empty on purpose: the banner carousel is filled by loadBanners.
     */
    @Override
    public void showBanners(List<String> banners) {

    }

    @Override
    public void showNotices(List<NamedText> notices) {

    }

    @Override
    public void showMenus(List<IntPair> menuItems) {
        // categoryAdapter is created in onCreateView, so this needs the view to exist; each item's
        // position selects a case in onMenuItemClick.
        categoryAdapter.setItems(menuItems);
    }

    @Override
    public void showTabs(List<TypedPair> tabItems) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument key is the text of R.string.city, the same key onActivityResult reads from
        // CityActivity's result.
        Bundle extras = getArguments();
        if (extras != null) {
            // city stays null when the fragment has no arguments, and getLocation then receives null.
            city = extras.getString(getString(R.string.city));
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // Not attached to the container; the fragment returns the root and the framework attaches
        // it.
        HomeFragmentBinding binding = HomeFragmentBinding.inflate(inflater, container, false);
        cityText = binding.searchText;
        binding.setFirstClickListener(this::onCityClick);
        binding.setSecondClickListener(this::onSearchClick);
        binding.setThirdClickListener(this::onAccountClick);
        // Alpha 30 out of 255 makes the search bar background about 12 percent opaque.
        binding.searchBarBackground.getBackground().setAlpha(30);

        // Header views appear in the order they are added here: banner, menu grid, spotlight,
        // promo image, hot sales, specialty; adapter rows follow them.
        IRecyclerView mainList = binding.mainList;
        mainList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Banner
        banner = new BannerView(getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ResourceUtils.getDimensionPixelSize(R.dimen.banner_height));
        banner.setLayoutParams(params);
        mainList.addHeaderView(banner);

        // 分类列表
        IRecyclerView categoryGroup = new IRecyclerView(getContext());
        ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        categoryGroup.setLayoutParams(params1);
        // Five columns, so the ten positions handled in onMenuItemClick form two rows.
        categoryGroup.setLayoutManager(new GridLayoutManager(getContext(), 5));
        categoryAdapter = new MenuAdapter();
        categoryAdapter.setItemClickListener((position, item, view) -> onMenuItemClick(position, item, view));
        categoryGroup.setIAdapter(categoryAdapter);
        mainList.addHeaderView(categoryGroup);

        // 头条新闻
        WidgetSpotlightHomeBinding spotlightHomeBinding = DataBindingUtil.inflate(inflater,
                R.layout.widget_spotlight_home, mainList.getHeaderContainer(), false);
        // Taps on the spotlight layout and on its icon both open the message list with TYPE_FIVE.
        spotlightHomeBinding.setClickListener(this::onMessageClick);
        spotlight = spotlightHomeBinding.spotlightView;
        spotlight.setIconResource(R.mipmap.home_tongczx);
        spotlight.setOnIconClickListener(() -> openMessages());
        spotlight.setOnNewsClickListener((item) -> onFeedItemClick(item));
        mainList.addHeaderView(spotlightHomeBinding.getRoot());

        // 超值购
        View chaozhigouView = LayoutInflater.from(getContext()).inflate(R.layout.widget_chaozhigou, null);
        chaozhigouImage = (ImageView) chaozhigouView.findViewById(R.id.iv_chaozhigou);
        mainList.addHeaderView(chaozhigouView);

        // 热销
        hotSales = new HotSalesView(getContext());
        hotSales.setOnClickListener(HotSalesItemListener.create(this));
        ViewGroup.LayoutParams params2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ResourceUtils.getDimensionPixelSize(R.dimen.hot_sales_height));
        hotSales.setLayoutParams(params2);
        mainList.addHeaderView(hotSales);

        // 精选特产
        WidgetSpecialtyBinding spacialtyBinding = WidgetSpecialtyBinding.inflate(inflater,
                mainList.getHeaderContainer(), false);
        // The onCreateView parameter named container shadows this field, so the field is written
        // through this.
        this.container = spacialtyBinding.groupLayout;
        titleText = spacialtyBinding.titleText;
        // This opens the super-return page using superReturnId, which stays 0 until
        // setSuperReturn has run.
        spacialtyBinding.setClickListener(v -> onSuperReturnClick(v));
        mainList.addHeaderView(spacialtyBinding.getRoot());

        // 超值精选
        productAdapter = new PromoteShopAdapter();
        productAdapter.setItemClickListener((position, item, view) -> onSpotlightClick(position, item, view));
        mainList.setIAdapter(productAdapter);

        return binding.getRoot();
    }

    private void onCityClick(View view) { // 城市
            // The picked city comes back to onActivityResult under REQUEST_CITY.
            startActivityForResult(new Intent(getActivity(), CityActivity.class), REQUEST_CITY);
    }

    void onSearchClick(View view) { // 搜索
            // The search page opens in the in-app web view with no title extra.
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra(getString(R.string.url), "http://www.mall.example/#search/search?");
            startActivity(intent);
    }

    void onAccountClick(View view) { // 账户
        // Logged-in users go to the member conversation list; everyone else is sent to login.
        if (UserManager.getInstance().isLoggedIn()) {
            RongImHelper.openMemberConversationList(getActivity());
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * Positions 0 to 9 are the only ones mapped to a screen; web entries pass a page address and a
     * title string, and the rest open their own activity.
     */
    final void onMenuItemClick(int position, Object item, View view) {// 导航
        Intent intent = null;
        switch (position) {
            case 0: // 附近商家
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra(getString(R.string.url),
                        "http://www.mall.example/#shop/nearbyStore?app=android");
                intent.putExtra(getString(R.string.title), getString(R.string.title_main_menu_0));
                break;
            case 1:
                intent = new Intent(getActivity(), PromoteActivity.class);
                break;
            case 2:
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra(getString(R.string.url),
                        "http://www.mall.example/#shopKeeper/cashBack?");
                intent.putExtra(getString(R.string.title), getString(R.string.title_main_menu_2));
                break;
            case 3:
                intent = new Intent(getActivity(), MenuShopkeeperActivity.class);
                break;
            case 4:
                intent = new Intent(getActivity(), ForwardGiftActivity.class);
                break;
            case 5:
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra(getString(R.string.url),
                        "http://www.mall.example/#goods/goodsCategory?goodsCategoryId=1467&app=android");
                intent.putExtra(getString(R.string.title), getString(R.string.title_main_menu_5));
                break;
            case 6:
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra(getString(R.string.url),
                        "http://www.mall.example/#goods/goodsCategory?goodsCategoryId=2066&app=android");
                intent.putExtra(getString(R.string.title), getString(R.string.title_main_menu_6));
                break;
            case 7:
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra(getString(R.string.url),
                        "http://www.mall.example/#goods/goodsCategory?goodsCategoryId=1945&app=android");
                intent.putExtra(getString(R.string.title), getString(R.string.title_main_menu_7));
                break;
            case 8:
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra(getString(R.string.url),
                        "http://www.mall.example/#goods/goodsCategory?goodsCategoryId=1739&app=android");
                intent.putExtra(getString(R.string.title), getString(R.string.title_main_menu_8));
                break;
            case 9: // 全部分类
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra(getString(R.string.url),
                        "http://www.mall.example/#goods/allClassify?&app=android");
                intent.putExtra(getString(R.string.title), getString(R.string.title_main_menu_9));
                break;
        }

        startActivity(intent);
    }

    /**
     * Builds the same intent as openMessages; this one is bound to the spotlight layout,
     * openMessages to the spotlight icon.
     */
    void onMessageClick(View view) {
            Intent intent = new Intent(getActivity(), MessageActivity.class);
            intent.putExtra(getString(R.string.type), TYPE_FIVE);
            startActivity(intent);
    }

    final void openMessages() {
        Intent intent = new Intent(getActivity(), MessageActivity.class);
        intent.putExtra(getString(R.string.type), TYPE_FIVE);
        startActivity(intent);
    }

    /**
     * activityType picks the target: "shop" and "sales" open the full detail view of activityId in
     * the message screen, "forward" opens the forward-gift detail, and any other type does
     * nothing.
     */
    void onFeedItemClick(Object item) {
        ActivitySummary model = (ActivitySummary) item;
        switch (model.activityType) {
            case "shop":
                Intent newShopIntent = new Intent(getActivity(), MessageActivity.class);
                newShopIntent.putExtra(getString(R.string.type), MessageActivity.TYPE_ACTIVITY_DETAIL_FULL);
                newShopIntent.putExtra(getString(R.string.id), model.activityId);
                startActivity(newShopIntent);
                break;
            case "sales":
                Intent promotionIntent = new Intent(getActivity(), MessageActivity.class);
                promotionIntent.putExtra(getString(R.string.type), MessageActivity.TYPE_SALES_DETAIL_FULL);
                promotionIntent.putExtra(getString(R.string.id), model.activityId);
                startActivity(promotionIntent);
                break;
            case "forward":
                Intent forwardIntent = new Intent(getActivity(), ForwardGiftsDetailActivity.class);
                forwardIntent.putExtra(getString(R.string.id), model.forwardId);// forwardId
                forwardIntent.putExtra(getString(R.string.shop_id), model.shopId);// shopId
                // The forward-gift screen gets forwardId, shopId, the fixed type "online" and the
                // shop name as its title.
                forwardIntent.putExtra(getString(R.string.type), "online");// type
                // title shopName
                forwardIntent.putExtra(getString(R.string.title), model.shopName);
                startActivity(forwardIntent);

                // Only forward items report a view of the activity, and the response is ignored.
                loadPromotion(model.activityId);
                break;
            default:
                break;
        }
    }

    /**
     * Shorthand for openWebPageWithShare with sharing enabled.
     */
    void openWebPage(String url, long id, String title) {
        openWebPageWithShare(url, id, title, true);
    }

    /**
     * Opens the super-return page for the current specialty id, with sharing off.
     */
    void onSuperReturnClick(View view) {
        openWebPageWithShare("#goods/superReturn", superReturnId, getString(R.string.title_main_chaojifanxian), false);
    }

    /**
     * The page title comes from the banner's subtitle, not its title.
     */
    private void onSpotlightClick(int position, Object item, View view) {
        Banner model = (Banner) item;
        openWebPageWithShare(model.url, model.id, model.subtitle, true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        startLocation();
        loadShopsInCity();
        loadUserInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // CityListFragment has already stored the picked area as auth info, which refreshAll reads;
        // this.city stays as it was.
        if (REQUEST_CITY == requestCode && Activity.RESULT_OK == resultCode && data != null) {
            String tmpCity = data.getStringExtra(getString(R.string.city));
            cityText.setText(tmpCity);
            refreshAll();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reports a view of the activity id; the result is thrown away.
     */
    private void loadPromotion(int promotionId) {
        ApiClient.getInstance().addView(promotionId).subscribe(createSubscriber(HomeFragment::ignoreEvent));
    }

    /**
     * No-op callback, so createSubscriber still gets a consumer when the result is not needed.
     */
    private static void ignoreEvent(Object event) {

    }

    private void loadShopsInCity() {
        // 加载城市信息
        ApiClient.getInstance().getLocation(city).subscribe(createSubscriber(city -> applyRegion(city)));
    }

    /**
     * setAuthInfo has to come before refreshAll, because loadProducts and loadProductList read
     * areaId from the stored auth info and send nothing while it is null.
     */
    private void applyRegion(Area city) {
        UserManager.getInstance().setAuthInfo(city);
        cityText.setText(city.areaName);
        refreshAll();
    }

    /**
     * The six requests are independent and may finish in any order, since each one writes only its
     * own section; loadFeeds then chains a seventh request through loadProductList.
     */
    public void refreshAll() {
        loadBanners();
        loadCategories();
        loadHotSales();
        loadSpotlight();
        loadFeeds();
        loadProducts();
    }

    private void loadBanners() {
        ApiClient.getInstance()
                .getPromotions(HomeFragment.TYPE_ONE)
                .subscribe(createSubscriber(result -> setBanners(result)));
    }

    /**
     * Image URLs keep the list's order, and the click listener captures this list so a tapped
     * position indexes back into it; each refresh replaces both.
     */
    final void setBanners(List<Banner> banners) {
        List<String> images = new ArrayList<>(banners.size());
        for (Banner item : banners) {
            images.add(item.image);
        }
        banner.setImages(images);
        banner.setOnBannerClickListener(position -> onBannerSelect(banners, position));
    }

    /**
     * position is the index the banner view reports into the same list; sharing is off for
     * banners.
     */
    void onBannerSelect(List<Banner> model, int position) {
        Banner item = model.get(position);
        openWebPageWithShare(item.url, item.id, item.title, false);
    }

    private void loadCategories() {
        ApiClient.getInstance()
                .getPromotions(HomeFragment.TYPE_TWO)
                .subscribe(createSubscriber(result -> showProductGridPlaceholder(result)));
    }

    /**
     * The TYPE_TWO promotion list is bound to the hot-sales view.
     */
    final void showProductGridPlaceholder(List<Banner> data) {
        hotSales.bindItems(data);
    }

    private void loadHotSales() {
        ApiClient.getInstance()
                .getPromotions(HomeFragment.TYPE_FOUR)
                .subscribe(createSubscriber(result -> showChaozhigou(result)));
    }

    final void showChaozhigou(List<Banner> banners) {
        // Only the first entry is shown; a null or empty list leaves the previous image and click
        // listener in place.
        if (null != banners && !banners.isEmpty()) {
            final Banner banner = banners.get(0);
            ImageLoader.load(banner.image, chaozhigouImage);
            chaozhigouImage.setOnClickListener(v -> openBannerItem(banner, v));
        }
    }

    void openBannerItem(Banner model, View view) {
        openWebPageWithShare(model.url, model.id, model.title, true);
    }

    private void loadSpotlight() {
        ApiClient.getInstance()
                .getPromotions(HomeFragment.TYPE_THREE)
                .subscribe(createSubscriber(result -> setFeeds((List) result)));
    }

    final void setFeeds(List data) {
        productAdapter.setItems(data);
    }

    private void loadFeeds() {
        ApiClient.getInstance()
                .getPromotions(HomeFragment.TYPE_FIVE)
                .subscribe(createSubscriber(result -> setSuperReturn(result)));
    }

    /**
     * A null or empty list leaves the title, id and specialty row as they were.
     */
    final void setSuperReturn(List<Banner> result) {
        if (null != result && !result.isEmpty()) {
            final Banner banner = result.get(0);
            titleText.setText(banner.title);
            superReturnId = banner.id;

            // Views are cleared before the reload.
            if (container.getChildCount() != 0) {
                container.removeAllViews();
            }

            loadProductList(banner.id);
        }
    }

    /**
     * Without auth info nothing is requested, and the spotlight keeps its previous news.
     */
    private void loadProducts() {
        if (UserManager.getInstance().getAuthInfo() != null) {
            ApiClient.getInstance().getHomePageCityNews(UserManager.getInstance().getAuthInfo().areaId, TYPE_ONE)
                    .subscribe(createSubscriber(result -> setSpotlightPairs(result)));
        }
    }

    /**
     * Groups items two per pair in list order, and an odd last item gets a pair of its own. For 5
     * items, pairCount is 2, giving pairs (0,1) and (2,3), then item 4 alone: 3 pairs. For 1 item,
     * pairCount is 0, so the else branch makes a single pair. For null or an empty list, nothing
     * is set and the scheduler is not started.
     */
    private void setSpotlightPairs(List<ActivitySummary> data) {
        if (data != null) {
            final int numbers = data.size();
            List<TypedPair<ActivitySummary>> pairs = new ArrayList<>();
            if (numbers > 0) {
                int pairCount = numbers / 2;
                if (pairCount > 0) {
                    boolean justFit = numbers % 2 == 0;
                    for (int idx = 0; idx < pairCount; ++idx) {
                        TypedPair<ActivitySummary> pair = new TypedPair<>();
                        ActivitySummary event1 = data.get(2 * idx);
                        pair.firstValue = event1;
                        pair.firstLabel = event1.title;
                        ActivitySummary event2 = data.get(2 * idx + 1);
                        pair.secondValue = event2;
                        pair.secondLabel = event2.title;
                        pairs.add(pair);
                    }

                    if (!justFit) {
                        // 奇数事件
                        TypedPair<ActivitySummary> pair = new TypedPair<>();
                        ActivitySummary summary = data.get(numbers - 1);
                        pair.firstLabel = summary.title;
                        pair.firstValue = summary;
                        pairs.add(pair);
                    }
                } else {
                    // 数量为1
                    TypedPair<ActivitySummary> pair = new TypedPair<>();
                    ActivitySummary summary = data.get(numbers - 1);
                    pair.firstLabel = summary.title;
                    pair.firstValue = summary;
                    pairs.add(pair);
                }

                // Runs on every refresh, replacing the news and starting the scheduler again.
                spotlight.setNews(pairs);
                spotlight.startScheduler();
            }
        }
    }

    private void loadProductList(long id) {
        if (UserManager.getInstance().getAuthInfo() != null) {
            // Sends the specialty id, the stored areaId and the constants TYPE_ONE and TYPE_THREE.
            ApiClient.getInstance().getSpecialtyContents(id, UserManager.getInstance().getAuthInfo().areaId, TYPE_ONE, TYPE_THREE)
                    .subscribe(createSubscriber(result -> showProductGrid(result)));
        }
    }

    private void showProductGrid(List<OrderItem2> data) {
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Three square images share the screen width after three 16 dp gaps. If dpToPx(16) is 48
        // on a 1080 px screen, side = (1080 - 144) / 3 = 312 px.
        int side = (DisplayUtils.screenWidth - DisplayUtils.dpToPx(16.0F) * 3) / 3;
        int idx = 0;
        for (OrderItem2 item : data) {
            ItemSpecialtyBinding binding = ItemSpecialtyBinding.inflate(inflater);
            binding.setItem(item);
            // Strikes through the price text of each item.
            TextViewUtils.setStrikeThrough(binding.priceText);
            binding.specialtyImage.getLayoutParams().height = side;
            binding.specialtyImage.getLayoutParams().width = side;
            ImageLoader.load(item.goods.image, binding.specialtyImage);
            binding.getRoot().setOnClickListener(v -> openGoods(item, v));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only the second view gets 8 dp margins on both sides, which spaces a row of three;
            // views after that get none.
            if (idx == 1) {
                params.leftMargin = DisplayUtils.dpToPx(8.0F);
                params.rightMargin = DisplayUtils.dpToPx(8.0F);
            }
            container.addView(binding.getRoot(), params);
            ++idx;
        }
    }

    void openGoods(OrderItem2 model, View view) {
        Intent intent = new Intent(getActivity(), GoodsActivity.class);
        intent.putExtra(getString(R.string.goods_id), model.goodsId);
        // The ternary's type is Integer, so the extra is stored as a boxed 1 when cowrieStatus
        // equals STATUS_PASS and as null otherwise.
        intent.putExtra(getString(R.string.shop_id), GoodsDetail.STATUS_PASS.equals(model.goods.cowrieStatus) ? 1 : null);
        // The order item's id is passed as the specialty content id.
        intent.putExtra(getString(R.string.specialty_content_id), model.orderItemId);
        intent.putExtra(getString(R.string.type), GoodsActivity.TYPE_SPECIALTY);
        startActivity(intent);
    }

    private void loadUserInfo() {
        // Only logged-in users send the device log (maker, network type, app version, model), and
        // the response is ignored.
        if (UserManager.getInstance().isLoggedIn()) {
            String brand = DeviceUtils.getManufacturer();
            String network = DeviceUtils.getNetworkType();
            String version = DeviceUtils.getVersionName();
            String model = DeviceUtils.getModel();

            ApiClient.getInstance()
                    .addAppLog(brand, network, version, model)
                    .subscribe(createSubscriber((data) -> ignoreData(data)));
        }
    }

    static void ignoreData(Object data) {

    }

    private void openWebPageWithShare(String url, long id, String title, boolean useShare) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        // The caller's path is put after the site root and the app marker and id are added. For
        // example, "#goods/superReturn" with id 0 becomes root +
        // "#goods/superReturn?app=android&specialtyDisplayId=0".
        url = "http://www.mall.example/" + url + "?app=android&specialtyDisplayId=" + id;
        intent.putExtra(getString(R.string.url), url);
        intent.putExtra(getString(R.string.title), title);
        intent.putExtra(getString(R.string.shareable), useShare);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
