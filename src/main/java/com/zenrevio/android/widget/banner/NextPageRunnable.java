/*
 * Posted by AutomaticViewPager.tick onto the UI thread; each run moves that pager forward by one
 * page via scrollToNextPage.
 */
package com.zenrevio.android.widget.banner;

final class NextPageRunnable implements Runnable {
    private final AutomaticViewPager viewPager;

    private NextPageRunnable(AutomaticViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public static Runnable create(AutomaticViewPager viewPager) {
        return new NextPageRunnable(viewPager);
    }

    @Override
    public void run() {
        viewPager.scrollToNextPage();
    }
}
