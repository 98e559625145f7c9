/*
 * Shows marketer goods rows with check boxes whose states live in checkedStates, a list kept at
 * the same indices as the base adapter's items. setItems adds false states, check-box changes
 * write states back through CheckChangeForwarder, and setAllChecked and getSelectedIds overwrite
 * or read them all. A tap on a row goes through ItemClickForwarder to the listener with the goods
 * id and marketer flag, and toggleExpanded flips the visible flag bound into every row.
 */
package app.selection;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import app.databinding.ItemKaidianManageBabyBinding;

import app.kdl.util.ImageLoader;

import app.model2.MarketerGoods;

import com.aspsine.irecyclerview.IViewHolder;

import com.zenrevio.android.features.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SelectableAdapter extends BaseAdapter {
	/**
	 * Passed to each row's binding as its visible flag; starts false and changes only through
	 * toggleExpanded.
	 */
	private boolean expanded = false;
	private OnItemCheckedListener listener;
	/**
	 * One entry per item, by position; null until setItems and again after clear.
	 */
	private List<Boolean> checkedStates;

	@Override
	public void onBindViewHolder(IViewHolder holder, int position) {
		bindItem((SelectableViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
													  int viewType) {
		return inflateViewHolder(parent, viewType);
	}

	public void bindItem(SelectableViewHolder viewHolder, int position) {
		MarketerGoods baby = (MarketerGoods) getItem(position);
		ImageLoader.load(baby.goods.image,
				viewHolder.binding.goodsImage);
		// The forwarder is set before the checked state is applied, so a change raised during this
		// bind is recorded for this position rather than the one the holder showed before.
		viewHolder.getBinding().checkBox
				.setOnCheckedChangeListener(CheckChangeForwarder.create(this, position));
		viewHolder.getBinding().setClickListener(ItemClickForwarder.create(this, baby));
		viewHolder.getBinding().setItem(baby);
		viewHolder.getBinding().setVisible(expanded);
		// Reads this position's state, so setItems must have filled checkedStates before any row
		// is bound.
		viewHolder.getBinding().setChecked(checkedStates.get(position));

		viewHolder.getBinding().executePendingBindings();
	}

	final void onItemCheckedChanged(int position, CompoundButton buttonView, boolean isChecked) {
		// Only records the new state; the listener is not told of check changes.
		Boolean old = checkedStates.set(position, isChecked);
	}

	void onItemClicked(MarketerGoods baby, View v) {
		if (listener != null) {
			// Reports the goods id and marketer flag; the row's check state is left as it is.
			listener.onItemChecked(baby.goodsId, baby.marketer);
		}
	}


	public SelectableViewHolder inflateViewHolder(ViewGroup parent,
											int viewType) {
		ItemKaidianManageBabyBinding binding = ItemKaidianManageBabyBinding
				.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		SelectableViewHolder holder = new SelectableViewHolder(
				binding.getRoot());
		holder.setBinding(binding);
		return holder;
	}

	public static class SelectableViewHolder extends IViewHolder {
		private ItemKaidianManageBabyBinding binding;

		public SelectableViewHolder(View itemView) {
			super(itemView);
		}

		public ItemKaidianManageBabyBinding getBinding() {
			return binding;
		}

		public void setBinding(ItemKaidianManageBabyBinding binding) {
			this.binding = binding;
		}
	}

	@Override
	public void setItems(Collection items) {
		super.setItems(items);

		// Creates the list only when it is null, then appends one false per item in the given
		// collection.
		int n = items.size();
		if (checkedStates == null) {
			checkedStates = new ArrayList<>(n);
		}
		for (int i = 0; i < n; i++) {
			checkedStates.add(false);
		}
	}

	/**
	 * Drops the check states with the rows, so a reloaded list starts unchecked.
	 */
	@Override
	public void clear() {
		checkedStates = null;
		super.clear();
	}

	public void setListener(OnItemCheckedListener listener) {
		this.listener = listener;
	}

	public interface OnItemCheckedListener {
		public void onItemChecked(long id, boolean isSuper);
	}

	public void toggleExpanded() {
		// Every row is rebound so all of them pick up the new visible flag.
		expanded = !expanded;
		notifyDataSetChanged();
	}

	public void setAllChecked(boolean checked) {
		// A null list counts as empty, so calling this before setItems only triggers a redraw.
		int n = checkedStates == null ? 0 : checkedStates.size();
		for (int i = 0; i < n; i++) {
			checkedStates.set(i, checked);
		}
		notifyDataSetChanged();
	}

	public String getSelectedIds() {
		StringBuilder sb = new StringBuilder();
		// Walks the adapter's item count and reads the state at the same index, so checkedStates
		// must hold an entry for each item.
		int n = getItemCount();
		for (int i = 0; i < n; i++) {
			if (checkedStates.get(i)) {
				sb.append(((MarketerGoods) getItem(i)).goodsId).append(",");
			}
		}

		String oids = sb.toString();
		if (oids.length() == 0) return null;
		// Example: checked items with goods ids 12 and 40 build "12,40," and the trailing comma is
		// cut to give "12,40"; with none checked the method returns null instead of an empty
		// string.
		return oids.substring(0, oids.length() - 1);
	}
}
