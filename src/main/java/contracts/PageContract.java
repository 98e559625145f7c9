/*
 * Pairs a paged list view, which shows either a list or an empty state, with a presenter driven by
 * refresh and load-more events.
 */
package contracts;

import com.zenrevio.android.features.BasePresenter;
import com.zenrevio.android.features.BaseView;

public interface PageContract {

    public interface PageView extends BaseView<PagePresenter> {
        void showList();

        void showEmpty();
    }

    public interface PagePresenter extends BasePresenter {
        void onRefresh();

        void onLoadMore();
    }
}
