/*
 * Shows a shop's description, with an image banner and a click target that dials the shop's phone.
 * onCreateView keeps the binding and the banner. showShop then stores the shop, binds it, attaches
 * the phone listener and gives the banner the image sources. The banner is resumed, paused and
 * stopped along with the fragment's own lifecycle.
 */
package com.zenrevio.android.features.shop;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ShopBusinessDescriptionBinding;
import app.kdl.util.DeviceUtils;
import app.model2.ImageItem;
import app.model2.Shop2;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.widget.banner.BannerView;

import java.util.ArrayList;
import java.util.List;

public class ShopDescriptionFragment extends BaseFragment3 {

    private Shop2 shop;

    private ShopBusinessDescriptionBinding binding;
    private BannerView banner;

    public static ShopDescriptionFragment newInstance() {
        return new ShopDescriptionFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is assigned only in onCreateView, so these lifecycle hooks check for null
        // before using it.
        if (this.banner != null) {
            banner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.banner != null) {
            banner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.banner != null) {
            banner.stop();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_shop_business_description,
                container, false);
        this.banner = binding.banner;
        return binding.getRoot();
    }

    /**
     * Needs onCreateView to have run, since binding and banner are used directly. shop.imageSrcs
     * must not be null.
     */
    public void showShop(Shop2 shop) {
        this.shop = shop;
        this.binding.setBusinessModel(this.shop);
        this.binding.setFirstClickListener(ShopDescriptionClickListener.create(this));

        // Copies each image's src in list order. Three ImageItems therefore give a list of three
        // URL strings.
        List<String> images = new ArrayList<>(this.shop.imageSrcs.size());
        for (ImageItem image : this.shop.imageSrcs) {
            images.add(image.src);
        }
        this.banner.setImages(images);
    }

    /**
     * The listener that calls this is attached only in showShop, after the shop is stored, so shop
     * is set when a click arrives.
     */
    void onPhoneClick(View view) {
        DeviceUtils.dial(getActivity(), this.shop.shopPhone);
    }

}
