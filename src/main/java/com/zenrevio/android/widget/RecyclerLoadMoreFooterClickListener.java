/*
 * Forwards every click to the footer view's onErrorClick, passing the clicked view; the private
 * constructor leaves the static create factory as the only way to build one.
 */
package com.zenrevio.android.widget;

import android.view.View;

final class RecyclerLoadMoreFooterClickListener implements View.OnClickListener {
  private final RecyclerLoadMoreFooterView footerView;

  private RecyclerLoadMoreFooterClickListener(RecyclerLoadMoreFooterView footerView) {
    this.footerView = footerView;
  }

  public static View.OnClickListener create(RecyclerLoadMoreFooterView footerView) {
    return new RecyclerLoadMoreFooterClickListener(footerView);
  }

  @Override public void onClick(View view) {
    footerView.onErrorClick(view);
  }
}
