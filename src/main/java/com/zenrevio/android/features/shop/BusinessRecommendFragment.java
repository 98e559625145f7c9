/*
 * Shows one shop's recommended goods in a list and opens the goods screen when an entry is tapped.
 * newInstance stores the shop id in the arguments, and onCreate reads it back. onCreateView
 * inflates the layout and keeps the list view. onActivityCreated then attaches the adapter and its
 * click handler and requests the recommendations, whose result replaces the adapter's items. The
 * list view is assigned in onCreateView, so onActivityCreated depends on that lifecycle order.
 */
package com.zenrevio.android.features.shop;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ShopBusinessRecommendBinding;
import app.kdl.util.ResourceUtils;
import app.model2.GoodsDetail;

import adapters.ApiClient;

import shop.adapter.BusinessRecommendAdapter;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;

import java.util.List;

public class BusinessRecommendFragment extends BaseFragment3
{
    private IRecyclerView recyclerView;
    private BusinessRecommendAdapter adapter;

    private long shopId;

    public static BusinessRecommendFragment newInstance(long shopId)
    {
        Bundle args = new Bundle();
        // The key comes from ResourceUtils because the fragment has no context yet; onCreate looks
        // it up through getString with the same resource id, so both sides use one key.
        args.putLong(ResourceUtils.getString(R.string.shop_id), shopId);
        BusinessRecommendFragment fragment = new BusinessRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // Arguments are not null-checked, so the fragment must be built through newInstance.
        shopId = bundle.getLong(getString(R.string.shop_id));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        ShopBusinessRecommendBinding binding = DataBindingUtil.inflate(inflater, R.layout.frag_shop_business_recommend, container, false);
        recyclerView = binding.recommendList;
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BusinessRecommendAdapter();
        adapter.setItemClickListener((position, item, view) -> openGoodsDetail(position, item, view));
        recyclerView.setIAdapter(adapter);

        // The adapter is attached before the request starts, so showItems always finds a non-null
        // adapter.
        loadRecommendations();
    }

    final void openGoodsDetail(int position, Object item, View view)
    {
        // Assumes every adapter item is a GoodsDetail; only its id is forwarded, under the
        // goods_id key.
        GoodsDetail goodsDetail = (GoodsDetail) item;
        Intent intent = new Intent(getActivity(), GoodsActivity.class);
        intent.putExtra(getString(R.string.goods_id), goodsDetail.id);
        startActivity(intent);
    }

    private void loadRecommendations()
    {
        // The emitted value is cast to a raw List and passed to showItems, which replaces the
        // adapter's items.
        ApiClient.getInstance().getShopRecommendGoods(shopId).subscribe(createSubscriber(o -> showItems((List) o)));
    }

    private void showItems(List items)
    {
        adapter.setItems(items);
    }
}
