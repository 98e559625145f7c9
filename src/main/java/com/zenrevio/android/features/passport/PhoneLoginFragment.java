/*
 * A phone-plus-verify-code login form. Text changes in both inputs feed a combineLatest check that
 * enables verifyCodeButton once both fields hold text. navigateForgetPassword asks the presenter
 * to send a code and then counts down on registerButton. navigateRegister submits the phone number
 * and the encoded code, and on true posts a ShopStub event and closes the activity. showAgreement
 * opens PassportActivity in register mode; when that returns RESULT_OK, this fragment passes
 * RESULT_OK up and finishes its own activity. setPresenter must run before onCreateView, because
 * the presenter is bound into the layout there.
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

import contracts.LoginContract;
import app.databinding.LoginTelephoneBinding;
import app.model.ShopStub;
import app.kdl.util.CountdownHelper;
import app.kdl.util.PasswordEncoder;
import app.kdl.util.ResourceUtils;

import com.jakewharton.rxbinding.widget.RxTextView;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class PhoneLoginFragment extends BaseFragment3 implements LoginContract.LoginView {

    /**
     * Request code that onActivityResult matches to recognise the register screen's answer.
     */
    private static final int REQUEST_REGISTER = 9;

    private LoginContract.LoginPresenter presenter;

    private LoginTelephoneBinding binding;

    /**
     * Kept so that a new countdown or onDestroyView can stop the one already running.
     */
    private Subscription countdownSubscription;

    public static PhoneLoginFragment newInstance() {
        return new PhoneLoginFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LoginTelephoneBinding.inflate(inflater, container, false);
        // The layout's action bindings receive whatever presenter is set at this moment, which is
        // null if setPresenter has not run yet.
        binding.setTelephoneActions(presenter);

        // Create the observable of input parameters.
        final Observable phoneObservable = RxTextView.textChanges(binding.usernameInput).skip(1);
        // textChanges emits the current text as soon as it is subscribed; skip(1) drops that
        // emission, so combineLatest fires only after the user has edited both fields, and until
        // then the button keeps its layout state.
        final Observable passwordObservable = RxTextView.textChanges(binding.verifyCodeInput).skip(1);

        // And then we'll process the validation on the input fields.
        Observable.combineLatest(phoneObservable, passwordObservable,
                (telephone, verifyCode) -> isLoginInputValid((CharSequence) telephone, (CharSequence) verifyCode))
                .subscribe(isValid -> updateSubmitButton((Boolean) isValid));

        return binding.getRoot();
    }

    /**
     * TextUtils.isEmpty is true for null and for zero length, so input such as telephone "1" with
     * an empty code yields false.
     */
    static Boolean isLoginInputValid(CharSequence telephone, CharSequence verifyCode) {
        return !TextUtils.isEmpty(telephone)
                && !TextUtils.isEmpty(verifyCode);
    }

    /**
     * The enabled flag and the background are changed together so the button's look always matches
     * whether it can be pressed.
     */
    private void updateSubmitButton(Boolean isValid) {
        final Button button = binding.verifyCodeButton;
        if (isValid) {
            button.setEnabled(true);
            button.setBackgroundResource(R.drawable.btn_red_gradient);
        } else {
            button.setEnabled(false);
            button.setBackgroundResource(R.drawable.btn_disable);
        }
    }

    @Override
    public void navigateRegister() {
        // The verify code is passed through PasswordEncoder before submitLogin, while the phone
        // number is sent as typed.
        final String phone = binding.usernameInput.getText().toString();
        final String verifyCode = PasswordEncoder.encode(binding.verifyCodeInput.getText().toString());
        presenter
                .submitLogin(phone, verifyCode)
                .subscribe(createSubscriber(success -> onLoginSuccess(success)));
    }

    private void onLoginSuccess(Boolean success) {
        // A false result leaves the screen open without any message from this method.
        if (success) {
            EventBusHelper.post(new ShopStub());
            getActivity().finish();
        }
    }

    @Override
    public void navigateForgetPassword() {
        final String phone = binding.usernameInput.getText().toString();
        // An empty phone number shows a toast and sends no request.
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.toast_passport_telephone_null);
        } else {
            presenter
                    .requestLogin(phone)
                    .subscribe(createSubscriber(result -> onVerifyCodeSent(result)));
        }
    }

    /**
     * The value from requestLogin is ignored; only the arrival of a result matters here.
     */
    private void onVerifyCodeSent(Object object) {
        // Start the countdown timer.
        startCountdown();

        // The verify code has been sent.
        showToast(R.string.toast_passport_verify_code_sent);
    }

    @Override
    public void showAgreement() {
        final Intent intent = new Intent(getActivity(), PassportActivity.class);
        intent.putExtra(getString(R.string.type), PassportActivity.TYPE_REGISTER);
        startActivityForResult(intent, REQUEST_REGISTER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK answer to REQUEST_REGISTER closes this screen, and super still receives
        // every result.
        if (REQUEST_REGISTER == requestCode && Activity.RESULT_OK == resultCode) {
            // Tell the parent activity we are done.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void startCountdown() {
        // Stopping the previous countdown first keeps two timers from writing to the same button
        // label.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        // doOnSubscribe disables registerButton as the countdown starts. Each value from onNext is
        // formatted into the label, and onCompleted re-enables the button and restores its text.
        countdownSubscription = CountdownHelper
                .countdown(ResourceUtils.getInteger(R.integer.verify_code_countdown))
                .doOnSubscribe(this::disableVerifyButton)
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object object) {
                        showCountdown((Integer) object);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {
                        binding.registerButton.setEnabled(true);
                        binding.registerButton.setText(R.string.btn_get_verify_code);
                    }

                    public void showCountdown(Integer countdown) {
                        binding.registerButton.setText(ResourceUtils.getFormattedString(R.string.passport_verify_code_countdown, new Object[]{countdown}));
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing stops the countdown callbacks from touching the binding after the view is
        // gone, and clearing the field means startCountdown finds nothing left to stop.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
            countdownSubscription = null;
        }
        super.onDestroyView();
    }

    /**
     * Only registerButton is disabled here; the countdown's onCompleted turns it back on.
     */
    final void disableVerifyButton() {
        binding.registerButton.setEnabled(false);
    }

    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {
        this.presenter = presenter;
    }
}
