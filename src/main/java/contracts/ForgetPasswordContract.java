/*
 * Pairs a password-reset view with its presenter. The presenter requests a verify code for a
 * mobile number, resets the password with that code, and tells the view when the code was sent or
 * the reset succeeded.
 */
package contracts;

import com.zenrevio.android.features.BasePresenter;
import com.zenrevio.android.features.BaseView;

import rx.Observable;

public interface ForgetPasswordContract {

    interface ForgetPasswordView extends BaseView<ForgetPasswordPresenter> {
        void showCodeSent();

        void showResetSuccess();
    }

    interface ForgetPasswordPresenter extends BasePresenter {
        void onSendCode();

        Observable<Object> requestVerifyCode(String mobile);

        void onReset();

        Observable<Object> resetPassword(String mobile, String verifyCode, String newPassword);
    }
}
