/*
 * Lists Goods rows with checkboxes and lets up to six be selected, keeping the chosen Goods in
 * selectedItems and matching them by goodsId. Each bind sets the checkbox from that list and
 * attaches a MultiSelectClickListener, whose click reaches onItemToggled. That method updates the
 * list and tells the SelectionListener about the selected or deselected id, a refused seventh
 * selection, and the new count. setItems and removeById change the selection from outside.
 */
package adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import app.databinding.PushGoodsBinding;
import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;
import app.model2.Goods;
import imageutil.RoundedCornerTransform;
import com.bumptech.glide.load.Transformation;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectAdapter extends BaseAdapter {
    /**
     * Holds the selected Goods, not the displayed items; the limit of six is enforced in
     * onItemToggled.
     */
    private List<Goods> selectedItems = new ArrayList<>(6);
    private SelectionListener listener;

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        bindItem((ItemHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public void bindItem(ItemHolder holder, int position) {
        final Goods goods = (Goods) getItem(position);
        holder.getBinding().setGoods(goods);
        boolean checked = false;
        // Matches by goodsId rather than object identity, so a Goods loaded again as a new object
        // still shows as checked.
        for (Goods thisGoods : selectedItems) {
            if (thisGoods.goodsId == goods.goodsId) {
                checked = true;
                break;
            }
        }

        holder.getBinding().goodsCheckbox.setChecked(checked);
        holder.getBinding().goodsCheckbox.setOnClickListener(MultiSelectClickListener.create(this, goods));
        holder.getBinding().goodsRefund.setVisibility(goods.isPass()?View.VISIBLE:View.GONE);
        ImageLoader.loadWithTransforms(goods.image, holder.getBinding().goodsImg,
                new Transformation[]{new RoundedCornerTransform(
                        holder.itemView.getContext(),
                        ResourceUtils.getDimensionPixelSize(R.dimen.corner), 0)});
        // The score is multiplied by 20 and printed as a double, so a score of 4.5 gives "90.0%"
        // after the label.
        holder.getBinding().goodsLike.setText(ResourceUtils.getString(R.string.business_push_cuxiao_goods_like)
                + goods.score * 20.0 + "%");
        holder.getBinding().executePendingBindings();
    }

    void onItemToggled(Goods goods, View view) {
        CheckBox box = (CheckBox) view;
        // The checkbox has already toggled when its click listener runs, so unchecked here means
        // the user just cleared it.
        if (!box.isChecked()) {
            int size = selectedItems.size();
            int position = -1;
            for (int i = 0; i < size; i++) {
                if (selectedItems.get(i).goodsId == goods.goodsId) {
                    position = i;
                    break;
                }
            }

            if (position != -1) {
                selectedItems.remove(position);
            }

            // This is reported even when the id was not found in the list.
            if (listener != null) {
                listener.onItemDeselected(goods.goodsId);
            }
        } else {
            // With six already selected, the click is undone by toggling the box back, and no
            // count change is reported.
            if (selectedItems.size() == 6) {
                box.toggle();
                if (listener != null) {
                    listener.onLimitReached();
                }

                return;
            }

            selectedItems.add(goods);
            if (listener != null) {
                listener.onItemSelected(goods.goodsId);
            }
        }

        if (listener != null) {
            listener.onCountChanged(selectedItems.size());
        }

    }

    public ItemHolder createItemHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PushGoodsBinding binding = PushGoodsBinding.inflate(inflater, parent, false);
        ItemHolder holder = new ItemHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public void setItems(List<Goods> items) {
        // Adopts the caller's list as the selection itself, so later toggles and removeById modify
        // that same list.
        selectedItems = items;
        notifyDataSetChanged();
    }

    public void removeById(long id) {
        int position = 0;
        for (Goods goods : selectedItems) {
            if (goods.goodsId == id) {
                selectedItems.remove(position);
                notifyDataSetChanged();
                // Leaving the loop right after remove keeps the for-each iterator from advancing
                // over the changed list.
                break;
            }
            position++;
        }
    }

    public List<Goods> getSelectedItems() {
        return selectedItems;
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public static interface SelectionListener {
        void onLimitReached();

        void onCountChanged(int size);

        void onItemSelected(long goodsId);

        void onItemDeselected(long goodsId);
    }

    public static class ItemHolder extends IViewHolder {
        private PushGoodsBinding binding;

        public ItemHolder(View itemView) {
            super(itemView);
        }

        public PushGoodsBinding getBinding() {
            return binding;
        }

        public void setBinding(PushGoodsBinding binding) {
            this.binding = binding;
        }
    }
}
