/*
 * Pages a ViewPager forward every four seconds while it is attached to a window. Attaching starts
 * a single-thread scheduler whose task calls tick off the UI thread; tick reads the volatile mode
 * and touch flags and, only when resumed, untouched and showing more than one page, posts the page
 * change back to the UI thread. Stopped mode or detaching shuts the scheduler down, while paused
 * mode just skips ticks.
 */
package com.zenrevio.android.widget.banner;

import android.content.Context;
import android.support.annotation.IntDef;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * <br>ClassName:   {@link AutomaticViewPager}
 * <br>
 * <br>Description:
 * <br>自动滚动的ViewPager
 */
public class AutomaticViewPager extends ViewPager {
    /**
     * Resumed mode describes the component is automatically play every four second.
     * Paused mode describes the component still in the engine, but it will note play as usual.
     * Stopped mode describes the component will be released.
     * see {@link BannerView}
     */
    public static final int MODE_RESUMED = 0;
    public static final int MODE_PAUSED = 1;
    public static final int MODE_STOPPED = 2;
    /**
     * 4000 ms, used both as the first delay and as the period of each tick.
     */
    private static final int AUTO_SCROLL_INTERVAL = 4 * 1000;
    private ScheduledExecutorService scheduler;
    /**
     * Volatile because tick reads it on the scheduler thread while setLifeCycle writes it from the
     * caller's thread.
     */
    private volatile
    @LifeCycleMode
    int lifeCycle =
            MODE_RESUMED;
    /**
     * Written by onTouchEvent on the UI thread and read by tick on the scheduler thread; while a
     * finger is down or moving, ticks post no page change.
     */
    private volatile boolean touching = false;

    public AutomaticViewPager(Context context) {
        super(context);
    }

    public AutomaticViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * set the current life cycle of the viewpager
     *
     * @param lifeCycle {@link LifeCycleMode}
     */
    public void setLifeCycle(@LifeCycleMode int lifeCycle) {
        this.lifeCycle = lifeCycle;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touching = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Drops any scheduler left from an earlier attach so a re-attach never runs two tick
        // tasks.
        stopScheduler();
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleAtFixedRate(AutomaticPlayRunnable.create(this), AUTO_SCROLL_INTERVAL,
                AUTO_SCROLL_INTERVAL, TimeUnit.MILLISECONDS);
    }

    final void tick() {
        switch (lifeCycle) {
            case MODE_RESUMED:
                if (!touching && getAdapter() != null && getAdapter().getCount() > 1) {
                    // tick runs on the scheduler thread, so the page change is posted to the UI
                    // thread instead of being done here.
                    post(NextPageRunnable.create(this));
                }
                break;
            case MODE_STOPPED:
                // Once stopped, no more ticks run until the view is attached again.
                stopScheduler();
                break;
            default:
                break;
        }
    }

    final void scrollToNextPage() {
        setCurrentItem(getCurrentItem() + 1);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScheduler();
    }

    private void stopScheduler() {
        if (null != scheduler && !scheduler.isShutdown()) {
            scheduler.shutdown();
        }
        scheduler = null;
    }

    @IntDef({MODE_RESUMED, MODE_PAUSED, MODE_STOPPED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LifeCycleMode {
    }
}
