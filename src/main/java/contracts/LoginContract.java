/*
 * Defines a login view that navigates to registration, password recovery and the agreement. Its
 * presenter requests a login code by mobile number, or submits mobile and password and emits
 * whether login succeeded.
 */
package contracts;

import com.zenrevio.android.features.BasePresenter;
import com.zenrevio.android.features.BaseView;

import rx.Observable;

public interface LoginContract {

    interface LoginView extends BaseView<LoginPresenter> {
        void navigateRegister();

        void navigateForgetPassword();

        void showAgreement();
    }

    interface LoginPresenter extends BasePresenter {
        void onShowRegister();

        void onShowForgetPassword();

        void onShowAgreement();

        Observable<Object> requestLogin(String mobile);

        Observable<Boolean> submitLogin(String mobile, String password);

    }
}
