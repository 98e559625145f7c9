/*
 * Stand-in for the view holder base class of com.aspsine:irecyclerview (not served by any
 * registry). The app's holders extend it and only use the (View) constructor.
 */
package com.aspsine.irecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class IViewHolder extends RecyclerView.ViewHolder {
    public IViewHolder(View itemView) {
        super(itemView);
    }
}
