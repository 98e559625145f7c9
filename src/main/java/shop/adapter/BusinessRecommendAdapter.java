/*
 * Renders GoodsDetail rows: createHolder inflates a data-bound layout and stores the binding on
 * the holder, and bindItem sets the goods, loads its image, writes an enlarged formatted price and
 * strikes through the other price view before flushing the bindings. The holder cast in
 * onBindViewHolder relies on createHolder being the only source of holders.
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

import app.databinding.ShopBusinessRecommendItemBinding;

import app.model2.GoodsDetail;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseAdapter;

import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;

public class BusinessRecommendAdapter extends BaseAdapter {
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		return createHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(IViewHolder holder, int position) {
		// Safe cast only because every holder here comes from createHolder.
		bindItem((BusinessRecommendHolder) holder, position);
	}

	public void bindItem(BusinessRecommendHolder holder, int position) {
		GoodsDetail item = (GoodsDetail) getItem(position);
		ShopBusinessRecommendItemBinding binding = holder.getBinding();
		binding.setGoods(item);
		ImageLoader.load(item.image, binding.goodsImage);
		// The price text is the shop_price format resource filled with item.price.
		SpannableString spanString1 = new SpannableString(
				ResourceUtils.getFormattedString(
						R.string.shop_price, item.price));
		AbsoluteSizeSpan ass1 = new AbsoluteSizeSpan(
				ResourceUtils
						.getDimensionPixelSize(R.dimen.app_text_size_xlarge));
		// The span starts at index 1, so the first character keeps the view's own size and every
		// later character is drawn at the xlarge size; for a 6-character string the span covers
		// characters 1 to 5.
		spanString1.setSpan(ass1, 1, spanString1.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		binding.originalPriceView.setText(spanString1);
		// Adds the strike-through flag to the flags already on this paint.
		binding.priceView.getPaint().setFlags(
				binding.priceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

		// Flushes so the goods, image and price settle before the row is laid out.
		binding.executePendingBindings();
	}

	public BusinessRecommendHolder createHolder(ViewGroup parent,
			int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		ShopBusinessRecommendItemBinding binding = DataBindingUtil.inflate(
				inflater, R.layout.item_shop_business_recommend, parent, false);
		BusinessRecommendHolder holder = new BusinessRecommendHolder(binding
				.getRoot());
		// bindItem reads the binding back from the holder, so it is attached before the holder is
		// returned.
		holder.setBinding(binding);
		return holder;
	}

	public static class BusinessRecommendHolder extends IViewHolder {

		private ShopBusinessRecommendItemBinding binding;

		public BusinessRecommendHolder(View itemView) {
			super(itemView);
		}

		public ShopBusinessRecommendItemBinding getBinding() {
			return binding;
		}

		public void setBinding(ShopBusinessRecommendItemBinding binding) {
			this.binding = binding;
		}
	}
}
