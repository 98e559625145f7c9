/*
 * Forwards password recovery to the API client and relays UI steps to the view. requestVerifyCode
 * asks for a code tagged with the "forgetPw" purpose, and resetPassword passes the client's
 * response through unchanged.
 */
package presenters;

import adapters.ApiClient;

import contracts.ForgetPasswordContract;

import rx.Observable;

public class ForgetPasswordPresenterImpl implements ForgetPasswordContract.ForgetPasswordPresenter {
    private ForgetPasswordContract.ForgetPasswordView view;

    public ForgetPasswordPresenterImpl(ForgetPasswordContract.ForgetPasswordView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void onSendCode() {
        view.showCodeSent();
    }

    @Override
    public Observable<Object> requestVerifyCode(String mobile) {
        return ApiClient.getInstance().sendVerifyCode(mobile, "forgetPw");
    }

    @Override
    public void onReset() {
        view.showResetSuccess();
    }

    @Override
    public Observable<Object> resetPassword(String mobile, String verifyCode, String newPassword) {
        // The client takes the new password before the verify code, the reverse of this method's
        // own parameter order.
        return ApiClient.getInstance().resetPassword(mobile, newPassword, verifyCode);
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
