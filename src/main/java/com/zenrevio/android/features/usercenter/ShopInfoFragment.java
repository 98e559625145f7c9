/*
 * Shows a shop's settings. The shop arrives as a JSON string argument and is parsed into Shop2 in
 * onCreate. onActivityCreated then puts the shop name into the name field and loads the avatar.
 * With no shop string, the views stay as inflated.
 */
package com.zenrevio.android.features.usercenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;

import app.databinding.BusinessSettingBinding;
import imageutil.ImageTransform;
import app.model2.Shop2;
import com.bumptech.glide.load.Transformation;
import app.kdl.util.ImageLoader;
import app.kdl.util.JsonUtils;
import app.kdl.util.ResourceUtils;

public class ShopInfoFragment extends BaseFragment3 {

    private Shop2 shopInfo;
    private ImageView imageView;
    private EditText nameInput;
    private EditText detailInput;

    /**
     * The key is the text of R.string.shop, which onCreate reads back through the same resource.
     */
    public static ShopInfoFragment newInstance(String shop2) {
        ShopInfoFragment fragment = new ShopInfoFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ResourceUtils.getString(R.string.shop), shop2);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // getArguments is assumed non-null, which holds when the fragment is built through
        // newInstance; an empty or missing string leaves shopInfo null.
        String chatSession = arguments.getString(getString(R.string.shop), null);
        if (!TextUtils.isEmpty(chatSession)) {
            shopInfo = JsonUtils.fromJson(chatSession, Shop2.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BusinessSettingBinding binding = BusinessSettingBinding.inflate(inflater, container, false);
        imageView = binding.shopAvatar;
        nameInput = binding.shopName;
        detailInput = binding.shopDescription;
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (shopInfo == null) {
            return;
        }
        nameInput.setText(shopInfo.shopName);

        // The ImageTransform gets the application context rather than the activity.
        ImageLoader.loadWithTransforms(shopInfo.avatar, imageView, new Transformation[]{new ImageTransform(getContext().getApplicationContext())});
    }
}
