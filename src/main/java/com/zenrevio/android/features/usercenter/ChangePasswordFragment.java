/*
 * Password change form that checks the two inputs, sends both passwords encoded by PasswordEncoder
 * and, on success, signs the user out. Submit clicks come through ChangePasswordClickListener, the
 * update result through PasswordChangedCallback, and the sign-out result through
 * AccountFetchErrorCallback, which finishes the host activity. The input fields are set in
 * onCreateView and read only on submit, so submitting needs the view to exist.
 */
package com.zenrevio.android.features.usercenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.widget.EditTextPassword;
import com.zenrevio.android.widget.EventBusHelper;

import adapters.ApiClient;
import app.databinding.PasswordChangeBinding;
import app.model.UserChangedEvent;
import app.kdl.util.PasswordEncoder;
import app.kdl.util.UserManager;
import rx.Observable;

public class ChangePasswordFragment extends BaseFragment3 {

    private EditText originalPasswordInput;
    private EditTextPassword newPasswordInput;

    public static ChangePasswordFragment newInstance() {
        return new ChangePasswordFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        PasswordChangeBinding binding = PasswordChangeBinding.inflate(inflater, container, false);
        this.originalPasswordInput = binding.originPasswordInput;
        this.newPasswordInput = binding.newPasswordInput;
        // Only the new-password field gets this flag; the old-password field is a plain EditText.
        this.newPasswordInput.setHideLiftIcon(true);
        binding.setSubmitClickHandler(ChangePasswordClickListener.create(this));
        return binding.getRoot();
    }

    private void onSubmitClick(View view) {
        submitPasswordChange();
    }

    private void submitPasswordChange() {
        // Neither password is trimmed, so spaces count toward the length.
        String origin = originalPasswordInput.getText().toString();
        String newPass = newPasswordInput.getText().toString();
        // Checks run in order and stop at the first failure: empty old, empty new, new shorter
        // than 6. Example: old "abc" with new "12345" shows the length toast, while "123456" is
        // sent; the old password has no length rule.
        if (TextUtils.isEmpty(origin)) {
            showToast(R.string.toast_user_password_change_origin);
        } else if (TextUtils.isEmpty(newPass)) {
            showToast(R.string.toast_user_password_change_new);
        } else if (newPass.length() < 6) {
            showToast(R.string.toast_user_password_length);
        } else {
            ApiClient
                    .getInstance()
                    .updatePassword(PasswordEncoder.encode(origin), PasswordEncoder.encode(newPass))
                    .subscribe(createSubscriber(PasswordChangedCallback.create(this)));
        }
    }

    /**
     * The sign-out is built first, while the token is still held. The stored user is then cleared
     * before UserChangedEvent is posted, so subscribers run after the clear. The sign-out is sent last.
     */
    final void onPasswordChanged(Object response) {
        showToast(R.string.toast_passport_reset_password_success);
        Observable<Object> signOut = ApiClient.getInstance().signOut();
        UserManager.getInstance().clear();
        EventBusHelper.post(new UserChangedEvent());
        fetchAccount(signOut);
    }

    private void onRequestError(Object message) {
        // Finishes the host activity whatever object arrives; the object is not shown to the user.
        getActivity().finish();
    }

    private void fetchAccount(Observable<Object> signOut) {
        // Only subscribes here; the callback on this subscription finishes the activity.
        signOut.subscribe(createSubscriber(AccountFetchErrorCallback.create(this)));
    }

    // Entry points for the listener classes, which cannot reach the private handlers.
    static void dispatchSubmitClick(ChangePasswordFragment fragment, View view) {
        fragment.onSubmitClick(view);
    }

    static void dispatchRequestError(ChangePasswordFragment fragment, Object response) {
        fragment.onRequestError(response);
    }
}
