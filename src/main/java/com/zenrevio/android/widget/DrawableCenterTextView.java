package com.zenrevio.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * A text view that centres its icon together with its text: a left icon and the text as one
 * block horizontally, a top icon and the text as one block vertically.
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables[0] != null) {
            // The block is laid out from the start edge and then shifted to the middle.
            setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            float bodyWidth = getPaint().measureText(getText().toString())
                    + drawables[0].getIntrinsicWidth() + getCompoundDrawablePadding();
            float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            canvas.translate((contentWidth - bodyWidth) / 2, 0);
        } else if (drawables[1] != null) {
            setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            Layout layout = getLayout();
            float textHeight = layout == null ? 0 : layout.getHeight();
            float bodyHeight = textHeight + drawables[1].getIntrinsicHeight() + getCompoundDrawablePadding();
            float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            canvas.translate(0, (contentHeight - bodyHeight) / 2);
        }
        super.onDraw(canvas);
    }
}
