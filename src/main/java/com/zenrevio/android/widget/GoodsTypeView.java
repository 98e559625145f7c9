/*
 * Fills a panel of formatted texts from a GoodsDetail, choosing which rows to show from its
 * cowrieStatus and an isAddCowrie flag.
 */
package com.zenrevio.android.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.databinding.GoodsTypeBinding;

import app.model2.GoodsDetail;

import app.kdl.util.ResourceUtils;

import com.zenrevio.android.R;

public class GoodsTypeView extends LinearLayout {
    private GoodsTypeBinding binding;

    public GoodsTypeView(Context context) {
        this(context, null);
    }

    public GoodsTypeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.widget_goods_type, this, true);

    }

    /**
     * There are three outcomes. A status other than STATUS_PASS hides rootLayout; a null status
     * counts as not passed under the equals contract. A pass with isAddCowrie fills fan, tui and
     * yong and hides daiView, and a pass without it fills fan and dai, taking dai from sellCount,
     * and hides addCowrieView. This method only ever hides views and never makes one visible
     * again.
     */
    public void setGoodsType(GoodsDetail goodsDetail,boolean isAddCowrie,int sellCount) {
        if(GoodsDetail.STATUS_PASS.equals(goodsDetail.cowrieStatus)){
            binding.typeFan.setText(ResourceUtils.getFormattedString(R.string.goods_type_fan,goodsDetail.consumeTips));
            if(isAddCowrie){
                binding.daiView.setVisibility(GONE);
                binding.typeTui.setText(ResourceUtils.getFormattedString(R.string.goods_type_tui,goodsDetail.expandTips));
                binding.typeYong.setText(ResourceUtils.getFormattedString(R.string.goods_type_yong,goodsDetail.sellTips));
            }else {
                binding.addCowrieView.setVisibility(GONE);
                binding.typeDai.setText(ResourceUtils.getFormattedString(R.string.goods_type_dai,sellCount));
            }
        }else {
            binding.rootLayout.setVisibility(GONE);
        }

    }
}
