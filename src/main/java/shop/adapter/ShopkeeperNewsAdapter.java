/*
 * Renders GoodsDetail rows with a date label: bindItem parses the item's createDate, takes the
 * month and day from it into the shop_news_on format string, then sets the item, loads its image
 * and strikes through the price text before flushing the bindings. createHolder inflates the
 * data-bound layout and keeps the binding on the holder for bindItem to read.
 */
package shop.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ItemShopkeeperNewsBinding;

import app.model2.GoodsDetail;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseAdapter;

import app.kdl.util.DateUtils;
import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;

import java.util.Calendar;
import java.util.Date;

public class ShopkeeperNewsAdapter extends BaseAdapter {
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		return createHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(IViewHolder holder, int position) {
		// The cast holds because createHolder makes every holder this adapter uses.
		bindItem((ShopkeeperNewsHolder) holder, position);
	}

	public void bindItem(ShopkeeperNewsHolder holder, int position) {
		GoodsDetail item = (GoodsDetail) getItem(position);
		ItemShopkeeperNewsBinding binding = holder.getBinding();
		// createDate must be a string DateUtils can parse, since the result goes straight into the
		// Calendar.
		Date d = DateUtils.parse(item.createDate);
		// Calendar.getInstance uses the default time zone, so month and day are those local to the
		// device.
		Calendar cal = Calendar.getInstance();
		cal.setTime(d);
		// Calendar months count from 0, so a March date gives 2 here and 3 after adding 1.
		int month = cal.get(Calendar.MONTH) + 1;
		int day = cal.get(Calendar.DAY_OF_MONTH);
		// Both numbers go into the format resource, month first and then day.
		holder.getBinding().newsOnText.setText(ResourceUtils.getFormattedString(R.string.shop_news_on, month, day));
		binding.setItem(item);
		ImageLoader.load(item.image, binding.goodsImage);
		// Adds the strike-through flag to the flags already on this paint.
		binding.priceText.getPaint().setFlags(
				binding.priceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		// Flushes so the date, item and image show before the row is laid out.
		binding.executePendingBindings();
	}

	public ShopkeeperNewsHolder createHolder(ViewGroup parent,
			int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		ItemShopkeeperNewsBinding binding = DataBindingUtil.inflate(
				inflater, R.layout.item_shopkeeper_news, parent, false);
		ShopkeeperNewsHolder holder = new ShopkeeperNewsHolder(binding
				.getRoot());
		// bindItem reads the binding through getBinding, so it is stored before the holder is
		// returned.
		holder.setBinding(binding);
		return holder;
	}

	static class ShopkeeperNewsHolder extends IViewHolder {

		private ItemShopkeeperNewsBinding binding;

		public ShopkeeperNewsHolder(View itemView) {
			super(itemView);
		}

		public ItemShopkeeperNewsBinding getBinding() {
			return binding;
		}

		public void setBinding(ItemShopkeeperNewsBinding binding) {
			this.binding = binding;
		}
	}
}
