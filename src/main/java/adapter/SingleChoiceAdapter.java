/*
 * Lists ShippingAddress items in which one address is the default, behaving like a single-choice
 * list. selectedPosition is learned while binding rows that carry defaultAddress. A CheckBox click
 * compares it with the clicked position and reports any change through SelectionListener. Select
 * and action callbacks are forwarded to optional listeners, each of which is skipped when null.
 */
package adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import app.databinding.SettingUserAddressItemBinding;

import app.model2.ShippingAddress;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.features.BaseAdapter;

/**
 * 单项选择RecyclerView适配器
 */
public class SingleChoiceAdapter extends BaseAdapter {

    private ItemSelectListener selectListener;
    private ItemActionListener actionListener;
    private SelectionListener selectionListener;
    /**
     * Starts at RecyclerView.NO_POSITION (-1), so onSelectionChanged receives -1 as oldPosition if
     * no default row has been bound yet.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    @Override
    public void bindViewHolder(IViewHolder viewHolder, int position) {
        bindItem((ItemViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return inflateViewHolder(parent, type);
    }

    public void bindItem(final ItemViewHolder viewHolder, final int position){
        final ShippingAddress address = (ShippingAddress) getItem(position);
        // Only rows with defaultAddress set change selectedPosition, so it holds the position of
        // the most recently bound default row; a non-default row never clears it.
        if(address.defaultAddress) selectedPosition = position;
        viewHolder.getBinding().setAddress(address);
        // Each bind makes new listeners with the current position and address, so recycled rows do
        // not report earlier items.
        viewHolder.getBinding().defaultCheckBox.setOnClickListener(WithdrawClickListener.create(this, position));
        viewHolder.getBinding().setEditListener(RecordClickListener.create(this, address));
        viewHolder.getBinding().setDeleteListener(AddressClickListener.create(this, address, position));
        viewHolder.getBinding().executePendingBindings();
    }

    /**
     * Keeps the clicked box checked, so a click never unchecks it, and reports old and new
     * positions only when they differ. selectedPosition is not changed here and moves only when a
     * row with defaultAddress is bound again. Example: with the default at 0, a click on 2 gives
     * onSelectionChanged(0, 2).
     */
    void onCheckedChanged(int position, View view){
        ((CheckBox)view).setChecked(true);
        if(selectedPosition != position){
            if(selectionListener != null)
                selectionListener.onSelectionChanged(selectedPosition, position);
        }
    }

    final void onSelect(ShippingAddress address, int position, View view){
        if(selectListener != null){
            selectListener.onSelect(address.addressId, position);
        }
    }

    void onAction(ShippingAddress address, View view){
        if(actionListener != null){
            actionListener.onAction(address);
        }
    }

    public ItemViewHolder inflateViewHolder(ViewGroup parent, int type){
        SettingUserAddressItemBinding binding = SettingUserAddressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    public void setSelectListener(ItemSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setActionListener(ItemActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public static class ItemViewHolder extends IViewHolder {

        private SettingUserAddressItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public SettingUserAddressItemBinding getBinding() {
            return binding;
        }

        public void setBinding(SettingUserAddressItemBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * 条目选择监听器
     */
    public interface ItemSelectListener {
        void onSelect(long optionId, int position);
    }

    /**
     * 条目点击监听器
     */
    public interface ItemActionListener {
        void onAction(ShippingAddress address);
    }

    public interface SelectionListener{
        void onSelectionChanged(int oldPosition, int newPosition);
    }
}
