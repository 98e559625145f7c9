/*
 * Form for submitting a bank card with bank type, card number, holder name, phone and ID number.
 * onActivityCreated requests the bank list, BankListMapper pulls the Bank list out of the BankList
 * response, and BankListCallbackHandler stores it in bankTypes. The navigation click and the
 * submit click reach the fragment through BankCardClickHandler and BankCardSubmitHandler. The
 * picker dialog is built once from bankTypes and reused, and a pick fills selectedBankType, which
 * bindCard needs before it calls saveBankCard. On success a BankCardChangedEvent is posted and the
 * activity goes back.
 */
package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import adapters.ApiClient;
import app.databinding.FragBankCardVerifyBinding;
import app.kdl.util.JsonUtils;
import app.kdl.util.ResourceUtils;
import app.model.BankCardChangedEvent;
import app.model2.Bank;
import app.model2.BankCard;
import app.model3.BankList;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment;
import com.zenrevio.android.widget.EventBusHelper;

import java.util.List;

public class BankCardBindFragment extends BaseFragment {
    private TextView bankTypeView;
    private EditText cardNumberInput;
    private EditText accountNameInput;
    private EditText phoneInput;
    private EditText idCardInput;

    private AlertDialog bankTypeDialog;
    private List<Bank> bankTypes;
    private Bank selectedBankType;
    private BankCard bankCard;

    /**
     * The card is serialized to JSON and stored under the bankcard string resource as key; with a
     * null card no arguments Bundle is set at all.
     */
    public static BankCardBindFragment newInstance(BankCard bankCard) {
        BankCardBindFragment fragment = new BankCardBindFragment();
        if (bankCard != null) {
            String bankCardStr = JsonUtils.toJson(bankCard);
            Bundle data = new Bundle();
            data.putString(ResourceUtils.getString(R.string.bankcard), bankCardStr);

            fragment.setArguments(data);
        }
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {

        FragBankCardVerifyBinding binding = FragBankCardVerifyBinding.inflate(inflater, container, false);
        // With no bankCard the layout's hidden flag is set to true before the views are wired.
        if (bankCard == null) {
            binding.setHidden(true);
        }

        binding.setOnNavigationClick(BankCardClickHandler.create(this));
        binding.setOnSubmitClick(BankCardSubmitHandler.create(this));

        // The input views are kept as fields because onSubmitClick reads them later, after
        // onCreateView has returned.
        bankTypeView = binding.bankCardType;
        cardNumberInput = binding.cardNumberEdit;
        accountNameInput = binding.cardHolderEdit;
        phoneInput = binding.phoneEdit;
        idCardInput = binding.idNumberEdit;

        return binding.getRoot();
    }

    // package-visible for the listener classes
    void onBankTypeClick(View view) {
        showBankTypeDialog();
    }

    // package-visible for the listener classes
    void onSubmitClick(View view) {
        // Each field is trimmed first, so input of only spaces is sent as an empty string; the
        // argument order is name, card, phone, ID number, as bindCard declares.
        bindCard(accountNameInput.getText().toString().trim(), cardNumberInput.getText().toString().trim(), phoneInput
                .getText().toString().trim(), idCardInput.getText().toString().trim());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Until this response arrives bankTypes is null, and tapping to pick a bank type does
        // nothing.
        loadBankTypes();
    }

    private void loadBankTypes() {
        ApiClient.getInstance()
                .getAllBanks()
                .map(BankListMapper.getInstance())
                .subscribe(createSubscriber(BankListCallbackHandler.create(this)));
    }

    // package-visible for the mapper class
    static List<Bank> extractBankTypes(BankList bankList) {
        // Returns the banks field itself, not a copy, so bankTypes shares the list with the
        // response object.
        return bankList.banks;
    }

    // package-visible for the callback class
    void setBankTypes(List<Bank> bankList) {
        // Replacing the list does not rebuild a dialog already created, since showBankTypeDialog
        // builds only while bankTypeDialog is null.
        bankTypes = bankList;
    }

    private void showBankTypeDialog() {
        // Without a loaded list the call is silently ignored.
        if (bankTypes != null) {
            if (bankTypeDialog == null) {
                int count = bankTypes.size();
                String[] titles = new String[count];
                // Titles follow the list order, so the row index the dialog reports later indexes
                // straight back into bankTypes.
                for (int i = 0; i < count; i++) {
                    titles[i] = bankTypes.get(i).bankName;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.bank_card_type);
                builder.setItems(titles, BankTypeClickHandler.create(this));
                // Cached, so every later call just shows this same dialog again.
                bankTypeDialog = builder.create();
            }

            bankTypeDialog.show();
        }
    }

    // package-visible for the listener classes
    final void onBankTypeSelected(DialogInterface dialogInterface, int position) {
        // position is the tapped row index; for example the third row gives bankTypes.get(2), the
        // bank whose name was title 2.
        Bank bank = bankTypes.get(position);
        bankTypeView.setText(bank.bankName);
        selectedBankType = bank;
        dialogInterface.dismiss();
    }

    /**
     * Relies on a bank type picked in the dialog; its bankId is sent as a string between the card
     * number and the holder name.
     */
    private void bindCard(String name, String card, String phone, String idNumber) {
        // With no bank picked the picker opens instead of submitting; the typed values stay in the
        // inputs and nothing is sent.
        if (selectedBankType == null) {
            showBankTypeDialog();
            return;
        }
        // saveBankCard takes card, bank id as a string, name, ID number, phone, an order that
        // differs from bindCard's own parameters.
        ApiClient.getInstance()
                .saveBankCard(card, String.valueOf(selectedBankType.bankId), name, idNumber, phone)
                .subscribe(createSubscriber(BankCardBindCallback.create(this)));
    }

    // package-visible for the callback class
    void onBindSuccess(Object o) {
        showToast(R.string.toast_insert);
        // Posted before leaving, so subscribers to BankCardChangedEvent learn of the new card.
        EventBusHelper.post(new BankCardChangedEvent());
        getActivity().onBackPressed();
    }
}
