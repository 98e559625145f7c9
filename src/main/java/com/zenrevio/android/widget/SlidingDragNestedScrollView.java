/*
 * Adapts a NestedScrollView to SlidingDragLayout.Scrollable by tracking whether its content sits
 * at the top or bottom edge and by scrolling fully to either edge on request.
 */
package com.zenrevio.android.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

public class SlidingDragNestedScrollView extends NestedScrollView implements SlidingDragLayout.Scrollable  {
    /**
     * Only onScrollChanged updates these, so before the first scroll they read top true and bottom
     * false, even when the content fits without scrolling.
     */
    private boolean atTop = true;
    private boolean atBottom = false;

    public SlidingDragNestedScrollView(Context context) {
        this(context, null);
    }

    public SlidingDragNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingDragNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isAtTop() {
        return atTop;
    }

    @Override
    public boolean isAtBottom() {
        return atBottom;
    }

    @Override
    public void scrollToTop() {
        fullScroll(View.FOCUS_UP);
    }

    @Override
    public void scrollToBottom() {
        fullScroll(View.FOCUS_DOWN);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        atTop = getScrollY() == 0;

        View view = getChildAt(getChildCount() - 1);
        // Zero when the last child's bottom lines up with the visible bottom, e.g. child bottom
        // 3000, height 1000, scrollY 2000.
        int diff = view.getBottom() - (this.getHeight() + getScrollY());
        atBottom = diff == 0;
    }
}
