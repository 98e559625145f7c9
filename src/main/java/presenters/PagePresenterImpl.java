/*
 * Maps list events to view states with no data of its own: a refresh always shows the list, and a
 * load-more always shows the empty state.
 */
package presenters;

import contracts.PageContract;

public class PagePresenterImpl implements PageContract.PagePresenter {
    private PageContract.PageView view;

    public PagePresenterImpl(PageContract.PageView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void onRefresh() {
        view.showList();
    }

    @Override
    public void onLoadMore() {
        view.showEmpty();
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
