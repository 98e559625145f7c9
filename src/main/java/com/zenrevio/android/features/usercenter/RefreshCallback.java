/*
 * After a comment is sent, passes the raw result to SearchFragment.onRefresh, which clears the
 * list and loads the comments again.
 */
package com.zenrevio.android.features.usercenter;

import callback.ResultCallback;

final class RefreshCallback implements ResultCallback {
  private final SearchFragment owner;

  private RefreshCallback(SearchFragment owner) {
    this.owner = owner;
  }

  public static ResultCallback create(SearchFragment owner) {
    return new RefreshCallback(owner);
  }

  @Override
  public void onResult(Object result) {
    owner.onRefresh(result);
  }
}
