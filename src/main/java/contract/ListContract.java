/*
 * Pairs ListPresenter, a ProfileFragment over ListViewer, with ListViewer, which returns an
 * Observable of GoodsInfo for a goods id.
 */
package contract;

import app.model2.GoodsInfo;

import com.zenrevio.android.features.BasePresenter;
import com.zenrevio.android.features.ProfileFragment;

import rx.Observable;

public interface ListContract {

    interface ListPresenter extends ProfileFragment<ListViewer>{ }

    interface ListViewer extends BasePresenter{
        Observable<GoodsInfo> fetchDetail(long goodsId);
    }
}
