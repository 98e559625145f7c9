/*
 * Relays each main-screen load request straight to the matching show method on the view, with no
 * data or state of its own. The lifecycle callbacks do nothing, so nothing loads unless a caller
 * invokes the load methods.
 */
package presenters;

import contracts.MainContract;

public class MainPresenterImpl implements MainContract.MainPresenter {
    private MainContract.MainView view;

    public MainPresenterImpl(MainContract.MainView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void loadMainBanners() {
        view.showMainBanners();
    }

    @Override
    public void loadMainNotices() {
        view.showMainNotices();
    }

    @Override
    public void loadMainMenus() {
        view.showMainMenus();
    }

    @Override
    public void loadMainTabs() {
        view.showMainTabs();
    }

    @Override
    public void loadMainFooter() {
        view.showMainFooter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }
}
