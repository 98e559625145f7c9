/*
 * Handles login. Navigation requests go straight to the view, and requestLogin asks the API client
 * for a code with purpose "login". submitLogin logs in by mobile and password and maps the result
 * through LoginResultFunction. That function stores the user and access token and emits true; a
 * null result emits false.
 */
package presenters;

import android.support.annotation.NonNull;

import adapters.ApiClient;

import app.kdl.util.UserManager;

import app.model3.LoginResult;

import contracts.LoginContract;

import rx.Observable;

public class LoginPresenterImpl implements LoginContract.LoginPresenter {
    private LoginContract.LoginView view;

    public LoginPresenterImpl(@NonNull LoginContract.LoginView loginView) {
        view = loginView;
        // Registering in the constructor lets the view call back into this presenter as soon as it
        // is built.
        view.setPresenter(this);
    }

    @Override
    public void onShowRegister() {
        view.navigateRegister();
    }

    @Override
    public void onShowForgetPassword() {
        view.navigateForgetPassword();
    }

    @Override
    public void onShowAgreement() {
        view.showAgreement();
    }

    @Override
    public Observable<Object> requestLogin(String mobile) {
        return ApiClient.getInstance().sendVerifyCode(mobile, "login");
    }

    @Override
    public Observable<Boolean> submitLogin(String mobile, String password) {
        return ApiClient.getInstance().loginWithTelephone(mobile, password)
                .map(LoginResultFunction.getInstance());
    }

    // stores the logged-in user; true when a result was received
    static Boolean saveLoginResult(LoginResult data) {
        // Null data leaves the stored user unchanged and returns false. Any non-null result counts
        // as success, whatever its fields hold.
        boolean result = false;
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
