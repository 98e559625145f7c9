/*
 * Shows a shop's header by binding a Shop2 model, loading its avatar through an image transform
 * and its rank icon, and keeping a local favorite count. bind must run before clicks are handled,
 * because it stores the starting count and attaches the favorite box's click handler. After that,
 * each click moves the count by one and reports through OnFavoriteChangedListener. The favorite
 * flag is set only by setFavorite or by a logged-in click, not by bind.
 */
package com.zenrevio.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import android.databinding.DataBindingUtil;

import app.databinding.ShopBusinessInfoBinding;

import app.model2.Shop2;

import app.kdl.util.ImageLoader;
import app.kdl.util.UserManager;

import imageutil.ImageTransform;

import com.bumptech.glide.load.Transformation;

import com.zenrevio.android.R;

public class ShopBusinessInfoView extends LinearLayout {

    private ShopBusinessInfoBinding binding;
    private OnFavoriteChangedListener favoriteListener;
    /**
     * Favorite total shown in the binding; bind seeds it and each logged-in click moves it by one,
     * e.g. 5 becomes 6 on check and returns to 5 on uncheck.
     */
    private int count;

    public ShopBusinessInfoView(Context context) {
        this(context, null);
    }

    public ShopBusinessInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopBusinessInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }

    private void initBinding(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.widget_shop_business_info, this, true);
    }

    public void bind(Shop2 shop, int count) {
        this.count = count;
        binding.setShop(shop);
        ImageLoader.loadWithTransforms(shop.avatar, binding.mAvatar, new Transformation[]{new ImageTransform()});
        ImageLoader.load(shop.rank.icon, binding.mRankIcon);
        binding.setFavoriteCount(count);
        // The handler is attached here and not at inflation, so clicks before bind toggle the box
        // with no count or listener update; a later bind replaces the handler.
        binding.mFavoriteBox.setOnClickListener(this::onFavoriteClick);
    }

    /**
     * When the user is not logged in, the box is set back and only onLoginRequired is reported;
     * the count and bound favorite flag stay as they were. Otherwise the listener sees the box's
     * checked state before the binding and count are updated.
     */
    void onFavoriteClick(View view) {
        if (!UserManager.getInstance().isLoggedIn()) {
            // A CheckBox has already flipped itself by the time onClick runs, so toggle restores
            // the state it had before the tap.
            if (view instanceof CheckBox) {
                ((CheckBox) view).toggle();
            }
            if (favoriteListener != null) {
                favoriteListener.onLoginRequired();
            }
        } else if (view instanceof CheckBox) {
            CheckBox box = (CheckBox) view;
            if (favoriteListener != null) {
                favoriteListener.onFavoriteChanged(box.isChecked());
            }
            binding.setFavorite(box.isChecked());
            if (box.isChecked()) {
                count++;
            } else {
                count--;
            }
            binding.setFavoriteCount(count);
        }
    }

    public void loadLogo(String url) {
        // Reloads the avatar with the same transform that bind uses and replaces what bind loaded.
        ImageLoader.loadWithTransforms(url, binding.mAvatar, new Transformation[]{new ImageTransform()});
    }

    public void setName(String name) {
        // Writes the text straight to the view, outside the bound shop model.
        binding.mShopText.setText(name);
    }

    public void setFavorite(boolean favorite) {
        binding.setFavorite(favorite);
    }

    public void setOnFavoriteChangedListener(OnFavoriteChangedListener listener) {
        this.favoriteListener = listener;
    }

    public interface OnFavoriteChangedListener {

        void onLoginRequired();

        void onFavoriteChanged(boolean favorite);
    }
}
