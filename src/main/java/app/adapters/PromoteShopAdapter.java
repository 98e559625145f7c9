/*
 * Shows Banner items as promotion rows in a recycler view. createHolder inflates the promotion
 * layout through its generated binding and keeps that binding on a ShopHolder. bindShop reads the
 * Banner at the position, sets it as the layout's promotion variable, loads its image into the
 * image view and applies the bindings at once.
 */
package app.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ItemPromotionBinding;

import app.kdl.util.ImageLoader;

import app.model2.Banner;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.features.BaseAdapter;

public class PromoteShopAdapter extends BaseAdapter {
    @Override
    public void onBindViewHolder(IViewHolder iViewHolder, int position) {
        // The cast relies on createHolder being the only source of holders here, so every holder
        // this adapter receives is a ShopHolder.
        bindShop((ShopHolder) iViewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ShopHolder createHolder(ViewGroup parent, int viewType) {
        ItemPromotionBinding promotionBinding = ItemPromotionBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        ShopHolder shopHolder = new ShopHolder(promotionBinding.getRoot());
        // Without this step the holder has no binding, and each getBinding call in bindShop would
        // return null.
        shopHolder.setBinding(promotionBinding);
        return shopHolder;
    }

    public void bindShop(ShopHolder holder, int position) {
        Banner banner = (Banner) getItem(position);

        holder.getBinding().setPromotion(banner);

        ImageLoader.load(banner.image, holder.getBinding().promotionImage);

        holder.getBinding().executePendingBindings();
    }

    static class ShopHolder extends IViewHolder {
        private ItemPromotionBinding binding;

        public ShopHolder(View itemView) {
            super(itemView);
        }

        public ItemPromotionBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemPromotionBinding binding) {
            this.binding = binding;
        }
    }
}
