/*
 * Lists a shop's recommended goods in one vertical list and reloads it when an enabled CheckState
 * event arrives. newInstance stores the shop id in the arguments; onCreate reads it back and
 * registers for events, and onDestroy unregisters. onActivityCreated builds the adapter and calls
 * loadOrders. Results come back through OrderListConsumer to addOrders, and item clicks come
 * through OrderListItemClickListener to onGoodsItemClick, which opens GoodsActivity.
 */
package com.zenrevio.android.features.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.FragShopkeeperRecommendBinding;
import app.kdl.util.ResourceUtils;
import app.model.CheckState;
import app.model2.GoodsDetail;

import adapters.ApiClient;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment;
import com.zenrevio.android.widget.EventBusHelper;

import shop.adapter.ShopkeeperRecommendAdapter;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class ShopkeeperOrderListFragment extends BaseFragment {

    private IRecyclerView orderList;
    private ShopkeeperRecommendAdapter adapter;

    private long shopId;

    public static ShopkeeperOrderListFragment newInstance(long id) {
        final Bundle bundle = new Bundle();
        // The key is a string resource, so onCreate must read it with the same resource.
        bundle.putLong(ResourceUtils.getString(R.string.shop_id), id);
        ShopkeeperOrderListFragment shopkeeperOrderListFragment = new ShopkeeperOrderListFragment();
        shopkeeperOrderListFragment.setArguments(bundle);
        return shopkeeperOrderListFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before onActivityCreated builds the adapter, so onEvent checks
        // adapter for null.
        EventBusHelper.register(this);
        shopId = getArguments().getLong(getString(R.string.shop_id));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe
    public void onEvent(CheckState state) {
        // Only an enabled state triggers a reload; a null or disabled state is ignored.
        if (state != null && state.enabled) {
            if (adapter != null && adapter.getItemCount() != 0) {
                // Clearing first matters because addOrders only appends; without it the reload
                // would add the same goods a second time.
                adapter.clear();
            }
            loadOrders();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragShopkeeperRecommendBinding binding = FragShopkeeperRecommendBinding.inflate(inflater, container, false);
        orderList = binding.recyclerView;
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list uses a vertical linear layout with no paging listener.
        orderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ShopkeeperRecommendAdapter();
        adapter.setItemClickListener(OrderListItemClickListener.create(this));
        orderList.setIAdapter(adapter);
        loadOrders();
    }

    final void onGoodsItemClick(int position, Object data, View view) {
        // The payload must be a GoodsDetail. The shop id goes under the literal key goods_shop_id,
        // the same key the other shop fragments use.
        GoodsDetail goods = (GoodsDetail) data;
        Intent intent = new Intent(getActivity(), GoodsActivity.class);
        intent.putExtra(getString(R.string.goods_id), goods.id);
        intent.putExtra("goods_shop_id", shopId);
        startActivity(intent);
    }

    /**
     * Each call starts a new request; its response reaches addOrders through OrderListConsumer.
     */
    private void loadOrders() {
        ApiClient
                .getInstance()
                .getSKeeperRecommendGoods(shopId)
                .subscribe(createSubscriber(OrderListConsumer.create(this)));
    }

    /**
     * Appends to the current items; onEvent clears them before a reload.
     */
    final void addOrders(List<GoodsDetail> payload) {
        adapter.addAll(payload);
    }
}
