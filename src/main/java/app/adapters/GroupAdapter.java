/*
 * Binds shop rows, each showing an avatar, a rank icon, a sell-amount line with its first five
 * characters recoloured, and up to three goods thumbnails in equal square columns. The column
 * width is unknown until a goods row has been laid out, so a bind made while it is zero measures
 * it through a one-shot layout listener, stores it in columnWidth and rebinds every row. A tap on
 * a thumbnail goes through GroupChildClickForwarder back to onChildClicked, which reports the shop
 * and goods ids to the registered listener.
 */
package app.adapters;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import app.databinding.ItemMainMenuShopkeeperBinding;
import app.databinding.ItemMainMenuShopkeeperGoodsBinding;

import app.kdl.util.DisplayUtils;
import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;

import app.model2.GoodsDetail;
import app.model2.ShopInfo;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.R;

import com.zenrevio.android.features.BaseAdapter;

import imageutil.ImageTransform;

public class GroupAdapter extends BaseAdapter {
	/**
	 * Zero until a goods row has been measured; while zero, every thumbnail is built with zero
	 * size.
	 */
	private int columnWidth;
	private OnGroupItemClickListener listener;
	/**
	 * Horizontal gap in pixels, placed on both sides of the middle thumbnail.
	 */
	private int spacing = DisplayUtils.dpToPx(8.0F);

	@Override
	public void onBindViewHolder(IViewHolder holder, int position) {
		bindItem((GroupViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
													  int viewType) {
		return inflateViewHolder(parent, viewType);
	}

	public void bindItem(GroupViewHolder holder, int position) {
		final ShopInfo group = (ShopInfo) getItem(position);
		ImageLoader.loadWithTransforms(group.avatar,
				holder.getBinding().avatarImage, new ImageTransform());
		ImageLoader.loadWithoutPlaceholder(group.rank.icon,
				holder.getBinding().rankImage);
		SpannableString ss = new SpannableString(ResourceUtils
				.getFormattedString(R.string.shopkeeper_sell_amount, group.user.sumSellTips));
		// Colours characters 0 up to 5 (exclusive) of the formatted text; the range is fixed, so
		// the formatted string must be at least five characters long.
		ss.setSpan(new ForegroundColorSpan(ResourceUtils
				.getColor(R.color.black_333)), 0, 5,
				Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		holder.getBinding().sellAmountText.setText(ss);

		// A recycled holder still holds the thumbnails of the row it showed before, so they are
		// removed before this shop's goods are added.
		if (holder.getBinding().goodsGroup.getChildCount() != 0) {
			holder.getBinding().goodsGroup.removeAllViews();
		}
		final LinearLayout goodsGroup = holder.getBinding().goodsGroup;
		// While the width is unknown each bind adds its own listener; each one removes itself on
		// its first call.
		if (columnWidth == 0) {
			// measure once laid out, then split the width into three columns
			goodsGroup.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					// Removed first so the listener runs only once; the rebind below causes
					// further layouts that would otherwise call it again.
					goodsGroup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
					int width = goodsGroup.getWidth();
					// Example: a 1000 px wide row with 24 px spacing gives (1000 - 48) / 3 = 317
					// px per column, and 3 × 317 + 2 × 24 = 999 px fills the row.
					columnWidth = (width - 2 * spacing) / 3;
					// Rebinds all rows so the thumbnails built at zero width are rebuilt at the
					// measured size.
					notifyDataSetChanged();
				}
			});
		}
		LayoutInflater inflater = LayoutInflater
				.from(goodsGroup.getContext());
		// Thumbnails are square, using the column width for both sides.
		int height = columnWidth;
		int n = group.goods.size();
		// At most three goods are shown, one per column.
		if (n > 3) n = 3;
		for (int i = 0; i < n; i++) {
			LinearLayout.LayoutParams gap =
					new LinearLayout.LayoutParams(columnWidth, height);
			ItemMainMenuShopkeeperGoodsBinding binding =
					ItemMainMenuShopkeeperGoodsBinding.inflate(inflater, goodsGroup, false);
			final GoodsDetail child = group.goods.get(i);
			ImageLoader.load(child.image, binding.goodsImage);
			binding.setRefund(child.consumeTips);
			// Only the middle thumbnail gets margins, giving a gap between each pair of columns
			// without space at the outer edges.
			if (i == 1) {
				gap.leftMargin = spacing;
				gap.rightMargin = spacing;
			}
			// Each thumbnail gets its own forwarder holding this shop and goods item, so the click
			// reports them without looking up a position.
			binding.getRoot().setOnClickListener(GroupChildClickForwarder.create(this, group, child));
			goodsGroup.addView(binding.getRoot(), gap);
		}

		holder.getBinding().setShop(group);
		holder.getBinding().executePendingBindings();
	}

	/**
	 * The click is dropped when no listener is set; the view argument is not used.
	 */
	final void onChildClicked(ShopInfo info, GoodsDetail detail, View v) {
		if (listener != null) {
			listener.onItemClick(info.shopId, detail.id);
		}
	}


	public GroupViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
		ItemMainMenuShopkeeperBinding binding = ItemMainMenuShopkeeperBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		GroupViewHolder holder = new GroupViewHolder(binding.getRoot());
		holder.setBinding(binding);
		return holder;
	}

	public static class GroupViewHolder extends IViewHolder {
		private ItemMainMenuShopkeeperBinding binding;

		public GroupViewHolder(View itemView) {
			super(itemView);
		}

		public ItemMainMenuShopkeeperBinding getBinding() {
			return binding;
		}

		public void setBinding(ItemMainMenuShopkeeperBinding binding) {
			this.binding = binding;
		}
	}

	public void setListener(OnGroupItemClickListener listener) {
		this.listener = listener;
	}

	/**
	 * Receives the shop id and goods id of a tapped thumbnail.
	 */
	public interface OnGroupItemClickListener {
		void onItemClick(long shopId, long goodsId);
	}
}
