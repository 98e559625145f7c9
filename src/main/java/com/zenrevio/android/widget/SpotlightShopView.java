/*
 * Rotates a list of text items through a ViewSwitcher on a timer, one item every four seconds,
 * sliding each one in and reporting taps with the item's second value. startScheduler runs a
 * single background thread that reads lifeCycle on each tick. In the resume state the tick posts
 * showNextItem to the UI thread, in the pause state it does nothing, and in the stop state it
 * shuts the thread down. Detaching from the window also stops the thread, and ticks start again
 * only through another startScheduler call.
 */
package com.zenrevio.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import app.model2.TextPair;

import com.zenrevio.android.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class SpotlightShopView extends LinearLayout implements ViewSwitcher.ViewFactory {
    /**
     * Source-only marker for the STATE_ ints that setLifeCycle accepts; it has no runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LifeCycle {
    }

    public static final int STATE_RESUME = 0;
    public static final int STATE_PAUSE  = 1;
    public static final int STATE_STOP   = 2;

    private static final int SWITCH_INTERVAL_MS = 4000;
    private static final int INITIAL_CAPACITY   = 10;

    private OnNewsClickListener  newsClickListener;
    /**
     * volatile because the scheduler thread reads it while the lifecycle methods write it from the
     * caller's thread.
     */
    private volatile int         lifeCycle;
    /**
     * Size of items, kept for the wrap check in showNextItem.
     */
    private int                  itemCount;
    private int                  currentIndex;
    private List<TextPair>       items;
    private ViewSwitcher         switcher;
    private ImageView            icon;
    private ScheduledExecutorService scheduler;

    public SpotlightShopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        currentIndex = 0;
        lifeCycle = STATE_RESUME;
        init(context);
    }

    public SpotlightShopView(Context context) {
        this(context, null);
    }

    public SpotlightShopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        inflate(context, R.layout.widget_spotlight, this);
        this.items = new ArrayList<>(INITIAL_CAPACITY);
        this.switcher = (ViewSwitcher) this.findViewById(R.id.spotlight);
        switcher.setFactory(this);
        this.switcher.setInAnimation(this.getContext(), R.anim.spotlight_slide_in);
        this.switcher.setOutAnimation(this.getContext(), R.anim.spotlight_slide_out);
        this.icon = (ImageView) this.findViewById(R.id.iv_icon);
    }

    public void setLifeCycle(@LifeCycle int status) {
        lifeCycle = status;
    }

    /**
     * Each call replaces the list, as callers pass a dashboard's whole notice list; the rotation
     * starts again from its first item.
     */
    public void addItems(List<TextPair> newItems) {
        items.clear();
        itemCount = newItems.size();
        items.addAll(newItems);
        currentIndex = 0;
    }

    public void setIconResource(int resId) {
        icon.setImageResource(resId);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScheduler();
    }

    private void stopScheduler() {
        if (scheduler != null && !scheduler.isShutdown()) {
            scheduler.shutdown();
        }
        // Clearing the field lets later start and stop calls see that no executor is running.
        scheduler = null;
    }

    public void startScheduler() {
        // Any previous executor is shut down first, so repeated calls do not stack timers.
        stopScheduler();
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // The first tick runs at once, then one every 4000 ms.
        scheduler.scheduleAtFixedRate(this::onLifeCycleChanged, 0, SWITCH_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    final void onLifeCycleChanged() {
        switch (lifeCycle) {
            case STATE_RESUME:
                // View work has to run on the UI thread, so the tick posts it instead of calling
                // it directly.
                post(this::showNextItem);
                break;
            case STATE_STOP:
                // Shutting down from inside its own tick cancels the periodic task; onResume by
                // itself does not restart it.
                stopScheduler();
                break;
            default:
                break;
        }
    }

    @Override
    public View makeView() {
        // The ViewSwitcher calls this for each of its two child views; the view is inflated
        // without a parent because the switcher adds it itself.
        return LayoutInflater.from(getContext()).inflate(R.layout.widget_spotlight_shop_item, null);
    }

    final void showNextItem() {
        // Each item fills the view about to slide in.
        View view = switcher.getNextView();
        // Wrap-around: with 3 items the index runs 0, 1, 2, then resets to 0 on the tick after
        // item 2 is shown.
        if (currentIndex == itemCount) {
            currentIndex = 0;
        }
        TextPair pair = items.get(currentIndex);
        TextView news = (TextView) view.findViewById(R.id.news);
        news.setText(pair.first);
        // The second value is stored in the tag and handed to the listener on tap.
        news.setTag(pair.second);
        news.setOnClickListener(this::onItemClick);
        switcher.showNext();
        // Incremented after showing, so currentIndex names the next item to display.
        ++currentIndex;
    }

    void onItemClick(View view) {
        if (newsClickListener != null) {
            newsClickListener.onNewsClick((String) view.getTag());
        }
    }

    public void onResume() {
        setLifeCycle(STATE_RESUME);
    }

    public void onPause() {
        // Pause leaves the thread running, and ticks are skipped until resume.
        setLifeCycle(STATE_PAUSE);
    }

    public void onStop() {
        setLifeCycle(STATE_STOP);
    }

    public void setOnNewsClickListener(OnNewsClickListener listener) {
        this.newsClickListener = listener;
    }

    public interface OnNewsClickListener {
        void onNewsClick(String url);
    }
}
