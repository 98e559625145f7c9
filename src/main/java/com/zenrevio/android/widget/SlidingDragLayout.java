/*
 * Stacks three children vertically and lets a drag move the whole stack between two resting
 * positions: the first child filling the layout, or the third child filling it after the middle
 * child. It takes touch from a Scrollable child only when that child is at its edge and the finger
 * pushes past that edge. It then scrolls itself by the finger's movement within the stack's
 * bounds, and on release a Scroller animates it to the chosen resting position.
 * PositionChangeListener hears threshold crossings during a drag and the new state after each
 * release.
 */
package com.zenrevio.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

public class SlidingDragLayout extends ViewGroup {
    private static final String TAG = SlidingDragLayout.class.getSimpleName();

    /**
     * Raw screen Y positions; lastY is the reference from which each move's offset is measured.
     */
    private float downY;
    private float lastY;
    private float moveY;

    private View topView;
    private View middleView;
    private View bottomView;

    private Scrollable topScrollable;
    private Scrollable bottomScrollable;

    private boolean topReached;
    private boolean bottomReached;

    private PositionChangeListener positionListener;

    // 0 -- top view ; 1 -- bottom view
    private int state = 0;
    private Scroller scroller;

    public SlidingDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    public void setPositionChangListener(PositionChangeListener listener) {
        this.positionListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are looked up only on the first measure, so the layout expects exactly three
        // children before it is first measured and never reads them again.
        if (topView == null) {
            topView = getChildAt(0);
            middleView = getChildAt(1);
            bottomView = getChildAt(2);
            measureChild(topView, widthMeasureSpec, heightMeasureSpec);
            measureChild(middleView, widthMeasureSpec, heightMeasureSpec);
            measureChild(bottomView, widthMeasureSpec, heightMeasureSpec);
            if (topView instanceof Scrollable) {
                topScrollable = (Scrollable) topView;
            }

            if (bottomView instanceof Scrollable) {
                bottomScrollable = (Scrollable) bottomView;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (changed) {
            // With layout height H and middle height m, the top child spans 0..H, the middle
            // H..H+m and the bottom H+m..2H+m, so scrollY 0 shows the top child and H+m shows the
            // bottom one; e.g. H=1000, m=200 places the bottom child at 1200..2200.
            topView.layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
            middleView.layout(0, getMeasuredHeight(), middleView.getMeasuredWidth(),
                    getMeasuredHeight() + middleView.getMeasuredHeight());
            bottomView.layout(0, getMeasuredHeight() + middleView.getMeasuredHeight(),
                              getMeasuredWidth(), 2 * getMeasuredHeight() + middleView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                lastY = downY;
                break;

            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up, which pulls toward the content below.
                float diffY = lastY - event.getRawY();
                if (state == 0) {
                    // In state 0 the layout intercepts when the top child is not Scrollable, or
                    // when it is at its bottom and the finger moves up; otherwise the child keeps
                    // scrolling itself.
                    if (topScrollable == null || (topScrollable.isAtBottom() && diffY > 0)) {
                        return true;
                    }
                } else if (bottomScrollable == null || (bottomScrollable.isAtTop() && diffY < 0)) {
                    return true;
                }
                break;

            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming DOWN keeps MOVE and UP coming here when no child consumed the gesture.
                return true;

            case MotionEvent.ACTION_MOVE:
                moveY = event.getRawY();
                int offsetY = (int) (lastY - moveY);

                if (state == 0) {
                    // Equivalent to scrollY > m, meaning the top child has been pulled past the
                    // middle view; the flag makes onTopReached and onTopLeft each fire once per
                    // crossing.
                    if (getScrollY() + getHeight() > middleView.getHeight() + getHeight()) {
                        if (positionListener != null && !topReached) {
                            positionListener.onTopReached();
                            topReached = true;
                        }
                    } else {
                        if (positionListener != null && topReached) {
                            positionListener.onTopLeft();
                            topReached = false;
                        }
                    }
                } else {
                    // In state 1, dropping below scrollY H, where the middle view comes back into
                    // sight, fires onBottomReached once.
                    if (getScrollY() < getHeight()) {
                        if (positionListener != null && !bottomReached) {
                            positionListener.onBottomReached();
                            bottomReached = true;
                        }
                    } else {
                        if (positionListener != null && bottomReached) {
                            positionListener.onBottomLeft();
                            bottomReached = false;
                        }
                    }
                }

                // Clamps to the stack: a move above the top snaps to 0, a move past the end snaps
                // to (2H+m)-H = H+m, and the event is consumed.
                if (getScrollY() + offsetY < topView.getTop()) {
                    scrollTo(0, topView.getTop());
                    return true;
                } else if (getScrollY() + getHeight() + offsetY > bottomView.getBottom()) {
                    scrollTo(0, bottomView.getBottom() - getHeight());
                    return true;
                } else {
                    scrollBy(0, offsetY);
                    lastY = moveY;
                }
                break;

            case MotionEvent.ACTION_UP:
                int startY = getScrollY();
                if (state == 0) {
                    // Release rule: from state 0 the bottom is chosen once scrollY > m, and from
                    // state 1 the top is chosen once scrollY < H. E.g. with H=1000, m=200, a
                    // release at 250 in state 0 gives state 1 and dy = 1200-250 = 950; a release
                    // at 150 keeps state 0 and dy = -150.
                    state = getScrollY() + getHeight() > getHeight() + middleView.getHeight() ? 1 : 0;
                } else {
                    state = getScrollY() < getHeight() ? 0 : 1;
                }
                // The target is 0 for state 0 and H+m for state 1.
                int dy = state == 0 ? state * getHeight() - startY : state * getHeight() +
                         middleView.getHeight() - startY;
                // startScroll only records the animation; invalidate triggers drawing, and
                // computeScroll applies each step.
                scroller.startScroll(0, startY, 0, dy);
                invalidate();
                if (positionListener != null) {
                    // Sent on every release, even when the state did not change.
                    positionListener.onStateChanged(state);
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // Each frame scrolls to the scroller's current position and asks for another frame until
        // the animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    public interface Scrollable {
        boolean isAtTop();

        boolean isAtBottom();

        void scrollToTop();

        void scrollToBottom();
    }

    public interface PositionChangeListener {
        void onTopReached();

        void onStateChanged(int state);

        void onTopLeft();

        void onBottomReached();

        void onBottomLeft();
    }
}
