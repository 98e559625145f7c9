/*
 * Shows a shop's header card. bind() fills in the avatar, rank icon, name, address and flags from
 * a Shop2 and wires its two clicks. For non-service goods it also starts an ApiClient request
 * whose ShopCounters result is pushed into the binding as stats. At most one request is held in
 * shopInfoSubscription, and both a new bind and detaching from the window unsubscribe it, so a
 * late result for an earlier shop is not bound.
 */
package com.zenrevio.android.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.databinding.GoodsBusinessInfoBinding;

import app.model2.Shop2;

import app.model3.ShopCounters;

import adapters.ApiClient;

import rx.Subscriber;
import rx.Subscription;

import imageutil.ImageTransform;

import com.bumptech.glide.load.Transformation;

import app.kdl.util.ImageLoader;

import com.zenrevio.android.R;

public class GoodsShopBusinessView extends LinearLayout {
    private GoodsBusinessInfoBinding binding;

    private ShopBusinessClickListener shopBusinessClickListener;

    private ShopCallClickListener shopCallClickListener;

    private Subscription shopInfoSubscription;

    public GoodsShopBusinessView(Context context) {
        this(context, null);
    }

    public GoodsShopBusinessView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsShopBusinessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.widget_goods_business_info, this, true);

    }



    public void bind(Shop2 shopInfo,boolean isFuwu,boolean isZiYing) {
        // The avatar passes through an ImageTransform; shopInfo and shopInfo.rank must be non-null
        // or these lines throw.
        ImageLoader.loadWithTransforms(shopInfo.avatar, binding.shopAvatarImage, new Transformation[]{new ImageTransform()});
        ImageLoader.load(shopInfo.rank.icon, binding.rankImage);
        binding.setBusinessInfo(shopInfo);
        binding.favoriteCountText.setText(shopInfo.shopName);
        binding.locationText.setText(shopInfo.shopAddress);
        binding.setCollapsed(isFuwu);
        binding.setOfficial(isZiYing);
        // By this wiring the binding's favorite click reports the shop id and its shop click
        // reports the phone number; both lambdas capture this shopInfo, and a later bind replaces
        // them.
        binding.setFavoriteClickListener(v -> onShopClick(shopInfo, v));
        binding.setShopClickListener(v -> onShopCallClick(shopInfo, v));
        // This cancel runs before the branch, so even a service bind, which starts no request,
        // drops any request left from a previous bind.
        cancelShopInfo();
        if( !isFuwu) {
            loadShopInfo(shopInfo.shopId);
        }
    }
    final void onShopClick(Shop2 shopInfo,View v){
        if (shopBusinessClickListener != null) {
            shopBusinessClickListener.onShopBusinessClick(shopInfo.shopId);
        }
    }

    final void onShopCallClick(Shop2 shopInfo,View v){
        if (shopCallClickListener != null) {
            shopCallClickListener.onShopCall(shopInfo.shopPhone);
        }
    }
    /**
     * Always sets recommended to true and passes sellCount to the binding; nothing in this class
     * sets recommended back to false.
     */
    public void setIsAddCowrie(int sellCount) {
        binding.setRecommended(true);
        binding.setSellCount(sellCount);
    }

    private void loadShopInfo(long shopId) {
        // The subscription is kept so cancelShopInfo can unsubscribe it; the thread on which
        // results arrive is decided by the observable ApiClient returns.
        shopInfoSubscription = ApiClient.getInstance().getAboutBusinessShop(shopId).subscribe(new Subscriber<ShopCounters>() {
            @Override
            public void onNext(ShopCounters shopCounters) {
                bindStats(shopCounters);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed request only shows the exception's message in a short toast; the stats
                // keep whatever value they had before.
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            public void bindStats(ShopCounters stats) {
                binding.setStats(stats);
            }
        });
    }

    private void cancelShopInfo() {
        if (shopInfoSubscription != null) {
            shopInfoSubscription.unsubscribe();
            shopInfoSubscription = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unsubscribing on detach stops a pending result from reaching the binding after the view
        // has left the window.
        cancelShopInfo();
        super.onDetachedFromWindow();
    }

    public interface ShopBusinessClickListener {
        void onShopBusinessClick(long shopId);
    }

    public void setOnShopBusinessClickListener(ShopBusinessClickListener listener) {
        this.shopBusinessClickListener = listener;
    }

    public interface ShopCallClickListener {
        void onShopCall(String phone);
    }

    public void setOnShopCallClickListener(ShopCallClickListener listener) {
        this.shopCallClickListener = listener;
    }

}
