/*
 * A registration form with phone, password and verify code inputs. A three-way combineLatest
 * enables buttonSecond only when all three fields hold text and the password meets a minimum
 * length. showRegisterSuccess asks the presenter for a code, stores the returned value and counts
 * down on buttonFirst. showRegisterError first requires the license checkbox, then compares the
 * encoded code the user typed with the stored value, and only on a match sends the phone number,
 * the encoded password and the code. A true result posts a ShopStub event and asks the host
 * PassportActivity to show the register guide.
 */
package com.zenrevio.android.features.passport;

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

import contracts.RegisterContract;
import app.databinding.PassportRegisterBinding;
import app.model.ShopStub;
import app.kdl.util.CountdownHelper;
import app.kdl.util.PasswordEncoder;
import app.kdl.util.ResourceUtils;

import com.jakewharton.rxbinding.widget.RxTextView;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class RegisterFragment extends BaseFragment3 implements RegisterContract.RegisterView {

    /**
     * Must be set through setPresenter before onCreateView, which binds it into the layout as the
     * view model.
     */
    private RegisterContract.RegisterPresenter presenter;

    private PassportRegisterBinding binding;

    // Verify code returned by the server, compared with the encoded code the user enters.
    private String expectedVerifyCode;

    /**
     * Cleared in onDestroyView so that a countdown which is still running does not write to a
     * destroyed view.
     */
    private Subscription countdownSubscription;

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PassportRegisterBinding.inflate(inflater, container, false);
        binding.setViewModel(presenter);

        // Create the observable of input parameters.
        final Observable phoneObservable = RxTextView.textChanges(binding.usernameInput).skip(1);
        final Observable passwordObservable = RxTextView.textChanges(binding.passwordInput).skip(1);
        // skip(1) drops the value each field emits on subscription, so validation starts only
        // after all three fields have been edited.
        final Observable verifyCodeObservable = RxTextView.textChanges(binding.verifyCodeInput).skip(1);

        // And then we'll process the validation on the input fields.
        Observable
                .combineLatest(phoneObservable, passwordObservable, verifyCodeObservable,
                        (phone, password, verifyCode) -> isRegisterInputValid((CharSequence) phone, (CharSequence) password, (CharSequence) verifyCode))
                .subscribe(isValid -> updateSubmitButton((Boolean) isValid));

        return binding.getRoot();
    }

    /**
     * The minimum length is read from resources on every call. With a minimum of 6, for example, a
     * five-character password fails even when the other two fields are filled. The empty-password
     * check still rejects an empty field when the minimum is 0.
     */
    static Boolean isRegisterInputValid(CharSequence telephone, CharSequence password, CharSequence verifyCode) {
        final int minLengthPassword = ResourceUtils.getInteger(R.integer.min_length_password);
        final boolean isPasswordValid = password.length() >= minLengthPassword;
        return !TextUtils.isEmpty(telephone)
                && !TextUtils.isEmpty(password)
                && !TextUtils.isEmpty(verifyCode)
                && isPasswordValid;
    }

    /**
     * The enabled flag and the background are switched together so the button's appearance follows
     * its state.
     */
    private void updateSubmitButton(Boolean isValid) {
        final Button button = binding.buttonSecond;
        if (isValid) {
            button.setEnabled(true);
            button.setBackgroundResource(R.drawable.btn_red_gradient);
        } else {
            button.setEnabled(false);
            button.setBackgroundResource(R.drawable.btn_disable);
        }
    }

    @Override
    public void showRegisterSuccess() {
        String phone = binding.usernameInput.getText().toString();
        // An empty phone number shows a toast and requests no code.
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.toast_passport_telephone_null);
        } else {
            presenter
                    .requestRegisterCode(phone)
                    .subscribe(createSubscriber(verifyCode -> onVerifyCodeSent(verifyCode)));
        }
    }

    /**
     * A null code does nothing: no countdown starts, no toast appears, and any previously stored
     * code is kept.
     */
    private void onVerifyCodeSent(String verifyCode) {
        if (null != verifyCode) {
            // Save the verify code.
            expectedVerifyCode = verifyCode;

            // Start the countdown timer.
            startCountdown();

            // The verify code has been sent.
            showToast(R.string.toast_passport_verify_code_sent);
        }
    }

    private void startCountdown() {
        // buttonFirst is disabled when the countdown subscribes, each emitted number is formatted
        // into its label, and on completion the button is re-enabled with its original text.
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
                        binding.buttonFirst.setEnabled(true);
                        binding.buttonFirst.setText(R.string.btn_get_verify_code);
                    }

                    public void showCountdown(Integer countdown) {
                        binding.buttonFirst.setText(ResourceUtils.getFormattedString(R.string.passport_verify_code_countdown, new Object[]{countdown}));
                    }
                });
    }

    /**
     * Only buttonFirst is disabled here; the countdown's onCompleted turns it back on.
     */
    final void disableVerifyButton() {
        binding.buttonFirst.setEnabled(false);
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown so that its callbacks cannot reach the binding after the view is
        // destroyed.
        if (null != countdownSubscription) {
            countdownSubscription.unsubscribe();
            countdownSubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public void showRegisterError() {
        // The license checkbox is checked first; while it is unchecked only a toast is shown and
        // nothing is validated or sent.
        if(!binding.checkboxLicense.isChecked()){
            showToast(R.string.toast_user_register_license);
        }else {
            final String phone = binding.usernameInput.getText().toString();
            final String password = binding.passwordInput.getText().toString();
            // If no code has been requested yet, expectedVerifyCode is null, equals returns false,
            // and the error toast is shown.
            final String verifyCode = PasswordEncoder.encode(binding.verifyCodeInput.getText().toString());

            // The verify code goes to register in its encoded form, and the password is encoded on
            // the same call.
            if (null != verifyCode && verifyCode.equals(expectedVerifyCode)) {
                presenter
                        .register(phone, PasswordEncoder.encode(password), verifyCode)
                        .subscribe(createSubscriber(success -> onRegisterSuccess(success)));
            } else {
                showToast(R.string.toast_passport_verify_error);
            }
        }
    }

    private void onRegisterSuccess(Boolean success) {
        // The host activity must be a PassportActivity, or the cast throws ClassCastException; a
        // false result leaves the form as it is.
        if (success) {
            EventBusHelper.post(new ShopStub());
            PassportActivity activity = ((PassportActivity) getActivity());
            activity.showRegisterGuide();
        }
    }
    @Override
    public void setPresenter(RegisterContract.RegisterPresenter presenter) {
        this.presenter = presenter;
    }
}
