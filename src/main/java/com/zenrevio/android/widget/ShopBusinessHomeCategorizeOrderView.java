/*
 * Inflates the widget_shop_business_home_categorize layout through data binding and attaches it to
 * itself; it holds no state and has no methods beyond the constructors.
 */
package com.zenrevio.android.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.databinding.ShopBusinessHomeCategorizeBinding;

import com.zenrevio.android.R;

public class ShopBusinessHomeCategorizeOrderView extends LinearLayout {

    public ShopBusinessHomeCategorizeOrderView(Context context) {
        this(context, null);
    }

    public ShopBusinessHomeCategorizeOrderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopBusinessHomeCategorizeOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        // The binding is held only in this local; the inflated views stay attached as children of
        // this layout.
        ShopBusinessHomeCategorizeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_shop_business_home_categorize, this, true);

    }
}
