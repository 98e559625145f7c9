/*
 * Lists PaymentPlugin entries in a plain RecyclerView.Adapter. Each row shows the plugin's name
 * and title on two lines with its logo. A tapped row reports its plugin's sn to the registered
 * OnItemSelectListener.
 */
package app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.OrderPaymentBinding;

import app.model2.PaymentPlugin;

import app.kdl.util.ImageLoader;

import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter {
    /**
     * Null until setItems is called. getItemCount reports 0 in that state.
     */
    private List<PaymentPlugin> items;
    private OnItemSelectListener itemListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((ProductViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Keeps the given list itself rather than a copy, then redraws every row.
     */
    public void setItems(List<PaymentPlugin> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public ProductViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        OrderPaymentBinding binding = OrderPaymentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ProductViewHolder viewHolder = new ProductViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    public void bindItemViewHolder(ProductViewHolder holder, int position) {
        PaymentPlugin paymentPlugin = items.get(position);
        // The name and title are joined with a newline so they appear on two lines.
        holder.getBinding().paymentInfo.setText(paymentPlugin.name + "\n" + paymentPlugin.title);
        ImageLoader.load(paymentPlugin.logo, holder.getBinding().paymentIcon);
        // A new listener is created on each bind and captures this plugin, so a recycled row
        // reports the plugin it now shows.
        holder.itemView.setOnClickListener(ProductClickListener.create(this, paymentPlugin));
    }

    /**
     * Forwards only the plugin's sn, and only when a listener is set. The view is not used.
     */
    void onItemClicked(PaymentPlugin item, View view) {
        if (itemListener != null) {
            itemListener.onItemSelected(item.sn);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItemListener(OnItemSelectListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface OnItemSelectListener {
        void onItemSelected(String sn);
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        private OrderPaymentBinding binding;

        public ProductViewHolder(View itemView) {
            super(itemView);
        }

        public OrderPaymentBinding getBinding() {
            return binding;
        }

        public void setBinding(OrderPaymentBinding binding) {
            this.binding = binding;
        }
    }
}
