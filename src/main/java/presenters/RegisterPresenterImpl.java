/*
 * Runs registration through the API client. requestRegisterCode asks for a code with purpose
 * "register" and maps the response to the code string or null. register submits mobile, code and
 * password, then maps the LoginResult to a Boolean, saving the user and token on success. Success
 * and failure events are passed straight to the view.
 */
package presenters;

import android.text.TextUtils;

import adapters.ApiClient;

import app.kdl.util.UserManager;

import app.model3.LoginResult;

import com.google.gson.internal.LinkedTreeMap;

import contracts.RegisterContract;

import rx.Observable;

public class RegisterPresenterImpl implements RegisterContract.RegisterPresenter {
    private RegisterContract.RegisterView view;

    public RegisterPresenterImpl(RegisterContract.RegisterView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void onRegisterSuccess() {
        view.showRegisterSuccess();
    }

    @Override
    public Observable<String> requestRegisterCode(String mobile) {
        return ApiClient.getInstance().sendVerifyCode(mobile, "register")
                .map(VerifyCodeFunction.getInstance());
    }

    // null unless the response map carries a non-empty verify code
    static String extractVerifyCode(Object data) {
        String result = null;
        if (data instanceof LinkedTreeMap) {
            // The cast requires the verifyCode value to be a String. A missing key reads as null,
            // and TextUtils.isEmpty treats null and empty alike.
            result = (String) ((LinkedTreeMap) data).get("verifyCode");
            if (TextUtils.isEmpty(result)) {
                result = null;
            }
        }
        return result;
    }

    @Override
    public void onRegisterFailed() {
        view.showRegisterError();
    }

    @Override
    public Observable<Boolean> register(String mobile, String verifyCode, String password) {
        return ApiClient.getInstance().register(mobile, verifyCode, password)
                .map(RegisterResultFunction.getInstance());
    }

    static Boolean saveRegisterResult(LoginResult data) {
        boolean result = false;
        // A null result saves nothing and maps to false; otherwise the user and access token are
        // stored before true is returned.
        if (data != null) {
            UserManager.getInstance().saveUser(data.user, data.accessToken);
            result = true;
        }
        return result;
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
