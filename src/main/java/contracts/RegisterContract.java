/*
 * Pairs a registration view with its presenter. The presenter requests a code for a mobile number,
 * registers with mobile, code and password, and reports success or failure to the view.
 */
package contracts;

import com.zenrevio.android.features.BasePresenter;
import com.zenrevio.android.features.BaseView;

import rx.Observable;

public interface RegisterContract {

    interface RegisterView extends BaseView<RegisterPresenter> {
        void showRegisterSuccess();

        void showRegisterError();
    }

    interface RegisterPresenter extends BasePresenter {
        void onRegisterSuccess();

        Observable<String> requestRegisterCode(String mobile);

        void onRegisterFailed();

        Observable<Boolean> register(String mobile, String verifyCode, String password);
    }
}
