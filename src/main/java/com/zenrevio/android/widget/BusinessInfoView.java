/*
 * Wraps the business info layout in a FrameLayout, with setters for its avatar image and shop name
 * text. It has no other state.
 */
package com.zenrevio.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.databinding.BusinessInfoBinding;
import app.kdl.util.ImageLoader;

/**
 * The shop's avatar and name (widget_business_info).
 */
public class BusinessInfoView extends FrameLayout {
    private final BusinessInfoBinding binding;

    public BusinessInfoView(Context context) {
        this(context, null);
    }

    public BusinessInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, the inflated layout becomes a child of this frame, before any
        // setter can run.
        binding = BusinessInfoBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setAvatar(String url) {
        // The URL goes to ImageLoader as given, with no check here.
        ImageLoader.load(url, binding.avatarImage);
    }

    public void setShopName(String name) {
        binding.shopNameText.setText(name);
    }
}
