/*
 * Inflates the delete layout into this frame and routes its button tap through
 * DeleteViewClickListener to onDeleteClick. That method forwards the tap to the one listener set
 * from outside.
 */
package com.zenrevio.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.databinding.DeleteBinding;

/**
 * The delete bar (widget_delete) shown under a list in edit mode; a tap on its button goes to the
 * OnDeleteClickListener.
 */
public class DeleteView extends FrameLayout {
    private OnDeleteClickListener listener;

    public DeleteView(Context context) {
        this(context, null);
    }

    public DeleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DeleteBinding binding = DeleteBinding.inflate(LayoutInflater.from(context), this, true);
        // The binding is not kept; the click wiring set here is all the view needs from it.
        binding.setDeleteClickListener(DeleteViewClickListener.of(this));
    }

    /**
     * Only one listener is held; a new call replaces it, and null turns taps off.
     */
    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.listener = listener;
    }

    final void onDeleteClick(View v) {
        // With no listener set, a tap does nothing.
        if (listener != null) {
            listener.onDeleteClick();
        }
    }

    public interface OnDeleteClickListener {
        void onDeleteClick();
    }
}
