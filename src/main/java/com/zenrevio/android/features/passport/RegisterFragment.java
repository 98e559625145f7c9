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

public class RegisterFragment extends BaseFragment3 implements RegisterContract.RegisterView {

    private RegisterContract.RegisterPresenter presenter;

    private PassportRegisterBinding binding;

    // Verify code returned by the server, compared with the encoded code the user enters.
    private String expectedVerifyCode;

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PassportRegisterBinding.inflate(inflater, container, false);
        binding.setViewModel(presenter);

        // Create the observable of input parameters.
        final ec.c_2 phoneObservable = bw.aj_2.c(binding.phoneInput).g(1);
        final ec.c_2 passwordObservable = bw.aj_2.c(binding.passwordInput).g(1);
        final ec.c_2 verifyCodeObservable = bw.aj_2.c(binding.verifyCodeInput).g(1);

        // And then we'll process the validation on the input fields.
        ec.c_2
                .a(phoneObservable, passwordObservable, verifyCodeObservable,
                        (phone, password, verifyCode) -> isRegisterInputValid((CharSequence) phone, (CharSequence) password, (CharSequence) verifyCode))
                .g(isValid -> updateSubmitButton((Boolean) isValid));

        return binding.getRoot();
    }

    static Boolean isRegisterInputValid(CharSequence telephone, CharSequence password, CharSequence verifyCode) {
        final int minLengthPassword = ResourceUtils.getInteger(R.integer.min_length_password);
        final boolean isPasswordValid = password.length() >= minLengthPassword;
        return !TextUtils.isEmpty(telephone)
                && !TextUtils.isEmpty(password)
                && !TextUtils.isEmpty(verifyCode)
                && isPasswordValid;
    }

    private void updateSubmitButton(Boolean isValid) {
        final Button button = binding.submitButton;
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
        String phone = binding.phoneInput.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.toast_passport_telephone_null);
        } else {
            presenter
                    .requestRegisterCode(phone)
                    .b(toObserver(verifyCode -> onVerifyCodeSent((String) verifyCode)));
        }
    }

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
        CountdownHelper
                .countdown(ResourceUtils.getInteger(R.integer.verify_code_countdown))
                .b(this::disableVerifyButton)
                .b(new ec.i_2() {
                    @Override
                    public void a_(Object object) {
                        showCountdown((Integer) object);
                    }

                    @Override
                    public void a(Throwable e) {

                    }

                    @Override
                    public void j_() {
                        binding.verifyCodeButton.setEnabled(true);
                        binding.verifyCodeButton.setText(R.string.btn_get_verify_code);
                    }

                    public void showCountdown(Integer countdown) {
                        binding.verifyCodeButton.setText(ResourceUtils.getFormattedString(R.string.passport_verify_code_countdown, new Object[]{countdown}));
                    }
                });
    }

    final void disableVerifyButton() {
        binding.verifyCodeButton.setEnabled(false);
    }

    @Override
    public void showRegisterError() {
        if(!binding.licenseCheckbox.isChecked()){
            showToast(R.string.toast_user_register_license);
        }else {
            final String phone = binding.phoneInput.getText().toString();
            final String password = binding.passwordInput.getText().toString();
            final String verifyCode = PasswordEncoder.encode(binding.verifyCodeInput.getText().toString());

            if (null != verifyCode && verifyCode.equals(expectedVerifyCode)) {
                presenter
                        .register(phone, PasswordEncoder.encode(password), verifyCode)
                        .b(toObserver(success -> onRegisterSuccess((Boolean) success)));
            } else {
                showToast(R.string.toast_passport_verify_error);
            }
        }
    }

    private void onRegisterSuccess(Boolean success) {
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
