/*
 * Forwards the IRecyclerView load-more event and its view to BusinessBillFragment.loadNextPage, so
 * that fragment drives paging of the bill list; instances come only from create.
 */
package com.zenrevio.android.features.usercenter;

import android.view.View;

import com.aspsine.irecyclerview.OnLoadMoreListener;

final class LoadMoreListener implements OnLoadMoreListener {
  private final BusinessBillFragment owner;

  private LoadMoreListener(BusinessBillFragment owner) {
    this.owner = owner;
  }

  public static OnLoadMoreListener create(BusinessBillFragment owner) {
    return new LoadMoreListener(owner);
  }

  @Override
  public void onLoadMore(View view) {
    owner.loadNextPage(view);
  }
}
