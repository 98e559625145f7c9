/*
 * Lists GoodsSummary rows that either report a click to a SelectCallback or, in select mode,
 * toggle a checked flag on the row. checkedStates holds one flag per item at the same index, and
 * selectedNames maps each checked item's skuId to its uniqueKey(). addItems, removeItems and clear
 * keep these structures aligned with the item list. Item clicks arrive through
 * SelectEventForwarder, and a toggled row is redrawn through a posted RefreshRunnable.
 */
package adapter;

import android.support.v7.widget.RecyclerView;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.UserFavoriteGoodsBinding;
import app.kdl.util.ImageLoader;
import app.model2.GoodsSummary;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.features.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SelectableAdapter extends BaseAdapter {
    private boolean selectMode = false;
    public SelectCallback callback;
    /**
     * Runs parallel to the item list, with index i holding row i's checked flag, so every change
     * to the items must change this list too.
     */
    private List<Boolean> checkedStates;
    private boolean editable;
    /**
     * Keyed by skuId and holding the uniqueKey() of each checked item.
     */
    private LongSparseArray<String> selectedNames;

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        bindItem((ItemHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public SelectableAdapter(boolean editable) {
        this.editable = editable;
        this.checkedStates = new ArrayList<>(10);
        this.selectedNames = new LongSparseArray<>(10);
        // Routes BaseAdapter item clicks to onItemClick below.
        setItemClickListener(SelectEventForwarder.create(this));
    }

    final void onItemClick(int position, Object item, View view) {
        if (selectMode) {
            final GoodsSummary goods = (GoodsSummary) item;
            final boolean checked = checkedStates.get(position);
            // A newly checked item is added under its skuId, and unchecking removes that key.
            if (!checked) {
                selectedNames.put(goods.skuId, goods.uniqueKey());
            } else {
                selectedNames.delete(goods.skuId);
            }

            checkedStates.set(position, !checked);
            // Posting defers notifyItemChanged until after the current click has been processed.
            view.post(RefreshRunnable.create(this, position));
        } else if (callback != null) {
            callback.onSelected((GoodsSummary) item);
        }
    }

    final void refreshItem(int position) {
        notifyItemChanged(position);
    }

    public void bindItem(ItemHolder holder, int position) {
        GoodsSummary goods = (GoodsSummary) getItem(position);
        holder.getBinding().setGoods(goods);
        ImageLoader.load(goods.image, holder.getBinding().goodsImage);
        // The status view is shown only when status is exactly the string "false".
        holder.getBinding().statusView.setVisibility("false".equals(goods.status) ? View.VISIBLE : View.GONE);
        // The binding's loading variable takes the constructor flag, and its editable variable
        // takes the select mode.
        holder.getBinding().setLoading(editable);
        holder.getBinding().setEditable(selectMode);
        holder.getBinding().setItemClickListener(SelectClickListener.create(this));
        holder.getBinding().setChecked(checkedStates.get(position));
        holder.getBinding().executePendingBindings();
    }

    void onRootClick(View view) {
        if (!selectMode) {

        }
    }

    public ItemHolder createItemHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        UserFavoriteGoodsBinding binding = UserFavoriteGoodsBinding.inflate(inflater, parent, false);
        ItemHolder holder = new ItemHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void addItems(Collection items) {
        super.addItems(items);
        // Appending one unchecked flag per new item keeps checkedStates the same length as the
        // items.
        int size = items.size();
        for (int i = 0; i < size; i++) {
            checkedStates.add(false);
        }
    }

    public void removeItems(long[] skuIds) {
        final int focusCount = skuIds.length;
        for (int i = 0; i < focusCount; i++) {
            final long id = skuIds[i];
            // getItemCount is read again on each pass because a removal shrinks the list.
            for (int j = 0; j < getItemCount(); j++) {
                GoodsSummary goodsSummary = (GoodsSummary) getItem(j);
                if (id == goodsSummary.skuId) {
                    getItems().remove(j);
                    // remove(j) returns the removed flag, so the name is dropped only when that
                    // row was checked. Only the first row with a given skuId is removed for each
                    // id.
                    if (checkedStates.remove(j)) {
                        selectedNames.delete(id);
                    }
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void clear() {
        // Both lists are cleared together so positions stay aligned, and no cleared row stays
        // selected.
        super.clear();
        this.checkedStates.clear();
        this.selectedNames.clear();
    }

    /**
     * Rebinds all rows so each shows the new mode; the checked flags are kept.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    public void setSelectCallback(SelectCallback callback) {
        this.callback = callback;
    }

    public static interface SelectCallback {
        void onSelected(GoodsSummary goods);
    }

    static class ItemHolder extends IViewHolder {
        private UserFavoriteGoodsBinding binding;

        ItemHolder(View itemView) {
            super(itemView);
        }

        UserFavoriteGoodsBinding getBinding() {
            return binding;
        }

        void setBinding(UserFavoriteGoodsBinding binding) {
            this.binding = binding;
        }
    }

    public LongSparseArray<String> getSelectedNames() {
        return selectedNames;
    }
}
