/*
 * Drives a username and password form whose submit button is enabled only when both fields are
 * non-empty. showStepOne encodes the password and submits through the presenter; on success it
 * posts a ShopStub event and closes the activity. showStepTwo opens PassportActivity for a
 * forgotten password. showStepThree opens it for registration and expects a result; a successful
 * registration result closes this activity with RESULT_OK as well.
 */
package com.zenrevio.android.features.passport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.widget.EventBusHelper;

import contracts.ModifyPasswordContract;
import app.databinding.LoginUserBinding;
import app.model.ShopStub;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import app.kdl.util.PasswordEncoder;
import com.jakewharton.rxbinding.widget.RxTextView;

public class PassportAccountFragment extends BaseFragment3 implements ModifyPasswordContract.ModifyPasswordView {
    /**
     * Identifies the registration screen's result in onActivityResult.
     */
    private static final int REQUEST_PASSPORT = 16;
    private LoginUserBinding binding;
    private ModifyPasswordContract.ModifyPasswordPresenter presenter;

    public static PassportAccountFragment newInstance() {
        return new PassportAccountFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LoginUserBinding.inflate(inflater, container, false);
        // The presenter is handed to the binding here, so setPresenter must run before the view is
        // created.
        binding.setUserActions(presenter);
        // RxTextView emits each field's current text on subscription, and skip(1) drops that
        // value, so nothing is emitted until both fields have been edited at least once; after
        // that, every edit recomputes the state. For example, typing in the username alone emits
        // nothing; the first keystroke in the password then emits true if the username is
        // non-empty.
        Observable.combineLatest(RxTextView.textChanges(binding.usernameInput).skip(1), RxTextView.textChanges(binding.passwordInput).skip(1), (CharSequence username, CharSequence password) -> !TextUtils.isEmpty(username) && !TextUtils.isEmpty(password))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isEnable -> setSubmitEnabled(isEnable));
        return binding.getRoot();
    }

    /**
     * Keeps the enabled state and the background in step: the red gradient when enabled,
     * btn_disable when not.
     */
    private void setSubmitEnabled(Boolean isEnable) {
        Button submitButton =  binding.loginButton;
        if (isEnable) {
            submitButton.setEnabled(true);
            submitButton.setBackgroundResource(R.drawable.btn_red_gradient);
        } else {
            submitButton.setEnabled(false);
            submitButton.setBackgroundResource(R.drawable.btn_disable);
        }
    }

    @Override
    public void showStepOne() {
        String username =  binding.usernameInput.getText().toString();
        // The password goes through PasswordEncoder before it reaches the presenter, while the
        // username is sent exactly as typed.
        String encryptedPassword = PasswordEncoder.encode( binding.passwordInput.getText().toString());
        // Only a true result acts: ShopStub is posted for other listeners and the hosting activity
        // is closed, while false leaves the form open.
        presenter.submitNewPassword(username, encryptedPassword).subscribe(createSubscriber((Boolean isSubmitSuccess) -> {
            if (isSubmitSuccess) {
                EventBusHelper.post(new ShopStub());
                getActivity().finish();
            }
        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Both the request code and RESULT_OK must match, so a cancelled registration keeps this
        // screen open.
        if (REQUEST_PASSPORT == requestCode && Activity.RESULT_OK == resultCode) {
            // The OK result is passed on to whoever started this activity before it closes.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void showStepTwo() {
        Intent intent = new Intent(getActivity(), PassportActivity.class);
        intent.putExtra(getString(R.string.type), PassportActivity.TYPE_FORGET_PASSWORD);
        // Started without a result request, so returning from this screen never reaches
        // onActivityResult.
        startActivity(intent);
    }

    @Override
    public void showStepThree() {
        Intent intent = new Intent(getActivity(), PassportActivity.class);
        intent.putExtra(getString(R.string.type), PassportActivity.TYPE_REGISTER);
        startActivityForResult(intent, REQUEST_PASSPORT);
    }

    @Override
    public void setPresenter(ModifyPasswordContract.ModifyPasswordPresenter presenter) {
        this.presenter = presenter;
    }
}
