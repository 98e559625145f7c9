/*
 * Shows GoodsDetail items either as a list or a grid, chosen for the whole adapter at once.
 * getItemViewType returns the viewType field for every position, so RecyclerView asks createHolder
 * for the matching holder and onBindViewHolder switches on the same value to cast the holder and
 * fill its binding. setViewType swaps the layout for all rows and refreshes them. Both branches
 * load the goods image, strike through one price view and write the formatted price with all but
 * its first character enlarged.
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

import app.databinding.ShopBusinessGoodsGridItemBinding;
import app.databinding.ShopBusinessGoodsListItemBinding;

import app.model2.GoodsDetail;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.KDLApplication;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseAdapter;

import app.kdl.util.DisplayUtils;
import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;

import imageutil.RoundedCornerTransform;

import com.bumptech.glide.load.Transformation;

public class GoodsAdapter extends BaseAdapter {

	/**
	 * Only this value and TYPE_GRID are handled; createHolder throws for any other.
	 */
	public static final int TYPE_LIST = 0;
	public static final int TYPE_GRID = 1;

	/**
	 * One type shared by every row; see getItemViewType.
	 */
	private int viewType;

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		return createHolder(parent, viewType);
	}

	public GoodsAdapter(int viewType) {
		this.viewType = viewType;
	}

	public void setViewType(int type) {
		this.viewType = type;
		// The refresh makes RecyclerView rebind and, since the item type changed, request holders
		// of the new kind from createHolder.
		notifyDataSetChanged();
	}

	public IViewHolder createHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		IViewHolder holder;
		ViewDataBinding binding;
		// The viewType here is the one RecyclerView passes in, taken from getItemViewType.
		switch (viewType) {
		case TYPE_LIST:
			binding = DataBindingUtil.inflate(inflater,
					R.layout.item_shop_business_goods_list, parent, false);
			GoodsListHolder holder2 = new GoodsListHolder(binding.getRoot());
			holder2.setBinding((ShopBusinessGoodsListItemBinding) binding);
			holder = holder2;
			break;
		case TYPE_GRID:
			binding = DataBindingUtil.inflate(inflater,
					R.layout.item_shop_business_goods_grid, parent, false);
			GoodsGridHolder holder1 = new GoodsGridHolder(binding.getRoot());
			holder1.setBinding((ShopBusinessGoodsGridItemBinding) binding);
			holder = holder1;
			break;
		default:
			// Reached for any viewType other than TYPE_LIST or TYPE_GRID.
			throw new RuntimeException("Type can not be null!");
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(IViewHolder holder, int position) {
		GoodsDetail item = (GoodsDetail) getItem(position);
		// Switching on getItemViewType keeps each cast in step with the holder kind createHolder
		// made for that type.
		switch (getItemViewType(position)) {
		case TYPE_LIST:
			ShopBusinessGoodsListItemBinding binding = ((GoodsListHolder) holder)
					.getBinding();
			binding.setGoods(item);
			// List rows get rounded corners sized by the corner dimension, with a new transform
			// built on each bind.
			ImageLoader.loadWithTransforms(item.image, binding.goodsImage,
					new Transformation[] { new RoundedCornerTransform(
							KDLApplication.getContext(),
							ResourceUtils.getDimensionPixelSize(R.dimen.corner),
							0) });
			// Adds the strike-through flag to the flags already on this paint.
			binding.priceView.getPaint().setFlags(
					binding.priceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			SpannableString spanString = new SpannableString(
					ResourceUtils.getFormattedString(
							R.string.shop_price, item.price));
			AbsoluteSizeSpan ass = new AbsoluteSizeSpan(
					ResourceUtils
							.getDimensionPixelSize(R.dimen.app_text_size_large));
			// From index 1 to the end the text uses the large size; the first character keeps the
			// view's default size.
			spanString.setSpan(ass, 1, spanString.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			binding.discountView.setText(spanString);

			binding.executePendingBindings();
			break;
		case TYPE_GRID:
			ShopBusinessGoodsGridItemBinding binding1 = ((GoodsGridHolder) holder)
					.getBinding();
			binding1.setGoods(item);

			// goodsImage must sit in a LinearLayout for this cast to hold; its params are changed
			// in place.
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding1.goodsImage
					.getLayoutParams();
			// Two square images per row: with a 1080-pixel screen, (1080 - 50) / 2 = 515, so the
			// image is 515 by 515 pixels.
			int newWidth = (DisplayUtils.screenWidth - 50) / 2;
			params.width = newWidth;
			params.height = newWidth;
			ImageLoader.load(item.image, binding1.goodsImage);
			// OR-ing means repeated binds on a recycled holder leave the paint flags unchanged
			// after the first.
			binding1.priceView.getPaint().setFlags(
					binding1.priceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			SpannableString spanString1 = new SpannableString(
					ResourceUtils.getFormattedString(
							R.string.shop_price, item.price));
			AbsoluteSizeSpan ass1 = new AbsoluteSizeSpan(
					ResourceUtils
							.getDimensionPixelSize(R.dimen.app_text_size_large));
			spanString1.setSpan(ass1, 1, spanString1.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			binding1.discountView.setText(spanString1);
			binding1.executePendingBindings();
			break;
		}
	}

	@Override
	public int getItemViewType(int position) {
		// Same type for every position, so the list never mixes row kinds.
		return viewType;
	}

	static class GoodsListHolder extends IViewHolder {

		private ShopBusinessGoodsListItemBinding binding;

		public GoodsListHolder(View itemView) {
			super(itemView);
		}

		public ShopBusinessGoodsListItemBinding getBinding() {
			return binding;
		}

		public void setBinding(ShopBusinessGoodsListItemBinding binding) {
			this.binding = binding;
		}
	}

	static class GoodsGridHolder extends IViewHolder {

		private ShopBusinessGoodsGridItemBinding binding;

		public GoodsGridHolder(View itemView) {
			super(itemView);
		}

		public ShopBusinessGoodsGridItemBinding getBinding() {
			return binding;
		}

		public void setBinding(ShopBusinessGoodsGridItemBinding binding) {
			this.binding = binding;
		}
	}
}
