/*
 * Shows the business wallet and lets the user into the withdrawal form only when the wallet's
 * bank-card and balance state allow it. Wallet data is fetched when the activity is created, and
 * again whenever a BankCardChangedEvent arrives on the event bus. applyBankInfo binds the wallet
 * and sets three flags, which the withdraw click checks in order. The second control opens
 * withdrawal history directly.
 */
package com.zenrevio.android.features.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.widget.EventBusHelper;

import org.greenrobot.eventbus.Subscribe;

import adapters.PushApiClient;
import app.databinding.FragBusinessCashBinding;
import app.model.BankCardChangedEvent;
import app.model2.Wallet;

public class WithdrawFragment extends BaseFragment3 {
  private FragBusinessCashBinding binding;

  /**
   * All three flags start false and only applyBankInfo sets them, so a withdraw click before the
   * first load is treated as having no bound card.
   */
  private boolean hasBankCard;
  private boolean bankPassed;
  private boolean hasBalance;

  public static WithdrawFragment newInstance() {
    return new WithdrawFragment();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered here and unregistered in onDestroy, so card changes are heard for the whole life
    // of the fragment.
    EventBusHelper.register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBusHelper.unregister(this);
  }

  // 银行卡变化时刷新界面
  @Subscribe
  public void onEvent(BankCardChangedEvent event) {
    loadBankInfo();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    binding = FragBusinessCashBinding.inflate(inflater, container, false);
    binding.setOnWithdrawClick(WithdrawClickListener.create(this));
    binding.setOnWithdrawTypeClick(WithdrawTypeClickListener.create(this));
    return binding.getRoot();
  }

  final void onWithdrawClick(View v) {
    // The checks run card, then approval, then balance. Only the first failing check shows its
    // toast, and only a missing card also opens BankCardActivity.
    if (!hasBankCard) {
      showToast(R.string.tip_business_bank_card_no_bind);
      startActivity(new Intent(getActivity(), BankCardActivity.class));
    } else if (!bankPassed) {
      showToast(R.string.tip_business_bank_card_no_pass);
    } else if (!hasBalance) {
      showToast(R.string.tip_business_purse_zero);
    } else {
      Intent intent = new Intent(getActivity(), WithDrawActivity.class);
      // TYPE_WITHDRAW_FORM here and TYPE_WITHDRAW_HISTORY in onWithdrawTypeClick are what tell the
      // two entries into WithDrawActivity apart.
      intent.putExtra(getString(R.string.type), WithDrawActivity.TYPE_WITHDRAW_FORM);
      startActivity(intent);
    }
  }

  /**
   * Opens the same activity with TYPE_WITHDRAW_HISTORY and without the card or balance checks.
   */
  void onWithdrawTypeClick(View v) {
    Intent intent = new Intent(getActivity(), WithDrawActivity.class);
    intent.putExtra(getString(R.string.type), WithDrawActivity.TYPE_WITHDRAW_HISTORY);
    startActivity(intent);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    loadBankInfo();
  }

  private void loadBankInfo() {
    PushApiClient.getInstance()
        .getBankInfo()
        .subscribe(createSubscriber(BankInfoCallback.create(this)));
  }

  void applyBankInfo(Wallet response) {
    binding.setWallet(response);
    hasBankCard = response.hasBankCard;
    // Approval needs the exact status string pass; a null status gives false instead of throwing.
    bankPassed = "pass".equals(response.bankCardStatus);
    // Any positive amount counts: 0.01 gives true, while 0 or a negative amount gives false.
    hasBalance = response.businessPurse > 0d;
  }
}
