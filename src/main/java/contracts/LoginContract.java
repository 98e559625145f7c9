package contracts;

import com.zenrevio.android.features.BasePresenter;
import com.zenrevio.android.features.BaseView;

import ec.c_2;

/**
 * Login screen contract. The presenter returns both server requests to the caller and drives
 * navigation through the view.
 */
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

        c_2<Object> requestLogin(String mobile);

        c_2<Boolean> submitLogin(String mobile, String password);

    }
}
