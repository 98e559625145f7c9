/*
 * Keeps the left compound drawable aside while it is hidden, so it can be put back later without
 * the caller holding it.
 */
package com.zenrevio.android.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * Password input whose leading icon (the left compound drawable) can be hidden.
 */
public class EditTextPassword extends AppCompatEditText {
    private Drawable leftIcon;

    public EditTextPassword(Context context) {
        super(context);
    }

    public EditTextPassword(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextPassword(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Other sides keep their drawables and bounds; only the left slot changes.
     */
    public void setHideLiftIcon(boolean hide) {
        Drawable[] drawables = getCompoundDrawables();
        if (hide) {
            // If no left icon is showing, the one saved earlier is kept, so hiding twice and then
            // showing still restores it.
            if (drawables[0] != null) {
                leftIcon = drawables[0];
            }
            setCompoundDrawables(null, drawables[1], drawables[2], drawables[3]);
        } else if (leftIcon != null) {
            setCompoundDrawables(leftIcon, drawables[1], drawables[2], drawables[3]);
        }
    }
}
