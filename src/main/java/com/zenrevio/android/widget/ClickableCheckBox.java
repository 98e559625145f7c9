package com.zenrevio.android.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

/**
 * A check box that does not toggle itself when clicked: the click only reaches the click
 * listener, which calls toggle() when it decides to.
 */
public class ClickableCheckBox extends AppCompatCheckBox {
    private boolean clicking;

    public ClickableCheckBox(Context context) {
        super(context);
    }

    public ClickableCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        // CompoundButton.performClick toggles first and then calls the listener; the flag makes
        // that first toggle a no-op.
        clicking = true;
        return super.performClick();
    }

    @Override
    public void toggle() {
        if (clicking) {
            clicking = false;
            return;
        }
        super.toggle();
    }
}
