/*
 * Withdraw screen that shows the purse balance and the bank card receiving the money, and submits
 * the amount the user types. onActivityCreated starts two independent requests whose callbacks
 * fill the binding; the card callback also stores the card id in accountId, which the submit
 * request uses. A text watcher caps the input at two decimal places, and submit rejects empty
 * amounts and amounts below 10 before calling saveBusinessCash.
 */
package com.zenrevio.android.features.usercenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import adapters.ApiClient;
import app.databinding.FragWithdrawBinding;
import app.kdl.util.ImageLoader;
import app.model.BankCardChangedEvent;
import app.model2.PurseSummary;
import app.model3.BankCardWrapper;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment;
import com.zenrevio.android.widget.EventBusHelper;

import java.util.Locale;

public class WithdrawAmountFragment extends BaseFragment {
    private FragWithdrawBinding binding;
    /**
     * Zero until showAmountInfo runs; a submit made before the card response arrives sends 0.
     */
    private long accountId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragWithdrawBinding.inflate(inflater, container, false);
        binding.setClickListener(WithdrawAmountClickHandler.create(this));
        binding.withdrawInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                int index = string.indexOf(".");
                // 小数点后最多保留两位
                if (index > 0 && string.length() - index - 1 > 2) {
                    s.delete(index + 3, index + 4);
                }
            }
        });
        return binding.getRoot();
    }

    void onSubmitClick(View view) {
        submitWithdraw();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The two loads run independently, so their callbacks may arrive in either order.
        loadBalance();
        loadLimits();
    }

    private void loadBalance() {
        ApiClient.getInstance()
                .getBusinessAmount()
                .subscribe(createSubscriber(BalanceCallback.create(this)));
    }

    // package-visible for the callback class
    void showBalance(PurseSummary summary) {
        binding.setBalance(summary);
    }

    private void loadLimits() {
        ApiClient.getInstance().getBankCardInfoByType()
                .subscribe(createSubscriber(AmountInfoCallback.create(this)));
    }

    // package-visible for the callback class
    void showAmountInfo(BankCardWrapper bankCard) {
        // Kept for submitWithdraw; the label shows the bank name followed by the card code in
        // parentheses.
        accountId = bankCard.bankCard.cardId;
        ImageLoader.load(bankCard.bankCard.bank.bankIcon, binding.bankCardIcon);
        binding.setCardNumber(String.format(Locale.CHINA, "%s(%s)", bankCard.bankCard.bank.bankName, bankCard.bankCard
                .cardCode));
    }

    private void submitWithdraw() {
        String amount = binding.withdrawInput.getText().toString();
        // Checks run in order: empty text, then below 10; text Double.parseDouble rejects, such as
        // a lone point, counts as 0 and gets the minimum-amount toast.
        if (TextUtils.isEmpty(amount)) {
            showToast(R.string.toast_withdraw_amount_null);
        } else if (parseAmount(amount) < 10) {
            //提现最小额度判断.
            showToast(R.string.toast_withdraw_amount_limit_10);
        } else {
            // The raw text is sent, not the parsed double, so 10.50 goes out exactly as typed.
            ApiClient.getInstance()
                    .saveBusinessCash(accountId, amount)
                    .subscribe(createSubscriber(WithdrawSubmitCallback.create(this)));
        }
    }

    private static double parseAmount(String amount) {
        try {
            // Any NumberFormatException turns into 0, which always fails the minimum check.
            return Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // package-visible for the callback class
    void onWithdrawSuccess(Object o) {
        showToast(R.string.toast_business_withdraw_success);

        // Posted before finish, so subscribers to BankCardChangedEvent can refresh.
        EventBusHelper.post(new BankCardChangedEvent());

        getActivity().finish();
    }
}
