/*
 * Pairs a main screen view with its presenter, one presenter load method for each view show
 * method: banners, notices, menus, tabs and footer.
 */
package contracts;

import com.zenrevio.android.features.BasePresenter;
import com.zenrevio.android.features.BaseView;

public interface MainContract {
    public interface MainView extends BaseView<MainPresenter> {
        void showMainBanners();

        void showMainNotices();

        void showMainMenus();

        void showMainTabs();

        void showMainFooter();
    }

    public interface MainPresenter extends BasePresenter {
        void loadMainBanners();

        void loadMainNotices();

        void loadMainMenus();

        void loadMainTabs();

        void loadMainFooter();
    }
}
