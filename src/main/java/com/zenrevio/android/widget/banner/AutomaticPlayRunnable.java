/*
 * The task that AutomaticViewPager schedules at a fixed rate: each run calls tick on that pager,
 * on the scheduler's background thread rather than the UI thread.
 */
package com.zenrevio.android.widget.banner;

final class AutomaticPlayRunnable implements Runnable {
    private final AutomaticViewPager viewPager;

    private AutomaticPlayRunnable(AutomaticViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public static Runnable create(AutomaticViewPager viewPager) {
        return new AutomaticPlayRunnable(viewPager);
    }

    @Override
    public void run() {
        viewPager.tick();
    }
}
