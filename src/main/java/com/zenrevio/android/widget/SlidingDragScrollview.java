/*
 * Makes a plain ScrollView usable as a SlidingDragLayout.Scrollable by recording its edge
 * positions as it scrolls and jumping to either edge on request.
 */
package com.zenrevio.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class SlidingDragScrollview extends ScrollView implements SlidingDragLayout.Scrollable {
    /**
     * Set only on scroll changes, so the starting values hold until the view first scrolls.
     */
    private boolean atTop = true;
    private boolean atBottom = false;

    public SlidingDragScrollview(Context context) {
        this(context, null);
    }

    public SlidingDragScrollview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingDragScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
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
        fullScroll(ScrollView.FOCUS_UP);
    }

    @Override
    public void scrollToBottom() {
        fullScroll(ScrollView.FOCUS_DOWN);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        atTop = getScrollY() == 0;

        View view = getChildAt(getChildCount() - 1);
        // The last child's bottom minus the visible bottom; e.g. 2500 - (800 + 1700) = 0 marks the
        // bottom edge.
        int diff = view.getBottom() - (this.getHeight() + getScrollY());
        atBottom = diff == 0;
    }
}
