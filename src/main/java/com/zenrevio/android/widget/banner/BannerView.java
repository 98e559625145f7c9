/*
 * Shows a looping, auto-scrolling image banner with one indicator dot per image. setImages
 * rebuilds the dots and installs a new adapter on the inflated AutomaticViewPager; the page-change
 * listener maps each looped position to a real index to highlight one dot. Page clicks reach the
 * optional banner listener with that real index, and resume, pause and stop pass a mode to the
 * pager.
 */
package com.zenrevio.android.widget.banner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenrevio.android.R;

import app.kdl.util.ImageLoader;

import java.util.List;

public class BannerView extends FrameLayout {
    private AutomaticViewPager viewPager;
    private LinearLayout dotsLayout;
    private OnBannerClickListener clickListener;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.widget_banner_view, this);
        dotsLayout = (LinearLayout) findViewById(R.id.banner_view_pager_dots);
        viewPager = (AutomaticViewPager) findViewById(R.id.banner_view_pager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LoopPagerAdapter loopPagerAdapter = (LoopPagerAdapter) viewPager.getAdapter();
                // Looped positions reduce modulo the image count; with 3 images, position 7 lights
                // dot 1.
                int realPos = position % loopPagerAdapter.getRealCount();
                for (int i = 0; i < loopPagerAdapter.getRealCount(); i++) {
                    dotsLayout.getChildAt(i).setBackgroundResource(i == realPos ? R.drawable
                            .banner_dot_select : R.drawable.banner_dot_nor);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void setImages(List<String> images) {
        // Clears dots from an earlier call so each call ends with exactly one dot per image.
        if (dotsLayout.getChildCount() != 0) {
            dotsLayout.removeAllViews();
        }
        int mCount = images.size();
        for (int i = 0; i < mCount; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setBackgroundResource(i == 0 ? R.drawable.banner_dot_select : R.drawable
                    .banner_dot_nor);
            // Dots are 25 by 25 raw pixels with 10 pixel side margins; setting margins after
            // setLayoutParams still works because it changes the same params object.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(5 * 5, 5 * 5);
            iv.setLayoutParams(lp);
            lp.setMargins(2 * 5, 0, 2 * 5, 0);
            dotsLayout.addView(iv);
        }
        // Each call installs a fresh adapter whose real count is the image count.
        BannerView.BannerPagerAdapter adapter = new BannerView.BannerPagerAdapter(viewPager,
                images, mCount);
        viewPager.setAdapter(adapter);
    }

    public void setOnBannerClickListener(OnBannerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * resume, pause and stop only set the pager's mode; the pager acts on it at its next tick, up
     * to four seconds later.
     */
    public void resume() {
        viewPager.setLifeCycle(AutomaticViewPager.MODE_RESUMED);
    }

    public void pause() {
        viewPager.setLifeCycle(AutomaticViewPager.MODE_PAUSED);
    }

    public void stop() {
        viewPager.setLifeCycle(AutomaticViewPager.MODE_STOPPED);
    }

    /**
     * Inner class, so onItemClicked reads the banner's clickListener at click time and a listener
     * set after setImages still applies.
     */
    class BannerPagerAdapter extends LoopPagerAdapter<AutomaticViewPager> {
        private List<String> meList;
        private int realCount;

        public BannerPagerAdapter(AutomaticViewPager viewPager, List<String> list, int realCount) {
            super(viewPager);
            this.meList = list;
            this.realCount = realCount;
        }

        @Override
        public int getRealCount() {
            return realCount;
        }

        @Override
        public Object instantiateRealItem(final ViewGroup container, int position) {
            ImageView imageView =
                    (ImageView) LayoutInflater.from(container.getContext()).inflate(R.layout
                            .widget_item_banner, container, false);
            // position is already reduced below realCount by instantiateItem, so it indexes meList
            // directly; destroyItem later removes the view added here.
            ImageLoader.load(meList.get(position), imageView);
            container.addView(imageView);
            imageView.setOnClickListener(BannerItemClickListener.create(this, position));
            return imageView;
        }

        void onItemClicked(int postition, View v) {
            // Clicks that arrive before any listener is set are dropped.
            if (null != clickListener) {
                clickListener.onBannerClick(postition);
            }
        }
    }

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }
}
