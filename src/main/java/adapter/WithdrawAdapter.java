/*
 * Shows cash withdrawal records from the WithdrawItemBinding layout. bindWithdraw picks a status
 * label, sets the amount as a negative figure, hands the record to the binding for the rest of the
 * row, then applies it.
 */
package adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.WithdrawItemBinding;

import app.model2.CashWithdrawal;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseAdapter;

import java.util.Locale;

public class WithdrawAdapter extends BaseAdapter {
    @Override
    public void bindViewHolder(IViewHolder holder, int position) {
        bindWithdraw((WithdrawViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void bindWithdraw(WithdrawViewHolder holder, int position) {
        CashWithdrawal withdraw = (CashWithdrawal) getItem(position);
        // noPass and failure share the same label. A status not listed leaves the label from this
        // holder's previous bind, and a null status throws, as a switch on a null String does.
        switch (withdraw.cashStatus) {
            case "pending":
                holder.getBinding().statusView.setText(R.string.withdraw_status_pending);
                break;
            case "noPass":
                holder.getBinding().statusView.setText(R.string.withdraw_status_failure);
                break;
            case "pass":
                holder.getBinding().statusView.setText(R.string.withdraw_status_pass);
                break;
            case "failure":
                holder.getBinding().statusView.setText(R.string.withdraw_status_failure);
                break;
            case "complete":
                holder.getBinding().statusView.setText(R.string.withdraw_status_complete);
                break;
        }
        // Two decimals with a leading minus, so a cashSums of 100 shows as "-100.00"; Locale.CHINA
        // keeps the dot as the decimal separator.
        holder.getBinding().amountView.setText(String.format(Locale.CHINA, "-%.2f", withdraw.cashSums));
        // The record is set after the manual texts so the binding fills the remaining fields, and
        // executePendingBindings then applies them at once.
        holder.getBinding().setWithdrawRecord(withdraw);
        holder.getBinding().executePendingBindings();
    }

    public WithdrawViewHolder createHolder(ViewGroup parent, int viewType) {
        WithdrawItemBinding binding = WithdrawItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        WithdrawViewHolder holder = new WithdrawViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public static class WithdrawViewHolder extends IViewHolder {

        private WithdrawItemBinding binding;

        public WithdrawViewHolder(View itemView) {
            super(itemView);
        }

        public WithdrawItemBinding getBinding() {
            return binding;
        }

        public void setBinding(WithdrawItemBinding binding) {
            this.binding = binding;
        }
    }
}
