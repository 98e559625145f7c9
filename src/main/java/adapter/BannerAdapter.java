/*
 * Shows a list of Shop items as rows with a name, a click handler and an avatar image whose shape
 * depends on the style given to the constructor. RecyclerView calls onCreateViewHolder and
 * onBindViewHolder, which delegate to createItemHolder and bindItem. Each bind gives the row a
 * BannerClickListener that calls back into onBannerClick, which passes the position and shop to
 * the registered PositionListener. removeItem edits the backing item list and rebinds every row.
 */
package adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.UserFavoriteShopBinding;
import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;
import app.model2.Shop;
import imageutil.ImageTransform;
import imageutil.RoundedCornerTransform;
import com.bumptech.glide.load.Transformation;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseAdapter;

public class BannerAdapter extends BaseAdapter {
    /**
     * Style codes accepted by the constructor; bindItem picks the image transform by comparing
     * against these values.
     */
    public final static int STYLE_CIRCLE = 1;
    public final static int STYLE_ROUNDED = 2;

    private PositionListener listener;
    private int style = STYLE_CIRCLE;

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder producing ItemHolder instances through
        // createItemHolder.
        bindItem((ItemHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public BannerAdapter(int style) {
        this.style = style;
    }

    public void bindItem(ItemHolder holder, int position) {
        final Shop shop = (Shop) getItem(position);
        holder.getBinding().setShopName(shop.shopName);
        // The listener captures this bind's position, so it stays correct only while rows are
        // rebound after the list changes, as removeItem does.
        holder.getBinding().setClickListener(BannerClickListener.create(this, position, shop));
        // A style other than the two constants matches no case, so no image is loaded and a
        // recycled row keeps whatever image it last showed.
        switch (style) {
            case STYLE_CIRCLE:
                ImageLoader.loadWithTransforms(shop.avatar,
                        holder.getBinding().avatarView,
                        new Transformation[]{new ImageTransform(holder.itemView.getContext())});
                break;
            case STYLE_ROUNDED:
                ImageLoader.loadWithTransforms(shop.avatar,
                        holder.getBinding().avatarView,
                        new Transformation[]{new RoundedCornerTransform(holder.itemView.getContext(),
                                ResourceUtils.getDimensionPixelSize(R.dimen.corner), 0)});
                break;
        }

        // Applies the binding's pending variable changes immediately rather than on the next
        // frame, so the row is complete before it is displayed.
        holder.getBinding().executePendingBindings();
    }

    /**
     * The view argument is not used, and a click with no listener set does nothing.
     */
    final void onBannerClick(int position, Shop banner, View view) {
        if (listener != null) {
            listener.onBannerClicked(position, banner);
        }
    }

    public ItemHolder createItemHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is not attached to the parent here because RecyclerView adds it itself.
        UserFavoriteShopBinding binding = UserFavoriteShopBinding.inflate(inflater, parent, false);
        ItemHolder holder = new ItemHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public void setListener(PositionListener listener) {
        this.listener = listener;
    }

    /**
     * Removes by index from the backing list and then rebinds every row, which also refreshes the
     * positions captured by the click listeners.
     */
    public void removeItem(int position) {
        getItems().remove(position);
        notifyDataSetChanged();
    }

    public static interface PositionListener {
        void onBannerClicked(int position, Shop banner);
    }

    public static class ItemHolder extends IViewHolder {
        private UserFavoriteShopBinding binding;

        public ItemHolder(View itemView) {
            super(itemView);
        }

        public UserFavoriteShopBinding getBinding() {
            return binding;
        }

        public void setBinding(UserFavoriteShopBinding binding) {
            this.binding = binding;
        }
    }
}
