/*
 * Captures an adapter, a holder and the row position at bind time, and forwards each click, with
 * the clicked view, to CartSkuAdapter.onSkuClick; create is the only way to build one.
 */
package shop.adapter;

import android.view.View;

final class SkuClickListener implements View.OnClickListener {

	private final CartSkuAdapter adapter;
	private final CartSkuAdapter.SkuViewHolder holder;
	private final int position;

	private SkuClickListener(CartSkuAdapter adapter, CartSkuAdapter.SkuViewHolder holder, int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.onSkuClick(holder, position, v);
	}

	public static View.OnClickListener create(CartSkuAdapter adapter, CartSkuAdapter.SkuViewHolder holder, int position) {
		return new SkuClickListener(adapter, holder, position);
	}
}
