/*
 * The presenter's load methods feed the view's show methods with plain data: banner URL strings,
 * NamedText notices, IntPair menus and TypedPair tabs. loadFooter has no matching show method, and
 * showLoading has no matching load method.
 */
package home;

import app.model2.IntPair;
import app.model2.NamedText;
import app.model2.TypedPair;

import com.zenrevio.android.features.BasePresenter;
import com.zenrevio.android.features.BaseView;

import java.util.List;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface HomeContract {

    interface HomeView extends BaseView<HomePresenter> {

        void showLoading();

        void showBanners(List<String> urls);

        void showNotices(List<NamedText> notices);

        void showMenus(List<IntPair> menus);

        void showTabs(List<TypedPair> tabs);

    }

    interface HomePresenter extends BasePresenter {

        void loadBanners();

        void loadNotices();

        void loadMenus();

        void loadTabs();

        void loadFooter();

    }
}
