/*
 * Makes a pager seem endless by reporting ten times the real item count and mapping each position
 * back to a real item with modulo. finishUpdate keeps the current page off both ends by jumping,
 * without animation, to a position that shows the same item.
 */
package com.zenrevio.android.widget.banner;

import android.support.annotation.IntRange;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * <br>ClassName:   {@link LoopPagerAdapter}
 * <br>
 * <br>Description:
 * <br>支持无限循环滚动的PagerAdapter
 */
public abstract class LoopPagerAdapter<V extends AutomaticViewPager> extends PagerAdapter {
    private static final int MULTIPLIER = 10;
    private V viewPager;

    public LoopPagerAdapter(V viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public final int getCount() {
        long realCount = getRealCount();
        if (realCount > 1) {
            // With 3 real items the pager has 30 pages; with one or zero items it has exactly the
            // real count, so nothing loops.
            long count = getRealCount() * MULTIPLIER;
            return (int) (count > Integer.MAX_VALUE ? Integer.MAX_VALUE : count);
        } else {
            return (int) realCount;
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final Object instantiateItem(final ViewGroup container, int position) {
        return instantiateRealItem(container, position % getRealCount());
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        if (getCount() > 1) {
            int position = viewPager.getCurrentItem();
            // Both jumps keep the same item on screen; with 3 items and 30 pages, position 0 jumps
            // to 3 and position 29 jumps to 2.
            if (position == 0) {
                position = getRealCount();
                viewPager.setCurrentItem(position, false);
            } else if (position == getCount() - 1) {
                position = getRealCount() - 1;
                viewPager.setCurrentItem(position, false);
            }
        }
    }

    /**
     * 获取真正的条目数量
     *
     * @return 条目数量
     */
    public abstract
    @IntRange(from = 0)
    int getRealCount();

    public abstract Object instantiateRealItem(ViewGroup container, int position);
}
