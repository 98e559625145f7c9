/*
 * Shows three promotional images from a list of Banner objects and reports a tap on any of them to
 * one ItemClickListener, passing that banner's url, id and title. Each image is loaded through
 * ImageLoader and gets its own click lambda that captures its banner.
 */
package com.zenrevio.android.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.databinding.HotSalesBinding;

import app.model2.Banner;

import app.kdl.util.ImageLoader;

import com.zenrevio.android.R;

import java.util.List;

public class HotSalesView extends LinearLayout {


    private ImageView firstImage;

    private ImageView secondImage;

    private ImageView thirdImage;

    private ItemClickListener listener;

    public HotSalesView(Context context) {
        this(context, null);
    }

    public HotSalesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotSalesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        HotSalesBinding hotSalesBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_hotsales, this, true);
        firstImage = hotSalesBinding.adImageOne;
        secondImage = hotSalesBinding.adImageTwo;
        thirdImage = hotSalesBinding.adImageThree;

    }

    /**
     * Acts only on a list of exactly three; any other size, including empty, leaves the images and
     * handlers from the previous call unchanged, and a null list throws. The first image reports
     * banner 0, the second banner 1 and the third banner 2, whatever the handler names say.
     */
    public void bindItems(List<Banner> banners) {
        if (banners.size() == 3) {
            final Banner sale1 = banners.get(0);
            ImageLoader.load(sale1.image, firstImage);
            firstImage.setOnClickListener(v -> onThirdClick(sale1, v));

            final Banner sale2 = banners.get(1);
            ImageLoader.load(sale2.image, secondImage);
            secondImage.setOnClickListener(v -> onSecondClick(sale2, v));

            final Banner sale3 = banners.get(2);
            ImageLoader.load(sale3.image, thirdImage);
            thirdImage.setOnClickListener(v -> onFirstClick(sale3, v));
        }
    }

    /**
     * The three handlers are identical; which banner is reported is fixed by the lambda in
     * bindItems that captured it.
     */
    final void onThirdClick(Banner banner,View v){
        if(listener != null){
            listener.onItemClick(banner.url, banner.id,banner.title);
        }
    }

    final void onSecondClick(Banner banner,View v){
        if(listener != null){
            listener.onItemClick(banner.url, banner.id,banner.title);
        }
    }

    final void onFirstClick(Banner banner,View v){
        if(listener != null){
            listener.onItemClick(banner.url, banner.id,banner.title);
        }
    }

    public interface ItemClickListener {
        void onItemClick(String url, long goodsId,String title);
    }

    /**
     * This overloads View.setOnClickListener rather than overriding it: it takes an
     * ItemClickListener and leaves the view's own click listener untouched.
     */
    public void setOnClickListener(ItemClickListener listeners) {
        listener = listeners;
    }
}
