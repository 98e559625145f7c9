/*
 * Stand-in for the load-more callback of com.aspsine:irecyclerview (not served by any registry).
 * Written from the app's callers: they receive the list's load-more footer view.
 */
package com.aspsine.irecyclerview;

import android.view.View;

public interface OnLoadMoreListener {
    void onLoadMore(View loadMoreView);
}
