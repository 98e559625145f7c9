/*
 * Declares the view and presenter pair for a business form. The presenter asks the view to show
 * type or area choices, and save and update return Observables that emit the numeric id of the
 * stored record.
 */
package contracts;

import com.zenrevio.android.features.BasePresenter;
import com.zenrevio.android.features.BaseView;

import rx.Observable;

public interface BusinessContract {

    interface BusinessView extends BaseView<BusinessPresenter> {
        void showTypes();

        void showAreas();
    }

    interface BusinessPresenter extends BasePresenter {
        void onSelectType();

        void onSelectArea();

        Observable<Long> saveBusiness(String shopKeepName, String shopKeepType, String shopKeepArea,
                               String shopKeepAddress);

        Observable<Long> updateBusiness(String shopKeepId, String shopKeepName, String shopKeepType,
                                 String shopKeepArea, String shopKeepAddress);
    }

}
