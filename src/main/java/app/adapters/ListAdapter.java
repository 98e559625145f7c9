/*
 * Binds gift-task rows from the base adapter's items: the shop name as gift name, the task title
 * as gift price, and the first image source as the picture. Each view holder keeps its inflated
 * binding, so bindItem reaches the views through it without lookups.
 */
package app.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ForwardGiftItemBinding;

import app.kdl.util.ImageLoader;

import app.model2.GiftTask;

import com.aspsine.irecyclerview.IViewHolder;

import com.zenrevio.android.features.BaseAdapter;

public class ListAdapter extends BaseAdapter {
	@Override
	public void onBindViewHolder(IViewHolder holder, int position) {
		bindItem((ListViewHolder) holder, position);
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
													  int viewType) {
		return inflateViewHolder(parent, viewType);
	}

	public void bindItem(ListViewHolder holder, int position) {
		// Items are cast to GiftTask, so the list given to the adapter must hold only that type.
		GiftTask item = (GiftTask) getItem(position);
		holder.getBinding().setGiftName(item.shop.shopName);
		holder.getBinding().setGiftPrice(item.title);
		// Only the first entry of imageSrcs is shown, so the list needs at least one entry.
		ImageLoader.load(item.imageSrcs.get(0).src, holder.getBinding().giftImage);
	}

	public ListViewHolder inflateViewHolder(ViewGroup parent,
											int viewType) {
		// The parent supplies layout parameters but the view is not attached; the recycler view
		// adds the row itself.
		ForwardGiftItemBinding binding =
				ForwardGiftItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		ListViewHolder viewHolder = new ListViewHolder(binding.getRoot());
		viewHolder.setBinding(binding);
		return viewHolder;
	}

	public static class ListViewHolder extends IViewHolder {
		private ForwardGiftItemBinding binding;

		public ListViewHolder(View itemView) {
			super(itemView);
		}

		public ForwardGiftItemBinding getBinding() {
			return binding;
		}

		public void setBinding(ForwardGiftItemBinding binding) {
			this.binding = binding;
		}
	}
}
