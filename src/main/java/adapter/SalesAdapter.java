/*
 * Lists nearby activities in two row styles chosen per item. Items whose activity type is "sales"
 * get a header layout with a shop avatar and a three-column goods grid, and all others get a
 * single-image activity layout. Both styles show a distance line whose text depends on hidePrice,
 * the user's stored coordinates and the map filled through putValue. Avatar, action-image and grid
 * clicks come back through small listener classes to onRecordClick, onSaleClick and
 * onItemSelected, which pass ids to the registered listeners.
 */
package adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.BusinessMessageActivityBinding;
import app.databinding.CityNewsItemBinding;

import app.kdl.util.DisplayUtils;
import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;
import app.kdl.util.StringUtils;
import app.kdl.util.UserManager;

import app.model2.NearbyActivity;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseAdapter;

import imageutil.ImageTransform;

import java.util.HashMap;
import java.util.Map;

public class SalesAdapter extends BaseAdapter {

    private static final int VIEW_TYPE_SALE = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private ItemClickListener clickListener;
    private SelectListener selectListener;
    /**
     * When true, rows show the formatted distance instead of the area or the looked-up text.
     */
    private boolean hidePrice;
    /**
     * Width of each goods-grid cell, computed once in the constructor from the screen width.
     */
    private int itemWidth;
    /**
     * Text keyed by gaodeId, shown in place of shopArea when the user has coordinates; putValue
     * fills it and clear empties it.
     */
    private Map<String, String> keyValueMap;

    public SalesAdapter() {
        // Takes the screen width minus 82 dp, one normal margin and two micro spacings, and splits
        // it over three columns. With a 1080 screen, 82 dp as 246 pixels, a margin of 48 and a
        // spacing of 12, this gives (1080 - 246 - 48 - 24) / 3 = 254, and integer division drops
        // any remainder.
        itemWidth = (DisplayUtils.screenWidth - DisplayUtils.dpToPx(82) - ResourceUtils.getDimensionPixelSize(R.dimen.margin_normal) - 2 * ResourceUtils.getDimensionPixelSize(R.dimen.spacing_micro)) / 3;
        keyValueMap = new HashMap<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void setHidePrice(boolean hidePrice) {
        this.hidePrice = hidePrice;
    }

    public void putValue(String key, String address) {
        // Each call rebinds every row, so adding values in a loop rebinds once per value.
        keyValueMap.put(key, address);
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        // Empties the map as well, so text looked up for earlier items goes with them.
        super.clear();
        keyValueMap.clear();
    }

    /**
     * Builds the holder for the type that getItemViewType returned; a type other than the two
     * constants leaves it null.
     */
    public IViewHolder createHolder(ViewGroup parent, int viewType) {
        IViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_SALE:
                CityNewsItemBinding binding = CityNewsItemBinding.inflate(inflater, parent, false);
                viewHolder = new SalesHeaderViewHolder(binding.getRoot());
                ((SalesHeaderViewHolder) viewHolder).setBinding(binding);
                break;
            case VIEW_TYPE_ITEM:
                BusinessMessageActivityBinding salesBinding = BusinessMessageActivityBinding.inflate(inflater, parent, false);
                viewHolder = new SalesViewHolder(salesBinding.getRoot());
                ((SalesViewHolder) viewHolder).setBinding(salesBinding);
                break;
        }

        return viewHolder;
    }

    @Override
    public void bindViewHolder(IViewHolder holder, int position) {
        NearbyActivity item = (NearbyActivity) getItem(position);
        switch (getItemViewType(position)) {
            case VIEW_TYPE_SALE:
                final SalesHeaderViewHolder headerViewHolder = (SalesHeaderViewHolder) holder;
                headerViewHolder.getBinding().setItem(item);
                ImageLoader.loadWithTransforms(item.shopAvatar, headerViewHolder.getBinding().shopAvatar, new ImageTransform());
                headerViewHolder.getBinding().shopAvatar.setOnClickListener(SaleClickListener.create(this, item));
                // With hidePrice set, the formatted distance is shown. Otherwise, when both
                // longitude and latitude are nonzero, the mapped value for gaodeId is shown, with
                // shopArea as the fallback when it is missing; if either coordinate is zero,
                // shopArea is shown.
                if (hidePrice) {
                    headerViewHolder.getBinding().activityDistance.setText(StringUtils.formatDistance(item.distance));
                } else {
                    if (UserManager.getInstance().getLongitude() != 0 && UserManager.getInstance().getLatitude() != 0) {
                        String value = keyValueMap.get(item.gaodeId);
                        headerViewHolder.getBinding().activityDistance.setText(value == null ? item.shopArea : value);
                    } else {
                        headerViewHolder.getBinding().activityDistance.setText(item.shopArea);
                    }
                }
                headerViewHolder.getBinding().activityDate.setText(item.createDate);
                // A new grid adapter is made on every bind, so the grid holds only this item's
                // goods and nothing carries over from a recycled row.
                ImageGridAdapter goodsAdapter = new ImageGridAdapter(itemWidth);
                goodsAdapter.setListener(GridItemListener.create(this));
                headerViewHolder.getBinding().goodsView.setAdapter(goodsAdapter);
                // The grid has three columns and vertical scrolling turned off, so it does not
                // scroll inside the outer list.
                headerViewHolder.getBinding().goodsView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                goodsAdapter.addItems(item.goodsList);
                headerViewHolder.getBinding().executePendingBindings();
                break;
            case VIEW_TYPE_ITEM:
                SalesViewHolder salesViewHolder = (SalesViewHolder) holder;
                salesViewHolder.getBinding().shopName.setText(item.shopName);
                salesViewHolder.getBinding().title.setText(item.title);
                // Same distance choice as in the header row.
                if (hidePrice) {
                    salesViewHolder.getBinding().activityDistance.setText(StringUtils.formatDistance(item.distance));
                } else {
                    if (UserManager.getInstance().getLongitude() != 0 && UserManager.getInstance().getLatitude() != 0) {
                        String value = keyValueMap.get(item.gaodeId);
                        salesViewHolder.getBinding().activityDistance.setText(value == null ? item.shopArea : value);
                    } else {
                        salesViewHolder.getBinding().activityDistance.setText(item.shopArea);
                    }
                }
                salesViewHolder.getBinding().activityDate.setText(item.createDate);
                salesViewHolder.getBinding().visitors.setText(String.valueOf(item.viewCount));
                ImageLoader.loadWithTransforms(item.shopAvatar, salesViewHolder.getBinding().actionImage, new ImageTransform());
                salesViewHolder.getBinding().actionImage.setOnClickListener(SaleItemClickListener.create(this, item));
                ImageLoader.load(item.image, salesViewHolder.getBinding().goodsImg);
                salesViewHolder.getBinding().executePendingBindings();
                break;
        }

    }

    /**
     * Reports only the shop id, just as onSaleClick does; nothing happens while no click listener
     * is set.
     */
    void onRecordClick(NearbyActivity item, View view) {
        if (clickListener != null) {
            clickListener.onItemClick(item.shopId);
        }
    }

    /**
     * Receives goods image ids from the grid listener; they are dropped while no select listener
     * is set.
     */
    void onItemSelected(long id) {
        if (selectListener != null) {
            selectListener.onItemSelected(id);
        }
    }

    void onSaleClick(NearbyActivity item, View view) {
        if (clickListener != null) {
            clickListener.onItemClick(item.shopId);
        }
    }

    @Override
    public int getItemViewType(int position) {
        NearbyActivity item = (NearbyActivity) getItem(position);
        // A null activityType falls to the item style, since equals is called on the literal.
        return "sales".equals(item.activityType) ? VIEW_TYPE_SALE : VIEW_TYPE_ITEM;
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public static class SalesViewHolder extends IViewHolder {
        private BusinessMessageActivityBinding binding;

        public SalesViewHolder(View itemView) {
            super(itemView);
        }

        public BusinessMessageActivityBinding getBinding() {
            return binding;
        }

        public void setBinding(BusinessMessageActivityBinding binding) {
            this.binding = binding;
        }
    }

    public static class SalesHeaderViewHolder extends IViewHolder {
        private CityNewsItemBinding binding;

        public SalesHeaderViewHolder(View itemView) {
            super(itemView);
        }

        public CityNewsItemBinding getBinding() {
            return binding;
        }

        public void setBinding(CityNewsItemBinding binding) {
            this.binding = binding;
        }
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface SelectListener {
        void onSelect(NearbyActivity item, int position);

        /**
         * Gets the id of a goods image clicked in a header row's grid.
         */
        void onItemSelected(long goodsId);
    }

    public interface ItemClickListener {
        /**
         * Gets the shop id of the activity whose avatar or action image was clicked.
         */
        void onItemClick(long businessId);
    }
}
