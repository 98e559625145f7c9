/*
 * Lays out GoodsDetail items as a list or a grid, with one viewType shared by every row, and in
 * select mode makes list rows clickable. getItemViewType hands the shared type to createHolder,
 * and onBindViewHolder switches on it to cast the holder and fill the matching binding. A click in
 * select mode goes through an OrderItemClickListener back to onItemClick, which passes the item's
 * id, name and image to the OnOrderClickListener.
 */
package shop.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.databinding.ItemShopkeeperOrderGridBinding;
import app.databinding.ItemShopkeeperOrderListBinding;

import app.model2.GoodsDetail;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseAdapter;

import app.kdl.util.DisplayUtils;
import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;

public class ShopkeeperOrderAdapter extends BaseAdapter {

	/**
	 * Only this value and TYPE_GRID are handled; createHolder throws for any other.
	 */
	public static final int TYPE_LIST = 0;
	public static final int TYPE_GRID = 1;

	private int viewType;
	/**
	 * Read only while binding list rows, where it becomes the favorite variable and decides
	 * whether a click handler is attached.
	 */
	private boolean selectMode;

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	public ShopkeeperOrderAdapter(int viewType) {
		this.viewType = viewType;
	}

	public void setViewType(int type) {
		this.viewType = type;
		// The refresh makes every row be rebound and, with the new type, recreated in the new
		// layout.
		notifyDataSetChanged();
	}

	public IViewHolder createHolder(ViewGroup parent,
			int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent
				.getContext());
		IViewHolder holder;
		ViewDataBinding binding;
		switch (viewType) {
		case TYPE_LIST:
			binding = DataBindingUtil.inflate(inflater,
					R.layout.item_shopkeeper_order_list, parent,
					false);
			ShopkeeperOrderListHolder holder2 = new ShopkeeperOrderListHolder(
					binding.getRoot());
			holder2.setBinding((ItemShopkeeperOrderListBinding) binding);
			holder = holder2;
			break;
		case TYPE_GRID:
			binding = DataBindingUtil.inflate(inflater,
					R.layout.item_shopkeeper_order_grid, parent,
					false);
			ShopkeeperOrderGridHolder holder1 = new ShopkeeperOrderGridHolder(
					binding.getRoot());
			holder1.setBinding((ItemShopkeeperOrderGridBinding) binding);
			holder = holder1;
			break;
		default:
			// Thrown for any type other than TYPE_LIST or TYPE_GRID.
			throw new RuntimeException("Type can not be null!");
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(IViewHolder holder, int position) {
		GoodsDetail item = (GoodsDetail) getItem(position);
		switch (getItemViewType(position)) {
		case TYPE_LIST:
			ItemShopkeeperOrderListBinding binding = ((ShopkeeperOrderListHolder) holder)
					.getBinding();
			binding.setFavorite(selectMode);
			// The click handler is attached only in select mode; outside it this bind sets none.
			if (selectMode) {
				// A new listener per bind ties the click to the item at this position.
				binding.setClickHandler(OrderItemClickListener.create(this, item));
			}
			binding.setItem(item);
			ImageLoader.load(item.image, binding.goodsImage);
			binding.priceText.getPaint().setFlags(
					binding.priceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			SpannableString spanString = new SpannableString(
					ResourceUtils.getFormattedString(R.string.shop_price, item.price));
			AbsoluteSizeSpan ass = new AbsoluteSizeSpan(
					ResourceUtils
							.getDimensionPixelSize(R.dimen.app_text_size_xlarge));
			// Index 1 to the end is drawn at the xlarge size, the first character at the view's
			// own size.
			spanString.setSpan(ass, 1, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			binding.discountText.setText(spanString);
			binding.executePendingBindings();
			break;
		case TYPE_GRID:
			ItemShopkeeperOrderGridBinding binding1 = ((ShopkeeperOrderGridHolder) holder)
					.getBinding();
			binding1.setItem(item);

			// goodsImage must sit in a LinearLayout for this cast; its params are changed in
			// place.
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding1.goodsImage
					.getLayoutParams();
			// With a 1080-pixel screen, (1080 - 60) / 2 = 510 wide and 510 * 6 / 5 = 612 tall;
			// integer division rounds down.
			int newWidth = (DisplayUtils.screenWidth - 60) / 2;
			params.width = newWidth;
			params.height = newWidth * 6 / 5;
			ImageLoader.load(item.image, binding1.goodsImage);
			// OR-ing keeps the paint's other flags, so repeated binds on a recycled holder change
			// nothing after the first.
			binding1.priceText.getPaint().setFlags(
					binding1.priceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			SpannableString spanString2 = new SpannableString(ResourceUtils.getFormattedString(R.string.shop_price, item.price));
			AbsoluteSizeSpan ass2 = new AbsoluteSizeSpan(ResourceUtils.getDimensionPixelSize(R.dimen.app_text_size_xlarge));
			spanString2.setSpan(ass2, 1, spanString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			binding1.discountText.setText(spanString2);
			binding1.executePendingBindings();
			break;
		}
	}

	/**
	 * Does nothing when no listener is set.
	 */
	void onItemClick(GoodsDetail item, View view) {
		if (listener != null) {
			listener.onOrderClick(item.id, item.name, item.image);
		}
	}

	@Override
	public int getItemViewType(int position) {
		return viewType;
	}

	public void setSelectMode(boolean selectMode) {
		// No refresh here; rows pick up the mode the next time they are bound.
		this.selectMode = selectMode;
	}

	public void setListener(OnOrderClickListener listener) {
		this.listener = listener;
	}

	static class ShopkeeperOrderListHolder extends IViewHolder {

		private ItemShopkeeperOrderListBinding binding;

		public ShopkeeperOrderListHolder(View itemView) {
			super(itemView);
		}

		public ItemShopkeeperOrderListBinding getBinding() {
			return binding;
		}

		public void setBinding(ItemShopkeeperOrderListBinding binding) {
			this.binding = binding;
		}
	}

	static class ShopkeeperOrderGridHolder extends IViewHolder {

		private ItemShopkeeperOrderGridBinding binding;

		public ShopkeeperOrderGridHolder(View itemView) {
			super(itemView);
		}

		public ItemShopkeeperOrderGridBinding getBinding() {
			return binding;
		}

		public void setBinding(ItemShopkeeperOrderGridBinding binding) {
			this.binding = binding;
		}
	}

	public interface OnOrderClickListener {
		/**
		 * Receives the clicked item's id, its name as title, and its image.
		 */
		void onOrderClick(long id, String title, String image);
	}

	/**
	 * Null until setListener is called, and onItemClick checks for that.
	 */
	private OnOrderClickListener listener;
}
