/*
 * Shows one cash withdrawal: the id comes from the arguments, onActivityCreated requests it with
 * viewCash, and WithdrawDetailCallback hands the result to showWithdrawStatus. That method binds
 * the whole record, a bank name and card code remark and the bank icon, then picks status texts,
 * an icon and the reason line's visibility from cashStatus.
 */
package com.zenrevio.android.features.usercenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import adapters.ApiClient;
import app.databinding.FragWithdrawDetailBinding;
import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;
import app.model2.CashWithdrawal;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment;

import java.util.Locale;

public class WithdrawDetailFragment extends BaseFragment {
    /**
     * Stays 0 when the fragment has no arguments, and 0 is then requested.
     */
    private int withdrawId;
    private FragWithdrawDetailBinding binding;

    public static WithdrawDetailFragment newInstance(int withdrawId) {
        Bundle args = new Bundle();
        // Stored under the id string resource as key; onCreate reads it back with the same key.
        args.putInt(ResourceUtils.getString(R.string.id), withdrawId);

        WithdrawDetailFragment fragment = new WithdrawDetailFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            withdrawId = args.getInt(getString(R.string.id));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because showWithdrawStatus writes to it once the response arrives.
        binding = FragWithdrawDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onCreateView has already set binding by now, so the callback can write to it.
        loadWithdrawDetail();
    }

    private void loadWithdrawDetail() {
        ApiClient.getInstance()
                .viewCash(withdrawId)
                .subscribe(createSubscriber(WithdrawDetailCallback.create(this)));
    }

    // package-visible for the callback class
    void showWithdrawStatus(CashWithdrawal detail) {
        // detail.bank, detail.bankCard and cashStatus are used without null checks; a null
        // cashStatus makes the string switch throw NullPointerException.
        binding.setDetail(detail);
        // Example: bank name X and card code 1234 give the remark X(1234).
        binding.setRemark(String.format(Locale.CHINA, "%s(%s)", detail.bank.bankName, detail.bankCard.cardCode));
        ImageLoader.load(detail.bank.bankIcon, binding.bankCardIcon);

        // "failure" and "noPass" render identically and are the only states that show reasonText;
        // an unknown status leaves the views untouched.
        switch (detail.cashStatus) {
            case "pending":
                binding.statusText.setText(R.string.withdraw_status_pending);
                binding.statusDetailText.setText(R.string.withdraw_status_detail_pending);
                // Every known case sets both texts, the left icon and the reason visibility, so no
                // state from an earlier status is left behind.
                binding.statusDetailText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_withdraw_pply, 0, 0, 0);
                binding.reasonText.setVisibility(View.GONE);
                break;

            case "failure":
                binding.statusText.setText(R.string.withdraw_status_failure);
                binding.statusDetailText.setText(R.string.withdraw_status_detail_failure);
                binding.statusDetailText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_withdraw_fail, 0, 0, 0);
                binding.reasonText.setVisibility(View.VISIBLE);
                break;

            // pass uses the handle icon, unlike complete, which uses the success icon.
            case "pass":
                binding.statusText.setText(R.string.withdraw_status_pass);
                binding.statusDetailText.setText(R.string.withdraw_status_detail_pass);
                binding.statusDetailText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_withdraw_handle, 0, 0, 0);
                binding.reasonText.setVisibility(View.GONE);
                break;

            case "noPass":
                binding.statusText.setText(R.string.withdraw_status_failure);
                binding.statusDetailText.setText(R.string.withdraw_status_detail_failure);
                binding.statusDetailText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_withdraw_fail, 0, 0, 0);
                binding.reasonText.setVisibility(View.VISIBLE);
                break;

            case "complete":
                binding.statusText.setText(R.string.withdraw_status_complete);
                binding.statusDetailText.setText(R.string.withdraw_status_detail_complete);
                binding.statusDetailText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_withdraw_success, 0, 0, 0);
                binding.reasonText.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }
}
