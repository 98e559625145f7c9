/*
 * Shows menu entries, each an IntPair, as a text view with an icon above its label. Rows are
 * inflated through DataBindingUtil from widget_menu_item, and the binding is kept on the holder
 * for bindItem.
 */
package app.adapters;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.MenuItemBinding;

import app.model2.IntPair;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.R;

import com.zenrevio.android.features.BaseAdapter;

public class MenuAdapter extends BaseAdapter {

	@Override
	public void onBindViewHolder(IViewHolder holder, int position) {
		bindItem((MenuViewHolder) holder, position);
	}


	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
													  int viewType) {
		return inflateViewHolder(parent, viewType);
	}

	public MenuViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
		MenuItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
				R.layout.widget_menu_item, parent, false);
		MenuViewHolder viewHolder = new MenuViewHolder(binding.getRoot());
		viewHolder.setBinding(binding);
		return viewHolder;
	}

	public void bindItem(MenuViewHolder holder, int position) {
		// Items are cast to IntPair, so the list given to the adapter must hold only that type.
		IntPair pair = (IntPair) getItem(position);
		// y goes into the top slot of the compound drawables; 0 in the other three slots leaves
		// them empty.
		holder.getBinding().menuText.setCompoundDrawablesWithIntrinsicBounds(0, pair.y, 0, 0);
		// x becomes the label through setText.
		holder.getBinding().menuText.setText(pair.x);

		// Applies the binding now instead of on the next frame, so a recycled row shows the new
		// entry at once.
		holder.getBinding().executePendingBindings();
	}

	public static class MenuViewHolder extends IViewHolder {
		private MenuItemBinding binding;

		public MenuViewHolder(View itemView) {
			super(itemView);
		}

		public MenuItemBinding getBinding() {
			return binding;
		}

		public void setBinding(MenuItemBinding binding) {
			this.binding = binding;
		}
	}
}
