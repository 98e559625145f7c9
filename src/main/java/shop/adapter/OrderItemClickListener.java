/*
 * Ties one GoodsDetail to a click handler that forwards the clicked view and that item to
 * ShopkeeperOrderAdapter.onItemClick; create is the only way to build one.
 */
package shop.adapter;

import android.view.View;

import app.model2.GoodsDetail;

final class OrderItemClickListener implements View.OnClickListener {

	private final ShopkeeperOrderAdapter adapter;
	private final GoodsDetail item;

	private OrderItemClickListener(ShopkeeperOrderAdapter adapter, GoodsDetail item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		adapter.onItemClick(item, v);
	}

	public static View.OnClickListener create(ShopkeeperOrderAdapter adapter, GoodsDetail item) {
		return new OrderItemClickListener(adapter, item);
	}
}
