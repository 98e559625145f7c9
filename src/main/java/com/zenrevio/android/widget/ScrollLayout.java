/*
 * Horizontal pager that lays its children side by side, one view-width each, and moves between
 * them by scrolling its own content, so page n sits at scroll X = pageWidth * n.
 * dispatchTouchEvent feeds every event to a GestureDetector: onScroll drags the content and
 * onFling turns to a neighbouring page. A release without an accepted fling snaps to the nearest
 * page. Animated moves run through a Scroller driven from computeScroll, and onScrollSettled
 * updates currentPage and notifies the PageChangeListener. The first onScroll of a gesture locks
 * it to one axis, and a vertical gesture is left to the children until the finger lifts.
 */
package com.zenrevio.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Scroller;

public class ScrollLayout extends LinearLayout implements GestureDetector.OnGestureListener {

    private int currentPage;

    private int pageCount;

    private int pageWidth;

    private Scroller scroller;

    private PageChangeListener pageChangeListener;

    private GestureDetector gestureDetector;

    /**
     * Set by onScroll: SCROLL_LEFT while the finger moves left (content toward the next page),
     * SCROLL_RIGHT while it moves right, and NO_SCROLL for steep moves or an empty pager. onFling
     * requires it to match the fling's direction.
     */
    private int scrollDirection = -1;

    private static final int SCROLL_LEFT = 21;

    private static final int SCROLL_RIGHT = 22;

    private static final int NO_SCROLL = -1;

    private float density;

    /**
     * True from scrollToPage until onScrollSettled; while it is set, flings are ignored and
     * unconsumed touches are swallowed.
     */
    private boolean isAnimating = false;

    private boolean isDragging = false;

    /**
     * The page at the start of a smooth move, compared with the settled page to decide whether
     * listeners are told.
     */
    private int scrollStartPage;

    /**
     * Minimum horizontal travel for a fling, in dp; onFling multiplies it by density, so 50 on a
     * density-2 screen needs 100 px.
     */
    private int flingThreshold = 50;

    /**
     * The steepest angle from horizontal, in radians, that still counts as horizontal; at PI/3 a
     * move is vertical once |dy/dx| exceeds tan(PI/3), about 1.73.
     */
    private double scrollAngle = Math.PI / 3;

    /**
     * Used as the animation time in milliseconds for one full page width; see scrollToPage.
     */
    private int flingVelocity = 250;

    private boolean isVerticalScroll = false;

    /**
     * Stays true until the first onScroll of a gesture fixes isVerticalScroll; both fields are
     * reset on up, outside or cancel.
     */
    private boolean isAxisUndecided = true;

    private boolean isScrollEnabled = true;

    /**
     * When true, dispatchTouchEvent hands every event to the normal view dispatch, with no paging
     * and no scroll start or end callbacks.
     */
    private boolean passThrough = false;

    public ScrollLayout(Context context) {
        super(context);
        initScroller(context);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller(context);
    }

    public void setScrollEnabled(boolean value) {
        this.isScrollEnabled = value;
    }

    public void setPassThrough(boolean value) {
        this.passThrough = value;
    }

    public boolean isScrolling() {
        return isDragging || isAnimating;
    }

    /**
     * A smooth move animates from the current scroll X to pageWidth * page. The duration scales
     * with distance: flingVelocity 250, pageWidth 1080 and 540 px to go give 250 * 540 / 1080 =
     * 125 ms, or a flat 250 ms during a drag. The page index is not range-checked here.
     */
    public void scrollToPage(int page, boolean smoothScroll) {
        if (scroller != null) {
            // This branch sets the scroller's end X and still marks isAnimating, so once the
            // scroller reports finished, onScrollSettled clears the flags and takes currentPage
            // from the scroll offset.
            if (!smoothScroll) {
                isAnimating = true;
                scroller.setFinalX(pageWidth * page);
                postInvalidate();
            } else {
                isAnimating = true;
                scrollStartPage = currentPage;
                int deltaX = pageWidth * page;
                int duration = flingVelocity * Math.abs(deltaX - getScrollX()) / pageWidth;
                if (isDragging)
                    duration = flingVelocity;
                scroller.startScroll(getScrollX(), 0, deltaX - getScrollX(), 0, duration);
                postInvalidate();
            }
        }
    }

    /**
     * Only stores the index; the next changed layout jumps to it without animation, or resets it
     * to 0 if it is out of range.
     */
    public void setDefaultDisplayIndex(int pageIndex) {
        currentPage = pageIndex;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setFlingVelocity(int pageIndex) {
        flingVelocity = pageIndex;
    }

    public void setScrollAngle(double radians) {
        scrollAngle = radians;
    }

    public void setFlingThreshold(int value) {
        flingThreshold = value;
    }

    /**
     * pageWidth starts as the screen width and is replaced by the real width in every onLayout.
     * setClickable(true) lets this view take a down event that no child handles, so the rest of
     * the gesture still reaches it.
     */
    protected void initScroller(Context context) {
        gestureDetector = new GestureDetector(this);
        scroller = new Scroller(context, new DecelerateInterpolator(1.0f));
        density = context.getResources().getDisplayMetrics().density;

        setClickable(true);
        setFocusable(true);
        setOrientation(LinearLayout.HORIZONTAL);
        pageWidth = context.getResources().getDisplayMetrics().widthPixels;

    }

    /**
     * Appends size empty FrameLayouts with addViewInLayout, which requests no new layout; existing
     * children stay, and onLayout later sets pageCount to the real child count.
     */
    public void setPageCount(int size) {
        pageCount = size;
        for (int i = 0; i < pageCount; i++) {
            addViewInLayout(new FrameLayout(getContext()), i, new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT), true);
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        boolean consumedTouch = false;

        if (!isScrollEnabled)
            return consumedTouch;

        if (isVerticalScroll)
            return consumedTouch;

        // distanceX and distanceY are the previous position minus the current one, so distanceX >
        // 0 means the finger moved left. A move steeper than scrollAngle is vertical, and as the
        // gesture's first move it makes the whole gesture vertical; distanceX 0 gives an infinite
        // ratio and counts as vertical.
        if (Math.abs(distanceY / distanceX) > Math.tan(scrollAngle)) {
            scrollDirection = NO_SCROLL;

            if (isAxisUndecided) {
                isVerticalScroll = true;
                isAxisUndecided = false;
            }
        } else {
            if (isAxisUndecided) {
                isVerticalScroll = false;
                isAxisUndecided = false;
            }
            if (pageCount == 0)
                scrollDirection = NO_SCROLL;
            else if (distanceX < 0) {
                scrollDirection = SCROLL_RIGHT;
                isDragging = true;

                // Dragging past the first page moves the content a third as far as the finger. The
                // int cast binds before the division, so a distanceX of -10.7 becomes -10 / 3 = -3
                // px.
                if (currentPage == 0 && getScrollX() <= 0) {
                    scrollTo(getScrollX() + (int) distanceX / 3, 0);
                    postInvalidate();
                } else {
                    scrollTo(getScrollX() + (int) distanceX, 0);
                    postInvalidate();
                }
                consumedTouch = true;
            } else if (distanceX > 0) {
                isDragging = true;
                scrollDirection = SCROLL_LEFT;

                // The same one-third resistance applies when dragging past the last page.
                if (currentPage == pageCount - 1 && getScrollX() >= pageWidth * (pageCount - 1)) {
                    scrollTo(getScrollX() + (int) distanceX / 3, 0);
                    postInvalidate();
                } else {
                    scrollTo(getScrollX() + (int) distanceX, 0);
                    postInvalidate();
                }
                consumedTouch = true;
            }

        }

        return consumedTouch;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    private void scrollToPreviousPage() {
        scrollToPage(currentPage - 1, true);
    }

    private void scrollToNextPage() {
        scrollToPage(currentPage + 1, true);
    }

    public void scrollToCurrentPage() {
        scrollToPage(currentPage, true);
    }

    /**
     * A fling turns at most one page. All of these must hold: scrolling is enabled and the gesture
     * is horizontal, travel is at least flingThreshold dp, the angle is no steeper than
     * scrollAngle, no animation is running, and the direction agrees with the travel and the last
     * drag, with a page on that side.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean consumedTouch = false;

        if (!isScrollEnabled)
            return consumedTouch;

        if (isVerticalScroll)
            return consumedTouch;

        if (Math.abs(e2.getX() - e1.getX()) < flingThreshold * density)
            return false;

        if (Math.abs((e2.getY() - e1.getY()) / (e2.getX() - e1.getX())) > Math.tan(scrollAngle))
            return false;

        if (isAnimating)
            return consumedTouch;

        // A negative velocityX is a leftward fling, which moves to the next page.
        if (velocityX < 0 && (e2.getX() - e1.getX()) < 0
                && scrollDirection == SCROLL_LEFT && currentPage < pageCount - 1) {
            // isDragging is cleared first so scrollToPage uses a distance-based duration instead
            // of the flat one.
            isDragging = false;
            scrollToNextPage();
            consumedTouch = true;
        } else if (velocityX > 0 && (e2.getX() - e1.getX()) > 0
                && scrollDirection == SCROLL_RIGHT && currentPage > 0) {
            isDragging = false;
            scrollToPreviousPage();
            consumedTouch = true;
        }
        return consumedTouch;
    }

    @Override
    public void computeScroll() {
        // While the scroller runs, each frame copies its X into the scroll position and asks for
        // another frame; the first call after it finishes settles the page.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        } else if (scroller != null && scroller.isFinished())
            onScrollSettled();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once the gesture is vertical, leave the events to the children.
        if (isVerticalScroll)
            return false;

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (passThrough)
            return super.dispatchTouchEvent(ev);

        // Scroll start and end callbacks fire before any other check, so listeners hear of them
        // even while scrolling is disabled.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            notifyScrollStart();
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_OUTSIDE) {
            notifyScrollEnd();
        }

        // With scrolling disabled, events go straight to the children and the end of the gesture
        // turns scrolling back on, so setScrollEnabled(false) lasts only until the current gesture
        // ends.
        if (!isScrollEnabled
                && (ev.getAction() == MotionEvent.ACTION_UP
                || ev.getAction() == MotionEvent.ACTION_OUTSIDE || ev.getAction() == MotionEvent.ACTION_CANCEL)) {
            isScrollEnabled = true;
            return super.dispatchTouchEvent(ev);
        } else if (!isScrollEnabled) {
            return super.dispatchTouchEvent(ev);
        }

        boolean consumed = gestureDetector.onTouchEvent(ev);
        // Once the gesture is vertical, move events reach the children unchanged.
        if (isVerticalScroll && ev.getAction() == MotionEvent.ACTION_MOVE)
            return super.dispatchTouchEvent(ev);

        if (ev.getAction() == MotionEvent.ACTION_UP
                || ev.getAction() == MotionEvent.ACTION_OUTSIDE || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            isVerticalScroll = false;
            isAxisUndecided = true;
        }

        // A consumed event is copied and turned into CANCEL before dispatch, so children drop any
        // press of their own; the caller's event object is left as it was.
        if (consumed) {
            // change the event to prevent the children from processing it in
            // onTouchEvent
            ev = MotionEvent.obtain(ev);
            ev.setAction(MotionEvent.ACTION_CANCEL);
        } else if (isAnimating) {
            // While we're animating, we don't process any touch events here.
            return true;
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            // A release more than half a page away from the current page moves one page in that
            // direction, unless already at the first or last page; a smaller offset snaps back.
            // For example pageWidth 1080, currentPage 1 and scroll X 1700 give delta 620 > 540, so
            // the pager goes to page 2.
            int delta = getScrollX() - (pageWidth * currentPage);
            if (Math.abs(delta) > pageWidth / 2) {
                if (delta < 0) {
                    if (currentPage == 0)
                        scrollToCurrentPage();
                    else
                        scrollToPreviousPage();
                } else {
                    if (currentPage == pageCount - 1)
                        scrollToCurrentPage();
                    else
                        scrollToNextPage();
                }

            } else if (getScrollX() != (pageWidth * currentPage))
                scrollToCurrentPage();

        }
        return super.dispatchTouchEvent(ev);

    }

    /**
     * Acts only after an animated move. currentPage is the scroll X divided by pageWidth, rounded
     * down (2160 / 1080 = 2), and listeners hear of it only if it differs from the page where the
     * move started.
     */
    protected void onScrollSettled() {
        if (isAnimating) {
            isDragging = false;
            isAnimating = false;
            currentPage = getScrollX() / pageWidth;
            if (currentPage != scrollStartPage)
                notifyPageChanged(scrollStartPage, currentPage, pageCount);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Each page is exactly this view's width. On a changed layout the children are resized to
        // it and placed at x = pageWidth * i, which overrides the positions LinearLayout gave
        // them.
        pageWidth = r - l;
        if (changed) {
            int childCount = getChildCount();
            if (pageCount != childCount)
                pageCount = childCount;

            // A valid currentPage is restored by jumping without animation; an out-of-range one is
            // reset to 0 without scrolling.
            if (currentPage >= 0 && currentPage < pageCount)
                scrollToPage(currentPage, false);
            else
                currentPage = 0;

            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);

                child.getLayoutParams().width = pageWidth;
                child.getLayoutParams().height = b - t;

                child.layout(pageWidth * i, 0, pageWidth * (i + 1), child
                        .getLayoutParams().height);
            }
        }

    }

    protected void notifyPageChanged(int prevPage, int page, int pageCount) {
        if (pageChangeListener != null)
            pageChangeListener.onPageChanged(prevPage, page, pageCount);
    }

    protected void notifyScrollStart() {
        if (pageChangeListener != null)
            pageChangeListener.onScrollStart();
    }

    protected void notifyScrollEnd() {
        if (pageChangeListener != null)
            pageChangeListener.onScrollEnd();
    }

    /**
     * onScrollStart fires on each down and onScrollEnd on up or outside; onPageChanged fires after
     * an animated move ends on a different page.
     */
    public interface PageChangeListener {

        public void onPageChanged(int prevPage, int newPage, int pageCount);

        void onScrollStart();

        void onScrollEnd();
    }

    public void setOnPageChangeListener(PageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }
}
