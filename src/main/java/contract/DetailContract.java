/*
 * Pairs DetailPresenter, a ProfileFragment over DetailViewer, with DetailViewer, which returns an
 * Observable of ShopHome for a goods id.
 */
package contract;

import app.model3.ShopHome;

import com.zenrevio.android.features.BasePresenter;
import com.zenrevio.android.features.ProfileFragment;

import rx.Observable;

public interface DetailContract {

    interface DetailPresenter extends ProfileFragment<DetailViewer>{ }

    interface DetailViewer extends BasePresenter{
        Observable<ShopHome> fetchDetail(long goodsId);
    }

}
