package com.zenrevio.android.features.usercenter;

import java.util.List;

import callback.ResultCallback;

/**
 * Casts the comment-list result to a raw List for showList; other types throw.
 */
final class SearchResultCallback implements ResultCallback {
  private final SearchFragment owner;

  private SearchResultCallback(SearchFragment owner) {
    this.owner = owner;
  }

  public static ResultCallback create(SearchFragment owner) {
    return new SearchResultCallback(owner);
  }

  @Override
  public void onResult(Object result) {
    owner.showList((List) result);
  }
}
