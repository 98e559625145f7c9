/*
 * Rotating news ticker: a LinearLayout holding an icon and a ViewSwitcher whose two item views
 * take turns, each showing up to two clickable text lines from a list of TypedPair entries.
 * setNews stores the entries and resets the position. While the view is attached and has news, a
 * single-thread scheduler runs at a fixed 4.5 second rate. handleLifeCycle reads the lifecycle
 * flag and either posts showNextNews to the UI thread or shuts the scheduler down. Clicks on the
 * icon or on a text line go to the optional listeners; a text line passes the value stored in its
 * tag.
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

import app.model2.ActivitySummary;
import app.model2.TypedPair;

import com.zenrevio.android.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class SpotlightView extends LinearLayout implements ViewSwitcher.ViewFactory {

    public static final int STATE_START = 0;
    public static final int STATE_PAUSE = 1;
    public static final int STATE_STOP = 2;
    /**
     * Scheduler period in milliseconds; startScheduler gives the first run no initial delay.
     */
    private static final int SCROLL_INTERVAL_MS = 4500;

    private ViewSwitcher switcher;
    private ImageView iconView;
    private List<TypedPair> newsList;
    /**
     * Cached size of newsList; showNextNews uses it to wrap the index and returns at once when it
     * is zero.
     */
    private int newsCount;
    /**
     * Index of the entry the next showNextNews call displays; it grows up to newsCount and is
     * wrapped back to 0 just before use.
     */
    private int currentIndex = 0;
    private ScheduledExecutorService scheduler;

    /**
     * Declared volatile so that a change made through setLifeCycle is visible to reads on other
     * threads.
     */
    @LifeCycle private volatile int lifeCycle = STATE_START;
    private OnIconClickListener iconClickListener;
    private OnNewsClickListener newsClickListener;

    public interface OnIconClickListener {
        void onClick();
    }

    public interface OnNewsClickListener {
        void onClick(Object tag);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface LifeCycle {
    }

    /**
     * ViewSwitcher factory. setFactory calls it to create the switcher's two children, both
     * inflated from widget_spotlight_item, which showNextNews then fills in turn.
     */
    @Override public View makeView() {
        return LayoutInflater.from(getContext())
                .inflate(R.layout.widget_spotlight_item, null);
    }

    public SpotlightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpotlightView(Context context) {
        this(context, null);
    }

    public SpotlightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflates the layout into this view itself, so the lookups below find children of this
        // LinearLayout.
        inflate(context, R.layout.widget_spotlight, this);

        switcher = (ViewSwitcher) findViewById(R.id.spotlight);
        // Setting the factory creates both item views right away, before any news has been set.
        switcher.setFactory(this);
        switcher.setInAnimation(getContext(), R.anim.spotlight_slide_in);
        switcher.setOutAnimation(getContext(), R.anim.spotlight_slide_out);

        iconView = (ImageView) findViewById(R.id.iv_icon);
        iconView.setOnClickListener(SpotlightClickListener.create(this));
    }

    /**
     * Reached through the icon's click listener set in initView; it does nothing while no icon
     * listener is registered.
     */
    final void onIconClick(View view) {
        if (iconClickListener != null) {
            iconClickListener.onClick();
        }
    }

    /**
     * Only STATE_START and STATE_STOP change what handleLifeCycle does. With STATE_PAUSE the
     * scheduler keeps running, but each handleLifeCycle call does nothing.
     */
    public void setLifeCycle(@LifeCycle int state) {
        this.lifeCycle = state;
    }

    /**
     * Replaces the entries and restarts from the first one. It does not start ticking;
     * onAttachedToWindow or an explicit startScheduler call does that.
     */
    public void setNews(List<TypedPair<ActivitySummary>> news) {
        newsCount = news.size();
        currentIndex = 0;
        newsList = new ArrayList<>(newsCount);
        if (newsList.size() != 0) news.clear();
        newsList.addAll(news);
    }

    public void setIconResource(int resId) {
        iconView.setBackgroundResource(resId);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A list that rebinds its rows detaches and re-attaches this view; ticking resumes then.
        if (newsCount > 0) startScheduler();
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScheduler();
    }

    /**
     * shutdown does not wait, so a run already in progress may still finish. The field is cleared
     * so that the next startScheduler creates a fresh executor.
     */
    private void stopScheduler() {
        if (scheduler != null) {
            if (!scheduler.isShutdown()) scheduler.shutdown();
        }
        scheduler = null;
    }

    public void startScheduler() {
        // Stopping first keeps at most one executor ticking, even when this is called while
        // already running or twice in a row.
        stopScheduler();
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // At a fixed rate with no initial delay, runs fall at 0, 4.5 s, 9 s and so on after the
        // call.
        scheduler.scheduleAtFixedRate(SpotlightRefreshRunnable.create(this), 0,
                SCROLL_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    final void handleLifeCycle() {
        switch (lifeCycle) {
            // View.post queues the advance on the UI thread, because showNextNews changes views.
            case STATE_START: post(SpotlightAdvanceTask.of(this));
                break;
            // Shuts the scheduler down; ticking resumes only after another startScheduler call,
            // for example on the next attach with news present.
            case STATE_STOP: stopScheduler();
                break;
        }
    }

    final void showNextNews() {
        if (newsCount == 0) return;
        View viewItem;
        // The first entry after setNews goes into the view already on screen. Later entries go
        // into the hidden view, which showNext then slides in.
        if (currentIndex == 0) {
            viewItem = switcher.getCurrentView();
        } else {
            viewItem = switcher.getNextView();
        }
        // The wrap happens after the target view is chosen, so returning to entry 0 still uses the
        // hidden view and animates. With 3 entries, the fourth call sees index 3, resets it to 0
        // and shows entry 0 in the next view.
        if (currentIndex >= newsCount) {
            currentIndex = 0;
        }
        TypedPair typedPair = newsList.get(currentIndex);
        TextView textUp = (TextView) viewItem.findViewById(R.id.news_up);
        textUp.setText(typedPair.firstLabel);
        textUp.setVisibility(VISIBLE);
        // The tag carries the entry's first value, which onNewsClick hands to the news listener.
        textUp.setTag(typedPair.firstValue);
        textUp.setOnClickListener(SpotlightNewsClickListener.of(this));
        TextView textDown = (TextView) viewItem.findViewById(R.id.new_down);
        // Without a second label the lower line is hidden; its previous tag and listener remain,
        // but it cannot be clicked while GONE.
        if (typedPair.secondLabel != null) {
            textDown.setText(typedPair.secondLabel);
            textDown.setVisibility(VISIBLE);
            textDown.setTag(typedPair.secondValue);
            textDown.setOnClickListener(SpotlightDownClickListener.of(this));
        } else {
            textDown.setVisibility(GONE);
        }
        // The very first item fills the view already shown, so there is nothing to switch to.
        if (viewItem != switcher.getCurrentView()) switcher.showNext();
        currentIndex++;
    }

    /**
     * Reports the clicked line's tag, or null if no tag was set; it does nothing while no news
     * listener is registered.
     */
    final void onNewsClick(View view) {
        if (newsClickListener != null) {
            newsClickListener.onClick(view.getTag());
        }
    }

    /**
     * Behaves the same as onNewsClick and is reached through the lower line's listener.
     */
    void dispatchNewsClick(View view) {
        if (newsClickListener != null) {
            newsClickListener.onClick(view.getTag());
        }
    }

    public void resume() {
        setLifeCycle(STATE_START);
    }

    public void pause() {
        setLifeCycle(STATE_PAUSE);
    }


    public void stop() {
        setLifeCycle(STATE_STOP);
    }

    public void setOnNewsClickListener(OnNewsClickListener newsClickListener) {
        this.newsClickListener = newsClickListener;
    }

    public void setOnIconClickListener(OnIconClickListener iconClickListener) {
        this.iconClickListener = iconClickListener;
    }
}
