/*
 * Binds shop carts into recycler rows through generated data bindings. Each bind clears the row's
 * goods container, inflates a goods binding per cart item with its image loaded and item set, then
 * sets the shop on the row binding and applies pending bindings at once. createShopHolder makes
 * the holder and stores its binding for later binds.
 */
package app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.databinding.CartGoodsItemBinding;
import app.databinding.CartItemBinding;

import app.kdl.util.ImageLoader;

import app.model2.CartItem;
import app.model2.ShopCart;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.features.BaseAdapter;

public class ShopAdapter extends BaseAdapter {

    private boolean initialized = false;

    @Override
    public void bindViewHolder(IViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only ShopViewHolder instances.
        bindShop((ShopViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createShopHolder(parent, viewType);
    }

    public void bindShop(ShopViewHolder holder, int position) {
        ShopCart shopCart = (ShopCart) getItem(position);
        //这里可以做一些适配,初始化
        LinearLayout goodsLayout = holder.getBinding().cartGoodsView;
        LayoutInflater layoutInflater = LayoutInflater.from(holder.itemView.getContext());
        // A null container skips the goods rows, but the shop binding below is still set.
        if (goodsLayout != null) {

            if (goodsLayout.getChildCount() != 0) {
                // Recycled rows still hold the previous shop's goods, so they are removed first.
                goodsLayout.removeAllViews();
            }
            // A null or empty item list leaves the container empty.
            if (shopCart.cartItems != null && shopCart.cartItems.size() != 0) {

                //初始化每个货物信息
                int countSize = shopCart.cartItems.size();

                for (int i = 0; i < countSize; i++) {
                    CartItem item = shopCart.cartItems.get(i);
                    // Inflated unattached and then added explicitly, so each goods view is added
                    // exactly once.
                    CartGoodsItemBinding cartGoodsItemBinding = CartGoodsItemBinding.inflate(layoutInflater, goodsLayout, false);
                    //商品的图片设置
                    ImageLoader.load(item.sku.image, cartGoodsItemBinding.goodsImage);
                    //商品的其他信息设置

                    cartGoodsItemBinding.setCartItem(item);
                    goodsLayout.addView(cartGoodsItemBinding.getRoot());
                }

            }
        }
        holder.getBinding().setCartGoods(shopCart);
        // Applies the bindings now rather than on the next frame, so a recycled row shows the new
        // shop at once.
        holder.getBinding().executePendingBindings();


    }

    public ShopViewHolder createShopHolder(ViewGroup parent, int viewType) {


        CartItemBinding binding = CartItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ShopViewHolder shopViewHolder = new ShopViewHolder(binding.getRoot());
        shopViewHolder.setBinding(binding);
        return shopViewHolder;
    }


    public static class ShopViewHolder extends IViewHolder {

        private CartItemBinding binding;

        public ShopViewHolder(View itemView) {
            super(itemView);
        }

        public CartItemBinding getBinding() {
            return binding;
        }

        public void setBinding(CartItemBinding binding) {
            this.binding = binding;
        }
    }
}
