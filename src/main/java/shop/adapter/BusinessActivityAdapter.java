/*
 * Shows a list of ShopBanner items: onCreateViewHolder gets a data-bound row from createHolder,
 * and onBindViewHolder casts the holder back so bindItem can set the banner, load its first image
 * and flush the bindings.
 */
package shop.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ShopBusinessActivityItemBinding;

import app.model2.ShopBanner;

import app.kdl.util.ImageLoader;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseAdapter;

public class BusinessActivityAdapter extends BaseAdapter {
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		return createHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(IViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only ever returns BusinessActivityHolder
		// instances.
		bindItem((BusinessActivityHolder) holder, position);
	}

	public void bindItem(BusinessActivityHolder holder, int position) {
		ShopBanner item = (ShopBanner) getItem(position);
		holder.getBinding().setActivity(item);
		// Only the first image is loaded, so each banner needs a non-empty images list; with an
		// empty list get(0) throws.
		ImageLoader.load(item.images.get(0).src,
				holder.getBinding().activityImage);
		// Runs the pending bindings now rather than on the next frame, so the row shows the new
		// banner before RecyclerView lays it out.
		holder.getBinding().executePendingBindings();
	}

	public BusinessActivityHolder createHolder(ViewGroup parent,
			int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		ShopBusinessActivityItemBinding binding = DataBindingUtil.inflate(
				inflater, R.layout.item_shop_business_activity, parent, false);
		BusinessActivityHolder holder = new BusinessActivityHolder(binding
				.getRoot());
		// bindItem reads the binding back through getBinding, so it must be set before the holder
		// is returned.
		holder.setBinding(binding);
		return holder;
	}

	public static class BusinessActivityHolder extends IViewHolder {

		/**
		 * Set once by createHolder and null until then.
		 */
		private ShopBusinessActivityItemBinding binding;

		public BusinessActivityHolder(View itemView) {
			super(itemView);
		}

		public ShopBusinessActivityItemBinding getBinding() {
			return binding;
		}

		public void setBinding(ShopBusinessActivityItemBinding binding) {
			this.binding = binding;
		}
	}
}
