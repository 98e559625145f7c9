/*
 * Drives a form used either to reset a login password or to change a six-digit payment password,
 * chosen by the mode newInstance stores in the arguments. onCreateView binds the layout and
 * combines the input text streams through PairNotEmptyFunction or TripleNotEmptyFunction, whose
 * Boolean results reach updateSubmitButton or updateNextButton through the consumer classes to
 * toggle the submit button. showCodeSent asks for a verification code for the phone the mode
 * selects, and showResetSuccess sends the encoded password and code to the matching ApiClient
 * call. The success handlers show a toast and finish the host activity.
 */
package com.zenrevio.android.features.passport;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import adapters.ApiClient;
import contracts.ForgetPasswordContract;
import app.databinding.PassportForgetPasswordBinding;
import app.kdl.util.CountdownHelper;
import app.kdl.util.PasswordEncoder;
import app.kdl.util.ResourceUtils;
import app.kdl.util.UserManager;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;

import com.jakewharton.rxbinding.widget.RxTextView;

import rx.Observable;
import rx.Subscriber;

public class PasswordResetFragment extends BaseFragment3 implements ForgetPasswordContract.ForgetPasswordView {
    /**
     * Mode values read in onCreate; any other value gets the three-field form in onCreateView and
     * no request from showCodeSent or showResetSuccess.
     */
    public static final int MODE_RESET_PASSWORD = 0;
    public static final int MODE_CHANGE_PAY_PASSWORD = 1;

    private int mode;
    private ForgetPasswordContract.ForgetPasswordPresenter presenter;
    private PassportForgetPasswordBinding binding;

    /**
     * Stores the mode under a key taken from a string resource, the same key onCreate reads back,
     * so onCreate expects the arguments this factory sets.
     */
    public static PasswordResetFragment newInstance(int type) {
        Bundle args = new Bundle();
        PasswordResetFragment fragment = new PasswordResetFragment();

        args.putInt(ResourceUtils.getString(R.string.type), type);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mode = getArguments().getInt(getString(R.string.type));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PassportForgetPasswordBinding.inflate(inflater, container, false);

        // Passes the presenter's current value, so setPresenter has to run before this view is
        // created; a later call does not reach the binding.
        binding.setHandler(presenter);

        // The submit button is only enabled while the required inputs are filled in
        if (mode == MODE_CHANGE_PAY_PASSWORD) {
            binding.passwordInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.passwordInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(6) });
            binding.passwordInput.setHint(R.string.hint_payment_password);

            binding.usernameInput.setVisibility(View.GONE);

            // textChanges emits the current text on subscribe, and skip(1) drops it; combineLatest
            // waits for every source to emit, so the button state only changes after each field
            // has been edited once.
            Observable.combineLatest(
                    RxTextView.textChanges(binding.passwordInput).skip(1),
                    RxTextView.textChanges(binding.verifyCodeInput).skip(1),
                    PairNotEmptyFunction.getInstance())
                    .subscribe(SubmitButtonConsumer.create(this));
        } else {
            Observable.combineLatest(
                    RxTextView.textChanges(binding.usernameInput).skip(1),
                    RxTextView.textChanges(binding.passwordInput).skip(1),
                    RxTextView.textChanges(binding.verifyCodeInput).skip(1),
                    TripleNotEmptyFunction.getInstance())
                    .subscribe(NextButtonConsumer.create(this));
        }

        return binding.getRoot();
    }

    /**
     * TextUtils.isEmpty treats null and zero length alike, so one blank field gives false.
     */
    static Boolean isPairNotEmpty(CharSequence password, CharSequence verifyCode) {
        return !TextUtils.isEmpty(password) && !TextUtils.isEmpty(verifyCode);
    }

    void updateSubmitButton(Boolean isEnable) {
        Button submitButton = binding.submitButton;

        if (isEnable) {
            submitButton.setEnabled(true);
            submitButton.setBackgroundResource(R.drawable.btn_red_gradient);
        } else {
            submitButton.setEnabled(false);
            submitButton.setBackgroundResource(R.drawable.btn_disable);
        }
    }

    /**
     * Besides non-empty fields, the password must reach the min_length_password resource value;
     * with a minimum of 8, a 7-character password gives false even with all three fields filled.
     */
    static Boolean isAllFieldsValid(CharSequence username, CharSequence password, CharSequence verifyCode) {
        int minLength = ResourceUtils.getInteger(R.integer.min_length_password);
        boolean isLongEnough = password.length() >= minLength;

        return !TextUtils.isEmpty(username)
                && !TextUtils.isEmpty(password)
                && !TextUtils.isEmpty(verifyCode)
                && isLongEnough;
    }

    void updateNextButton(Boolean isEnable) {
        Button submitButton = binding.submitButton;

        if (isEnable) {
            submitButton.setEnabled(true);
            submitButton.setBackgroundResource(R.drawable.btn_red_gradient);
        } else {
            submitButton.setEnabled(false);
            submitButton.setBackgroundResource(R.drawable.btn_disable);
        }
    }

    @Override
    public void showCodeSent() {
        // Phone and type stay null when the mode matches neither constant, and then no request is
        // sent.
        String phone = null;
        String type = null;

        if (mode == MODE_RESET_PASSWORD) {
            // In reset mode the phone is typed into the username field and must be non-empty
            // before any request.
            phone = binding.usernameInput.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                showToastRes(R.string.toast_passport_telephone_null);
                return;
            }

            type = "forgetPw";
        } else if (MODE_CHANGE_PAY_PASSWORD == mode) {
            type = "changePayPassword";
            // Payment mode takes the logged-in user's phone, since the username field is hidden in
            // that mode.
            phone = UserManager.getInstance().getUser().mobilePhone;
        }

        if (type != null) {
            ApiClient.getInstance().sendVerifyCode(phone, type)
                    .subscribe(createSubscriber(PasswordCodeConsumer.create(this)));
        }
    }

    final void onVerifyCodeSent(Object response) {
        startCountdown();
        showToastRes(R.string.toast_passport_verify_code_sent);
    }

    /**
     * Counts down from the verify_code_countdown resource, writing each count into the label of
     * backButton; onCompleted re-enables that button and restores its get-code label.
     */
    private void startCountdown() {
        CountdownHelper.countdown(ResourceUtils.getInteger(R.integer.verify_code_countdown))
                .doOnSubscribe(PasswordRetryAction.create(this))
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        showCountdown(((Integer) o));
                    }

                    @Override
                    public void onCompleted() {
                        binding.backButton.setEnabled(true);
                        binding.backButton.setText(R.string.btn_get_verify_code);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    void showCountdown(Integer count) {
                        binding.backButton.setText(
                                ResourceUtils.getFormattedString(R.string.passport_verify_code_countdown, new Object[] { count }));
                    }
                });
    }

    final void disableCodeButton() {
        binding.backButton.setEnabled(false);
    }

    @Override
    public void showResetSuccess() {
        String phone = binding.usernameInput.getText().toString();
        String password = binding.passwordInput.getText().toString();
        String verifyCode = binding.verifyCodeInput.getText().toString();

        // resetPassword takes the phone, then the encoded password and code; updatePayPassword
        // takes the encoded code first and the password second, and no phone.
        switch (mode) {
            case MODE_RESET_PASSWORD:
                ApiClient.getInstance().resetPassword(phone, PasswordEncoder.encode(password), PasswordEncoder.encode(verifyCode))
                        .subscribe(createSubscriber(PasswordResultConsumer.create(this)));
                break;

            case MODE_CHANGE_PAY_PASSWORD:
                ApiClient.getInstance().updatePayPassword(PasswordEncoder.encode(verifyCode), PasswordEncoder.encode(password))
                        .subscribe(createSubscriber(PasswordCountdownConsumer.create(this)));
                break;
        }
    }

    /**
     * Both success handlers show the same toast and finish the host activity, so getActivity must
     * still return it.
     */
    final void onPasswordResetSuccess(Object response) {
        showToastRes(R.string.toast_passport_reset_password_success);

        getActivity().finish();
    }

    void onPayPasswordChangeSuccess(Object response) {
        showToastRes(R.string.toast_passport_reset_password_success);

        getActivity().finish();
    }

    @Override
    public void setPresenter(ForgetPasswordContract.ForgetPasswordPresenter presenter) {
        this.presenter = presenter;
    }
}
