/*
 * Lists a shop's new goods in one vertical, unpaged list. newInstance stores the shop id in the
 * arguments and onCreate reads it back. onActivityCreated builds the adapter and starts the single
 * request to getSKeeperNewGoods. The results come back through GoodsListConsumer to addGoods, and
 * item clicks come through GoodsListItemClickListener to onGoodsItemClick, which opens
 * GoodsActivity.
 */
package com.zenrevio.android.features.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.FragShopkeeperNewsBinding;
import app.kdl.util.ResourceUtils;
import app.model2.GoodsDetail;

import adapters.ApiClient;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment;

import shop.adapter.ShopkeeperNewsAdapter;

import java.util.List;

public class ShopkeeperGoodsListFragment extends BaseFragment {

    private IRecyclerView goodsList;
    private ShopkeeperNewsAdapter adapter;

    private long shopId;

    public static ShopkeeperGoodsListFragment newInstance(long id) {
        final Bundle bundle = new Bundle();
        // The key is a string resource, so onCreate must read it with the same resource.
        bundle.putLong(ResourceUtils.getString(R.string.shop_id), id);
        ShopkeeperGoodsListFragment shopkeeperGoodsListFragment = new ShopkeeperGoodsListFragment();
        shopkeeperGoodsListFragment.setArguments(bundle);
        return shopkeeperGoodsListFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null if the fragment was not made by newInstance, which makes this
        // line throw.
        shopId = getArguments().getLong(getString(R.string.shop_id));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragShopkeeperNewsBinding binding = FragShopkeeperNewsBinding.inflate(inflater, container, false);
        goodsList = binding.recyclerView;
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        goodsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ShopkeeperNewsAdapter();
        // Clicks come back through GoodsListItemClickListener to onGoodsItemClick.
        adapter.setItemClickListener(GoodsListItemClickListener.create(this));
        goodsList.setIAdapter(adapter);
        // Runs once for each activity creation; there is no paging or refresh here.
        loadGoods();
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
     * The response reaches addGoods through GoodsListConsumer.
     */
    private void loadGoods() {
        ApiClient
                .getInstance()
                .getSKeeperNewGoods(shopId)
                .subscribe(createSubscriber(GoodsListConsumer.create(this)));
    }

    /**
     * Appends to whatever the adapter already holds; nothing clears it first.
     */
    final void addGoods(List<GoodsDetail> payload) {
        adapter.addAll(payload);
    }
}
