/*
 * Lists areas by name and reports a tapped area to an optional listener. setItems replaces the
 * list and redraws every row; each bind attaches an ItemClickForwarder holding that row's Area,
 * which calls back into onItemClicked.
 */
package app.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.CityItemBinding;

import app.model2.Area;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter {
	private OnItemClickListener listener;
	private List<Area> items;

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindItem((ItemViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
													  int viewType) {
		return inflateViewHolder(parent, viewType);
	}

	/**
	 * Keeps the caller's list reference itself and redraws every row.
	 */
	public void setItems(List<Area> items) {
		this.items = items;
		notifyDataSetChanged();
	}

    public ItemViewHolder inflateViewHolder(ViewGroup parent,
											int viewType) {
		CityItemBinding binding = CityItemBinding
				.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		ItemViewHolder viewHolder = new ItemViewHolder(binding.getRoot());
		viewHolder.setBinding(binding);
		return viewHolder;
	}

	public void bindItem(ItemViewHolder viewHolder, int position) {
		Area item = items.get(position);
		viewHolder.getBinding().cityText.setText(item.areaName);
		// A new forwarder on each bind ties the click to the area this holder now shows, replacing
		// the one from its previous position.
		viewHolder.itemView.setOnClickListener(ItemClickForwarder.create(this, item));
		viewHolder.getBinding().executePendingBindings();
	}

	/**
	 * Clicks are ignored while no listener is set.
	 */
	void onItemClicked(Area area, View v) {
		if (listener != null) {
			listener.onItemClick(area);
		}
	}

	public static class ItemViewHolder extends RecyclerView.ViewHolder {
		private CityItemBinding binding;

		public ItemViewHolder(View itemView) {
			super(itemView);
		}

		public CityItemBinding getBinding() {
			return binding;
		}

		public void setBinding(CityItemBinding binding) {
			this.binding = binding;
		}
	}

	@Override
	public int getItemCount() {
		// Before setItems is called the list is null, and the adapter shows no rows.
		return items == null ? 0 : items.size();
	}

	public void setListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	public interface OnItemClickListener {
		void onItemClick(Area item);
	}
}
