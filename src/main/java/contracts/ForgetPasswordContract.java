package contracts;

import com.zenrevio.android.features.BasePresenter;
import com.zenrevio.android.features.BaseView;

import ec.c_2;

/**
 * Password reset by mobile number: first request a verify code, then reset with that code and a
 * new password.
 */
public interface ForgetPasswordContract {

    interface ForgetPasswordView extends BaseView<ForgetPasswordPresenter> {
        void showCodeSent();

        void showResetSuccess();
    }

    interface ForgetPasswordPresenter extends BasePresenter {
        void onSendCode();

        c_2<Object> requestVerifyCode(String mobile);

        void onReset();

        c_2<Object> resetPassword(String mobile, String verifyCode, String newPassword);
    }
}
