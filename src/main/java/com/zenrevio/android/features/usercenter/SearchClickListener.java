package com.zenrevio.android.features.usercenter;

import android.view.View;

/**
 * Sends clicks on the send control to onSendAction, which ignores blank comments.
 */
final class SearchClickListener implements View.OnClickListener {
  private final SearchFragment owner;

  private SearchClickListener(SearchFragment owner) {
    this.owner = owner;
  }

  public static View.OnClickListener create(SearchFragment owner) {
    return new SearchClickListener(owner);
  }

  @Override
  public void onClick(View view) {
    owner.onSendAction(view);
  }
}
