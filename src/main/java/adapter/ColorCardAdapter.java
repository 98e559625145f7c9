/*
 * Lists bank cards, each row showing the bank name and icon on a background in the bank's own
 * color. Rows come from BankCardBinding, kept in ColorCardViewHolder, and bindColorCard fills them
 * from the BankCard at the position.
 */
package adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.databinding.BankCardBinding;

import app.kdl.util.ImageLoader;

import app.model2.BankCard;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.features.BaseAdapter;

public class ColorCardAdapter extends BaseAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void bindViewHolder(IViewHolder holder, int position) {
        bindColorCard((ColorCardViewHolder) holder, position);
    }

    public void bindColorCard(ColorCardViewHolder holder, int position) {
        BankCard bankCard = (BankCard) getItem(position);
        // The name is set through the binding's text variable rather than on a view, so it appears
        // once the pending bindings run below.
        holder.getBinding().setText(bankCard.bank.bankName);
        ImageLoader.load(bankCard.bank.bankIcon, holder.getBinding().bankIcon);
        View root = holder.getBinding().getRoot();
        // The background is set only when the row root is a LinearLayout. Color.parseColor throws
        // IllegalArgumentException for a color string it cannot parse, so a bad backgroundColor
        // fails the bind.
        if (root instanceof LinearLayout) {
            ((LinearLayout) root).setBackgroundColor(Color.parseColor(bankCard.bank.backgroundColor));
        }
        holder.getBinding().executePendingBindings();
    }

    public ColorCardViewHolder createHolder(ViewGroup parent, int viewType) {
        BankCardBinding binding = BankCardBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        ColorCardViewHolder viewHolder = new ColorCardViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    public static class ColorCardViewHolder extends IViewHolder {

        private BankCardBinding binding;

        public ColorCardViewHolder(View itemView) {
            super(itemView);
        }

        public BankCardBinding getBinding() {
            return binding;
        }

        public void setBinding(BankCardBinding binding) {
            this.binding = binding;
        }
    }
}
