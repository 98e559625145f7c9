/*
 * IRecyclerView load-more listener; each time the list asks for more rows it calls
 * TransactionListFragment.onLoadMore with the given view, which advances the page counter and
 * fetches the next page.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

import com.aspsine.irecyclerview.OnLoadMoreListener;

/** 加载更多监听器：转发给页面处理。 */
final class TransactionLoadMoreListener implements OnLoadMoreListener {
  private final TransactionListFragment target;

  private TransactionLoadMoreListener(TransactionListFragment target) {
    this.target = target;
  }

  public static OnLoadMoreListener create(TransactionListFragment target) {
    return new TransactionLoadMoreListener(target);
  }

  @Override
  public void onLoadMore(android.view.View view) {
    target.onLoadMore(view);
  }
}
