/*
 * Drives the three-step password change. The step methods tell the view which step to show.
 * submitNewPassword sends the old and new password to the API client's loginWithPassword and maps
 * the LoginResult to a Boolean.
 */
package presenters;

import adapters.ApiClient;

import app.kdl.util.UserManager;

import app.model3.LoginResult;

import contracts.ModifyPasswordContract;

import rx.Observable;

public class ModifyPasswordPresenterImpl implements ModifyPasswordContract.ModifyPasswordPresenter {
    private ModifyPasswordContract.ModifyPasswordView view;

    public ModifyPasswordPresenterImpl(ModifyPasswordContract.ModifyPasswordView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void onStepOne() {
        view.showStepOne();
    }

    @Override
    public void onStepTwo() {
        view.showStepTwo();
    }

    @Override
    public void onStepThree() {
        view.showStepThree();
    }

    @Override
    public Observable<Boolean> submitNewPassword(String oldPassword, String newPassword) {
        // Because the response is mapped through ModifyPasswordResultFunction, a non-null response
        // also replaces the stored user and access token.
        return ApiClient.getInstance().loginWithPassword(oldPassword, newPassword)
                .map(ModifyPasswordResultFunction.getInstance());
    }

    static Boolean saveModifyResult(LoginResult data) {
        // Uses the same rule as the login flow: non-null data is saved and yields true, while null
        // yields false and saves nothing.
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
