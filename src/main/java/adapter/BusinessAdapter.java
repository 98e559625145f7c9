/*
 * Binds PushActivity entries into data-bound sales message rows, each holding shop info, a praise
 * check box and a nested three-column image grid of its goods. getItem and updateItem come from
 * BaseAdapter; this class turns row events into BusinessActionListener calls. Praise state is read
 * from and written to the UserManager singleton, and view and praise counters are changed on the
 * PushActivity itself before the row is refreshed.
 */
package adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import app.databinding.SalesMessageItemBinding;
import app.kdl.util.ImageLoader;
import app.kdl.util.UserManager;
import app.model2.PushActivity;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.features.BaseAdapter;

import java.util.List;

public class BusinessAdapter extends BaseAdapter {
    private BusinessActionListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBusinessViewHolder(parent, viewType);
    }

    @Override
    public void onBindItemViewHolder(IViewHolder holder, int position) {
        bindBusinessViewHolder((BusinessViewHolder) holder, position);
    }

    public void bindBusinessViewHolder(BusinessViewHolder holder, int position) {
        final PushActivity item = (PushActivity) getItem(position);
        UserManager userManager = UserManager.getInstance();
        // The row shows as praised when any stored id string equals the activity id converted with
        // String.valueOf; a null or empty list leaves it unpraised.
        List<String> ids = userManager.getPraisedIds();
        boolean isCheckedVisible = false;
        if (ids != null && ids.size() != 0) {
            for (String id : ids) {
                if (id.equals(String.valueOf(item.activityId))) {
                    isCheckedVisible = true;
                    break;
                }
            }
        }
        holder.getBinding().setIsPraise(isCheckedVisible);
        holder.getBinding().setSalesMessage(item);
        holder.getBinding().descriptionText.setText("【" + item.shopName +"】" + item.description);
        holder.getBinding().setOnShopClickListener(v -> onShopClicked(item, v));
        ImageLoader.load(item.shopAvatar, holder.getBinding().shopAvatarImage);
        // A new grid adapter is built on every bind, so the grid starts empty and holds only this
        // item's goods even when the row view is recycled.
        final ImageGridAdapter gridAdapter = new ImageGridAdapter();
        gridAdapter.setListener(goodsId -> onItemViewed(item, position, goodsId));
        // Vertical scrolling is turned off so the nested grid does not scroll inside the outer
        // list; three columns match the cell width ImageGridAdapter computes in its default
        // constructor.
        holder.getBinding().goodsView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        holder.getBinding().goodsView.setAdapter(gridAdapter);
        gridAdapter.addItems(item.goodsList);
        holder.getBinding().praiseCheckBox.setOnClickListener(v -> onCheckChanged(item, position, v));
        holder.getBinding().setOnMoreClickListener(v -> onMoreClicked(item, v));
        holder.getBinding().setOnCommentClickListener(v -> onCommentClicked(item, v));
        // Applies the pending binding values immediately, so a recycled row does not briefly show
        // the previous item's values.
        holder.getBinding().executePendingBindings();
    }

    final void onShopClicked(PushActivity item, View v) {
        if (listener != null) {
            listener.onShopSelected(item.shopId);
        }
    }

    /**
     * Runs when a goods image in this row's grid is tapped: the view count rises by one on the
     * model, the listener gets both the goods and activity ids, and notifyItemChanged rebinds the
     * row from the updated model.
     */
    private void onItemViewed(PushActivity item, int position, long goodsId) {
        item.viewCount ++;
        if (listener != null) {
            listener.onGoodsViewed(goodsId, item.activityId);
        }
        notifyItemChanged(position);
    }

    private void onCheckChanged(PushActivity item, int position, View v) {
        CheckBox checkBox = (CheckBox) v;
        // The check box has already toggled when the click arrives, so isChecked gives the new
        // state: checked adds one to praiseCount and records the id as praised, unchecked
        // subtracts one and clears it.
        boolean checked = checkBox.isChecked();
        if (checked) {
            item.praiseCount ++;
            UserManager.getInstance().setPraised(true, item.activityId);
        } else {
            item.praiseCount --;
            UserManager.getInstance().setPraised(false, item.activityId);
        }
        // updateItem runs before the listener call, so the row reflects the new count before the
        // listener reacts.
        updateItem(item, position);
        if (listener != null) {
            listener.onPraiseChanged(checked, item.activityId);
        }
    }

    private void onMoreClicked(PushActivity item, View v) {
        if (listener != null) {
            // The first goods image is passed as the picture, so goodsList must hold at least one
            // entry; an empty list makes get(0) throw.
            listener.onMoreRequested(item.title, item.goodsList.get(0).goodsImage, item.activityId);
        }
    }

    private void onCommentClicked(PushActivity item, View v) {
        if (listener != null) {
            listener.onCommentRequested(item.activityId);
        }
    }

    /**
     * The binding is stored on the holder so bindBusinessViewHolder can reach the row's views
     * without further lookups.
     */
    public BusinessViewHolder createBusinessViewHolder(ViewGroup parent, int viewType) {
        final SalesMessageItemBinding binding = SalesMessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        final BusinessViewHolder holder = new BusinessViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public static class BusinessViewHolder extends IViewHolder {
        private SalesMessageItemBinding binding;

        public BusinessViewHolder(View itemView) {
            super(itemView);
        }

        public SalesMessageItemBinding getBinding() {
            return binding;
        }

        public void setBinding(SalesMessageItemBinding binding) {
            this.binding = binding;
        }
    }

    public void setListener(BusinessActionListener listener) {
        this.listener = listener;
    }

    public interface BusinessActionListener {
        void onMoreRequested(String title, String url, int id);
        void onPraiseChanged(boolean checked, int id);
        void onCommentRequested(int activityId);
        void onPositionPairSelected(int shopId, int id);
        void onShopSelected(long shopId);
        void onGoodsViewed(long goodsId, int activityId);
}
}
