/*
 * Lists GiftActivity items with a checkbox and keeps at most one of them selected, tracked by
 * giftActivityId in selectedId, with -1 meaning none. Each bind attaches a CheckableClickListener
 * to the checkbox, and its click reaches onItemChecked. That method reports the box state to the
 * CheckListener, flips the selection and rebinds all rows so every checkbox reflects selectedId.
 * selectItem sets the selection from outside and also records its position.
 */
package adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import app.databinding.PushForwardingGiftBinding;
import app.kdl.util.ImageLoader;
import app.model2.GiftActivity;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.features.BaseAdapter;

public class CheckableAdapter extends BaseAdapter {
    /**
     * -1 marks that nothing is selected; bindItem compares this against each row's giftActivityId.
     */
    private long selectedId = -1L;
    /**
     * Written only by selectItem, and it stays -1 until a matching id is found there.
     */
    private int selectedPosition = -1;
    private CheckListener listener;

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        bindItem((ItemHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public void bindItem(ItemHolder holder, int position) {
        final GiftActivity gift = (GiftActivity) getItem(position);
        holder.getBinding().setGiftName(gift.shop.shopName);
        holder.getBinding().setGiftPrice(gift.title);
        holder.getBinding().checkbox.setOnClickListener(CheckableClickListener.create(this, gift));
        // Expects imageSrcs to hold at least one entry, and the first one is used as the row
        // image.
        ImageLoader.load(gift.imageSrcs.get(0).src, holder.getBinding().giftImg);
        // The checked state comes from selectedId rather than from the checkbox, so recycled rows
        // show the right state.
        holder.getBinding().setChecked(gift.giftActivityId == selectedId);
        holder.getBinding().executePendingBindings();
    }

    void onItemChecked(GiftActivity item, View view) {
        final CheckBox checkBox;
        checkBox = (CheckBox) view;
        if (listener != null) {
            // The listener receives the box state after the click toggled it, before selectedId
            // changes.
            listener.onChecked(checkBox.isChecked());
        }
        // Clicking the selected gift clears the selection, while clicking another gift replaces
        // it. For example, with selectedId 7 a click on gift 9 gives 9, and a second click on 9
        // gives -1.
        if (selectedId == item.giftActivityId) {
            selectedId = -1L;
        } else {
            selectedId = item.giftActivityId;
        }

        // The full rebind is what unchecks the previously selected row.
        notifyDataSetChanged();
    }

    public ItemHolder createItemHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PushForwardingGiftBinding binding = PushForwardingGiftBinding.inflate(inflater, parent, false);
        ItemHolder holder = new ItemHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public void selectItem(long id) {
        selectedId = id;
        int position = 0;
        // Every match overwrites selectedPosition, so with duplicate ids the last one wins; with
        // no match the earlier position stays.
        for (GiftActivity activity : (Iterable<GiftActivity>) getItems()) {
            if (activity.giftActivityId == id) {
                selectedPosition = position;
            }
            position++;
        }
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public long getSelectedId() {
        return selectedId;
    }

    public void setListener(CheckListener listener) {
        this.listener = listener;
    }

    public static class ItemHolder extends IViewHolder {
        private PushForwardingGiftBinding binding;

        public ItemHolder(View itemView) {
            super(itemView);
        }

        public PushForwardingGiftBinding getBinding() {
            return binding;
        }

        public void setBinding(PushForwardingGiftBinding binding) {
            this.binding = binding;
        }
    }

    public static interface CheckListener {
        void onChecked(boolean checked);
    }
}
