/*
 * Draws solid divider bars between the items of a vertical or horizontal linear RecyclerView. The
 * constructor fixes the orientation, converts the thickness from dp to pixels once and prepares a
 * fill paint. getItemOffsets then reserves that many pixels after each item, below it or to its
 * right, and onDraw paints a bar into that gap between the parent's padded edges.
 */
package com.zenrevio.android.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.kdl.util.DisplayUtils;
import app.kdl.util.ResourceUtils;

import com.zenrevio.android.R;

/**
 * 列表分割线
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    private int orientation = LinearLayoutManager.VERTICAL; // 布局方向，默认为垂直
    private int dividerSize = 1; // 分割线大小
    private Paint paint;

    /**
     * Only the two LinearLayoutManager constants are accepted, so onDraw and getItemOffsets need
     * only a two-way branch; any other value throws before construction completes.
     */
    public ListDividerDecoration(int orientation, float dividerSizeDp, int resColor) {
        this.orientation = orientation;
        if (orientation != LinearLayoutManager.VERTICAL
                && orientation != LinearLayoutManager.HORIZONTAL)
            throw new IllegalArgumentException("initialize orientation error");

        // From here on dividerSize is in pixels, which is what both the drawing rectangles and the
        // item offsets use.
        dividerSize = DisplayUtils.dpToPx(dividerSizeDp);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ResourceUtils.getColor(resColor));
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Defaults to a vertical list with a 0.5 dp divider in the global_divider color resource.
     */
    public ListDividerDecoration() {
        this(LinearLayoutManager.VERTICAL, 0.5f, R.color.global_divider);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL)
            drawVertical(c, parent);
        else
            drawHorizontal(c, parent);
    }

    /**
     * 画垂直分割线
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        // 左右边界
        int left = parent.getPaddingLeft();
        // Bars span the padded width, so they never run under the parent's left or right padding.
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        // Only the first getChildCount() - 1 attached children get a bar, so no bar is drawn below
        // the last visible child; for example, 5 attached rows give 4 bars, although space is
        // still reserved after the last one.
        int childSize = parent.getChildCount() - 1; // 分割线条数
        for (int i = 0; i < childSize; i++) { // 画分割线
            View child = parent.getChildAt(i); // 获取当前View
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bar starts just past the child's bottom margin and fills the gap that
            // getItemOffsets added below the item.
            int top = child.getBottom() + layoutParams.bottomMargin;
            int bottom = top + dividerSize;
            c.drawRect(left, top, right, bottom, paint);
        }
    }

    /**
     * 画水平分割线
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        // 上下边界
        int top = parent.getPaddingTop();
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        // Unlike the vertical case, every attached child gets a bar, the last one included; for
        // example, 5 attached columns give 5 bars.
        int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) { // 画分割线
            View child = parent.getChildAt(i); // 获取当前View
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bar starts after the child's right margin, in the space reserved on its right by
            // getItemOffsets.
            int left = child.getRight() + layoutParams.rightMargin;
            int right = left + dividerSize;
            c.drawRect(left, top, right, bottom, paint);
        }
    }

    @Override
    public void getItemOffsets(Rect rect, View v, RecyclerView parent, RecyclerView.State state) {
        // Each side of the rect is extra space for the item: only the bottom in a vertical list
        // and only the right in a horizontal one, dividerSize pixels each, which is where the bars
        // are drawn.
        if (orientation == LinearLayoutManager.VERTICAL) // 向右移 向下移
            rect.set(0, 0, 0, dividerSize);
        else
            rect.set(0, 0, dividerSize, 0);
    }
}
