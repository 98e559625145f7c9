/*
 * Renders recommended GoodsDetail rows in a single layout: createHolder inflates the data-bound
 * item and stores its binding, and bindItem sets the item, loads its image, writes the formatted
 * price into discountText with all but the first character at the xlarge size, and strikes through
 * priceText. The holder cast in onBindViewHolder holds because createHolder makes every holder.
 */
package shop.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ItemShopkeeperRecommendBinding;

import app.model2.GoodsDetail;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseAdapter;

import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;

public class ShopkeeperRecommendAdapter extends BaseAdapter {
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		return createHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(IViewHolder holder, int position) {
		bindItem((ShopkeeperRecommendHolder) holder, position);
	}

	public void bindItem(ShopkeeperRecommendHolder holder, int position) {
		GoodsDetail item = (GoodsDetail) getItem(position);
		ItemShopkeeperRecommendBinding binding = holder.getBinding();
		binding.setItem(item);
		ImageLoader.load(item.image, binding.goodsImage);
		// item.price fills the shop_price format resource.
		SpannableString spanString = new SpannableString(ResourceUtils.getFormattedString(R.string.shop_price, item.price));
		AbsoluteSizeSpan ass = new AbsoluteSizeSpan(ResourceUtils.getDimensionPixelSize(R.dimen.app_text_size_xlarge));
		// For a 5-character string the span covers characters 1 to 4; SPAN_EXCLUSIVE_EXCLUSIVE
		// keeps text inserted at either edge outside the span.
		spanString.setSpan(ass, 1, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		binding.discountText.setText(spanString);
		// Adds the strike-through flag to the flags already on this paint.
		binding.priceText.getPaint().setFlags(
				binding.priceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		// Flushes so the item, image and both prices show before the row is laid out.
		binding.executePendingBindings();
	}

	public ShopkeeperRecommendHolder createHolder(ViewGroup parent,
			int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		ItemShopkeeperRecommendBinding binding = DataBindingUtil.inflate(
				inflater, R.layout.item_shopkeeper_recommend, parent, false);
		ShopkeeperRecommendHolder holder = new ShopkeeperRecommendHolder(binding
				.getRoot());
		holder.setBinding(binding);
		return holder;
	}

	static class ShopkeeperRecommendHolder extends IViewHolder {

		private ItemShopkeeperRecommendBinding binding;

		public ShopkeeperRecommendHolder(View itemView) {
			super(itemView);
		}

		public ItemShopkeeperRecommendBinding getBinding() {
			return binding;
		}

		public void setBinding(ItemShopkeeperRecommendBinding binding) {
			this.binding = binding;
		}
	}
}
