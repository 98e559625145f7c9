/*
 * Shows GoodsSku rows with editable price and stock fields and writes edits straight back into the
 * GoodsSku objects held by the adapter. bindItem fills the fields, then installs fresh
 * TextWatchers kept on the holder. Each watcher looks up its item through the position stored as
 * the field's tag, so a recycled row writes to the item it currently shows. Price input above the
 * item's originalPrice is replaced by originalPrice.
 */
package adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.PushCuxiaoSkusEditBinding;
import app.model2.GoodsSku;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.features.BaseAdapter;

public class EditableAdapter extends BaseAdapter {
    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        bindItem((ItemHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public void bindItem(final ItemHolder holder, int position) {
        final GoodsSku goodsSku = (GoodsSku) getItem(position);
        holder.getBinding().skuValue.setText(goodsSku.getSkuText());
        // The old watchers come off first so that the setText calls below don't push this item's
        // values into the previously bound item.
        holder.getBinding().skuPrice.removeTextChangedListener(holder.priceWatcher);
        holder.getBinding().skuStock.removeTextChangedListener(holder.stockWatcher);
        // The watchers read this tag when text changes, so they follow the holder's current
        // position rather than one captured in a closure.
        holder.getBinding().skuPrice.setTag(position);
        holder.getBinding().skuStock.setTag(position);
        holder.getBinding().skuPrice.setText(String.valueOf(goodsSku.price));
        holder.getBinding().skuStock.setText(String.valueOf(goodsSku.stock));

        // This watcher is created after setText, so filling the fields does not trigger a write to
        // the model.
        holder.priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String string = s.toString();
                // Empty text leaves the stored price unchanged.
                if (!TextUtils.isEmpty(string)) {
                    double price = 0;
                    try {
                        price = Double.valueOf(string);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    int thisPosition = (int) holder.getBinding().skuPrice.getTag();
                    GoodsSku skuItem = (GoodsSku) getItem(thisPosition);
                    // With originalPrice 99.0, typing "120" resets the text to "99.0". That
                    // setText fires this watcher again with 99.0, which is not greater, so 99.0 is
                    // stored.
                    if (price > skuItem.originalPrice) {
                        String price1 = String.valueOf(skuItem.originalPrice);
                        holder.getBinding().skuPrice.setText(price1);
                        // Moves the cursor to the end of the replaced text so further typing
                        // appends to it.
                        holder.getBinding().skuPrice.setSelection(price1.length());
                    } else {
                        skuItem.price = price;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        holder.getBinding().skuPrice.addTextChangedListener(holder.priceWatcher);

        holder.stockWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String string = s.toString();
                // Empty or unparseable text stores a stock of 0, so both "" and "12a" give 0.
                int stock = 0;
                if (!TextUtils.isEmpty(string)) {
                    try {
                        stock = Integer.valueOf(string);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                int thisPosition = (int) holder.getBinding().skuStock.getTag();
                GoodsSku skuItem = (GoodsSku) getItem(thisPosition);
                skuItem.stock = stock;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        holder.getBinding().skuStock.addTextChangedListener(holder.stockWatcher);

        holder.getBinding().executePendingBindings();
    }

    public ItemHolder createItemHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PushCuxiaoSkusEditBinding binding = PushCuxiaoSkusEditBinding.inflate(inflater, parent, false);
        ItemHolder holder = new ItemHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public static class ItemHolder extends IViewHolder {
        private PushCuxiaoSkusEditBinding binding;
        /**
         * The watchers are kept on the holder so the next bind can detach them before reusing the
         * views.
         */
        private TextWatcher priceWatcher;
        private TextWatcher stockWatcher;

        public ItemHolder(View itemView) {
            super(itemView);
        }

        public PushCuxiaoSkusEditBinding getBinding() {
            return binding;
        }

        public void setBinding(PushCuxiaoSkusEditBinding binding) {
            this.binding = binding;
        }
    }
}
