/*
 * Shows a shopkeeper card from a Shop2 model: bound fields, an avatar loaded through a
 * context-aware image transform, a rank image and a favorite count. The favorite box's click
 * handler is attached at inflation, so it works before bind, and bind only seeds the model, the
 * count and the avatar. Each logged-in click moves the count by one and reports through
 * OnFavoriteChangedListener. A logged-out click is undone and reported as onLoginRequired.
 */
package com.zenrevio.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import android.databinding.DataBindingUtil;

import app.databinding.WidgetShopkeeperInfoBinding;

import app.model2.Shop2;

import app.kdl.util.ImageLoader;
import app.kdl.util.UserManager;

import imageutil.ImageTransform;

import com.bumptech.glide.load.Transformation;

import com.zenrevio.android.R;

public class ShopkeeperInfoView extends FrameLayout {

    private WidgetShopkeeperInfoBinding binding;
    private OnFavoriteChangedListener listener;
    /**
     * Stays 0 until bind supplies the real total, so a click before bind counts from 0, e.g. a
     * check shows 1.
     */
    private int count;

    public ShopkeeperInfoView(Context context) {
        this(context, null);
    }

    public ShopkeeperInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopkeeperInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }

    private void initBinding(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.widget_shopkeeper_info, this, true);
        // Attached once at inflation, so repeated bind calls never register it again.
        binding.favoriteCheckBox.setOnClickListener(this::onFavoriteClick);
    }

    /**
     * When the user is not logged in, the box is set back, only onLoginRequired fires and the
     * count is untouched. Otherwise the listener sees the new checked state before the binding and
     * count change.
     */
    void onFavoriteClick(View view) {
        if (!UserManager.getInstance().isLoggedIn()) {
            // The box has already toggled itself when onClick runs; toggle restores the state from
            // before the click.
            if (view instanceof CheckBox) {
                ((CheckBox) view).toggle();
            }
            if (listener != null) {
                listener.onLoginRequired();
            }
        } else if (view instanceof CheckBox) {
            boolean checked = ((CheckBox) view).isChecked();
            if (listener != null) {
                listener.onFavoriteChanged(checked);
            }
            binding.setFavorite(checked);
            if (checked) {
                count++;
            } else {
                count--;
            }
            binding.setFavoriteCount(count);
        }
    }

    public void bind(Shop2 shop, int count) {
        binding.setShopKeeper(shop);
        this.count = count;
        binding.setFavoriteCount(count);
        loadLogo(shop.avatar);
    }

    private void loadLogo(String url) {
        // The transform is built with the avatar view's context.
        ImageLoader.loadWithTransforms(url, binding.avatarImage,
                new Transformation[]{new ImageTransform(binding.avatarImage.getContext())});
    }

    public void setName(String name) {
        // The string is loaded as an image source into the rank image, with no placeholder; no
        // text is set.
        ImageLoader.loadWithoutPlaceholder(name, binding.rankImage);
    }

    public void setFavorite(boolean favorite) {
        binding.setFavorite(favorite);
    }

    public void setOnFavoriteChangedListener(OnFavoriteChangedListener listener) {
        this.listener = listener;
    }

    public interface OnFavoriteChangedListener {

        void onLoginRequired();

        void onFavoriteChanged(boolean favorite);
    }
}
