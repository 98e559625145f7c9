/*
 * Rx action that carries one string fixed at creation and calls the static
 * ProfileEditFragment.cacheSex with that string and the emitted result.
 */
package com.zenrevio.android.features.usercenter;

/** 回调：连同保存的字符串一起转发给 ProfileEditFragment。 */
final class StringArgConsumer implements rx.functions.Action1 {
  private final String value;

  private StringArgConsumer(String value) {
    this.value = value;
  }

  public static rx.functions.Action1 create(String value) {
    return new StringArgConsumer(value);
  }

  @Override
  public void call(java.lang.Object result) {
    ProfileEditFragment.cacheSex(value, result);
  }
}
