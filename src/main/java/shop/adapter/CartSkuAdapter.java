/*
 * Lists selectable SKU values as check boxes and keeps at most one of them chosen. setSkus fills a
 * parallel list of selected flags and records selectedPosition; each bound check box gets a
 * SkuClickListener that calls back into onSkuClick, which moves the selection, refreshes the list
 * and tells the OnSkuSelectListener the previous position. setSkus must run before rows are bound,
 * since skus and selected start null.
 */
package shop.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.model2.SkuValue;

import com.zenrevio.android.R;
import com.zenrevio.android.widget.ClickableCheckBox;

import java.util.ArrayList;
import java.util.List;

public class CartSkuAdapter extends RecyclerView.Adapter {

	private OnSkuSelectListener listener;
	private List<SkuValue> skus;
	/**
	 * One flag per entry in skus at the same index, kept in step by setSkus, onSkuClick and
	 * setSelectedPosition.
	 */
	private List<Boolean> selected;
	/**
	 * Index of the chosen value, or -1 when none has been chosen.
	 */
	private int selectedPosition = -1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((SkuViewHolder) holder, position);
    }

    public void setSkus(List<SkuValue> skus, List<SkuValue> chosenList) {
		this.skus = skus;
	    // chosenList must not be null; it is scanned once for every value in skus.
	    this.selected = new ArrayList<>(skus.size());
	    for (int i = 0, len = skus.size(); i < len; ++i) {
		    SkuValue sku = skus.get(i);
		    boolean chosen = false;
		    // a value is preselected when it matches one of the chosen values
		    for (SkuValue value : chosenList) {
			    if (sku.valueId == value.valueId && sku.groupId == value.groupId) {
				    chosen = true;
			    }
		    }
			// If several values match, each is flagged true but selectedPosition ends on the last
			// one.
			if (chosen) {
				selected.add(true);
				selectedPosition = i;
			} else {
				selected.add(false);
			}
		}
	    notifyDataSetChanged();
    }

    public SkuViewHolder createHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View view = inflater.inflate(R.layout.item_cart_sku_value, parent, false);
		SkuViewHolder holder = new SkuViewHolder(view);
		return holder;
	}

	public void bindItem(SkuViewHolder holder, int position) {
		SkuValue sku = skus.get(position);
		holder.checkBox.setText(sku.value);
		holder.checkBox.setChecked(selected.get(position));
		// A new listener each bind captures this position, so a recycled holder acts on the row it
		// now shows.
		holder.checkBox.setOnClickListener(SkuClickListener.create(this, holder, position));
	}

    final void onSkuClick(SkuViewHolder holder, int position, View view) {
	    ClickableCheckBox checkBox = (ClickableCheckBox) view;
	    // Toggling by hand first, then reading isChecked, tells whether this click selects or
	    // deselects.
	    checkBox.toggle();
	    if (checkBox.isChecked()) {
			int oldPosition = selectedPosition;
			// oldPosition keeps -1 when nothing was chosen, so the listener can tell there was no
			// earlier value.
			if (selectedPosition != -1) {
				selected.set(selectedPosition, false);
			}
			selectedPosition = holder.getAdapterPosition();
			selected.set(position, true);
			// A full refresh redraws both the old and the new row with their new check state.
			notifyDataSetChanged();
			if (listener != null) {
				listener.onSkuSelected(this, oldPosition);
			}
		} else {
			// the selected value cannot be unchecked by clicking it again
			if  (selectedPosition == position) {
				checkBox.toggle();
		    }
	    }
    }

	@Override
	public int getItemCount() {
		return skus == null ? 0 : skus.size();
	}

	public boolean hasSelection() {
		// True if any flag is set; false for an empty list.
		for (Boolean b : selected) {
			if (b) {
				return true;
			}
		}
		return false;
	}

	public SkuValue getSelectedSku() {
		return selectedPosition != -1 ? skus.get(selectedPosition) : null;
	}

	public void setListener(OnSkuSelectListener listener) {
		this.listener = listener;
	}

	/**
	 * position must be an index inside skus, or selected.set throws.
	 */
	public void setSelectedPosition(int position) {
		if (selectedPosition != -1) {
			selected.set(selectedPosition, false);
		}
		selectedPosition = position;
		selected.set(selectedPosition, true);
		notifyDataSetChanged();
	}

	public static class SkuViewHolder extends RecyclerView.ViewHolder {
		public ClickableCheckBox checkBox;

		public SkuViewHolder(View itemView) {
			super(itemView);
			checkBox = (ClickableCheckBox) itemView.findViewById(R.id.sku_value);
		}
	}

	public interface OnSkuSelectListener {
		/**
		 * oldPosition is the index chosen before the click, or -1 if none was.
		 */
		void onSkuSelected(CartSkuAdapter adapter, int oldPosition);
	}
}
