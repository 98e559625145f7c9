/*
 * Fills the home screen with fixed sample data. The constructor registers itself with the view,
 * and onStart runs every load in turn so the view receives banners, notices, menus and tabs; the
 * footer load does nothing. Each load builds a new list and hands it to the view in a single call,
 * so the view never sees a partly filled list. No network or stored data is read, and the view
 * field is the only state.
 */
package homepresenter;

import android.support.annotation.NonNull;

import app.model2.IntPair;
import app.model2.NamedText;
import app.model2.TypedPair;

import com.zenrevio.android.R;

import home.HomeContract;

import java.util.ArrayList;
import java.util.List;

public class HomePresenterImpl implements HomeContract.HomePresenter {
    private final HomeContract.HomeView view;

    public HomePresenterImpl(@NonNull HomeContract.HomeView homeView) {
        view = homeView;
        // Registering here means the view already holds its presenter before onStart can trigger
        // any show method.
        view.setPresenter(this);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStart() {
        // This order fixes only the order of the view callbacks; the loads share no state, so any
        // order gives the same screen.
        loadBanners();
        loadNotices();
        loadMenus();
        loadTabs();
        loadFooter();
    }

    @Override
    public void loadBanners() {
        List<String> urls = new ArrayList<>(4);
        urls.add("http://www.storefront.example/resources/shop/wap/images/wap_r2_c08.jpg");
        urls.add("http://www.storefront.example/resources/shop/wap/images/wap_r2_c7.jpg");
        urls.add("http://www.storefront.example/resources/shop/wap/images/wap_r2_c5.jpg");
        urls.add("http://www.storefront.example/resources/shop/wap/images/wap_r2_c6.jpg");
        view.showBanners(urls);
    }

    @Override
    public void loadNotices() {
        List<NamedText> notices = new ArrayList<>(10);
        NamedText notice;
        // Ten identical notices, each with the same label and text, fill a list sized for exactly
        // ten.
        for (int i = 0; i < 10; i++) {
            notice = new NamedText();
            notice.label = "testtesttesttesttesttesttest";
            notice.text = "http://www.storefront.example/resources/shop/wap/images/wap_r2_c7.jpg";
            notices.add(notice);
        }
        view.showNotices(notices);
    }

    @Override
    public void loadMenus() {
        List<IntPair> menus = new ArrayList<>(10);
        // Each pair joins a string resource with a mipmap icon, from menu_0 through menu_9 in that
        // order.
        menus.add(new IntPair(R.string.menu_0, R.mipmap.home_menu_0));
        menus.add(new IntPair(R.string.menu_1, R.mipmap.home_menu_1));
        menus.add(new IntPair(R.string.menu_2, R.mipmap.home_menu_2));
        menus.add(new IntPair(R.string.menu_3, R.mipmap.home_menu_3));
        menus.add(new IntPair(R.string.menu_4, R.mipmap.home_menu_4));
        menus.add(new IntPair(R.string.menu_5, R.mipmap.home_menu_5));
        menus.add(new IntPair(R.string.menu_6, R.mipmap.home_menu_6));
        menus.add(new IntPair(R.string.menu_7, R.mipmap.home_menu_7));
        menus.add(new IntPair(R.string.menu_8, R.mipmap.home_menu_8));
        menus.add(new IntPair(R.string.menu_9, R.mipmap.home_menu_9));
        view.showMenus(menus);
    }

    @Override
    public void loadTabs() {
        List<TypedPair> tabs = new ArrayList<>(5);
        TypedPair tab;
        // For i = 2 the tab gets the labels "2-------up------>" and "2-------down------>", with
        // the values "up url --> 2" and "down url --> 2".
        for (int i = 0; i < 5; i++) {
            tab = new TypedPair<>();
            tab.firstLabel = i + "-------up------>";
            tab.firstValue = "up url --> " + i;
            tab.secondLabel = i + "-------down------>";
            tab.secondValue = "down url --> " + i;
            tabs.add(tab);
        }
        view.showTabs(tabs);
    }

    @Override
    public void loadFooter() {

    }
}
