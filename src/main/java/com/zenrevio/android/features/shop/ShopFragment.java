/*
 * Lists a shop's goods page by page, in a two-column grid or a single column, sorted by a chosen
 * order. Each load sends shopId, orderBy and page to getShopAllGoods through a callback made by
 * ShopListResultCallback, and showGoods appends whatever list it is given. Changing the order
 * clears the list and restarts at page 1. Loading more advances the page without clearing. The
 * view toggle swaps the layout manager and the adapter's view type together. Tapping an item opens
 * GoodsActivity with its goods id and this shop's id.
 */
package com.zenrevio.android.features.shop;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import adapters.ApiClient;
import app.databinding.ShopBusinessGoodsBinding;
import app.kdl.util.ResourceUtils;
import app.model2.GoodsDetail;
import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import shop.adapter.GoodsAdapter;

import java.util.List;

public class ShopFragment extends BaseFragment3 {

    /**
     * These tags are sent as the orderBy value of getShopAllGoods.
     */
    private static final String TAG_ORDER_SIGN = "orderSign";
    private static final String TAG_SALES = "sales";
    private static final String TAG_PRICE_ASC = "priceAsc";
    private static final String TAG_PRICE_DESC = "priceDesc";

    private IRecyclerView recyclerView;
    private GoodsAdapter adapter;
    private LinearLayoutManager linearManager;
    private GridLayoutManager gridManager;

    private long shopId;

    /**
     * The first load uses orderSign on page 1. priceOrder holds the last price direction so the
     * next price choice can flip it.
     */
    private String orderBy = TAG_ORDER_SIGN;
    private String priceOrder = TAG_PRICE_ASC;
    private int page = 1;

    public static ShopFragment newInstance(long shopId) {
        Bundle args = new Bundle();
        args.putLong(ResourceUtils.getString(R.string.shop_id), shopId);

        ShopFragment fragment = new ShopFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.shopId = getArguments().getLong(getString(R.string.shop_id));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ShopBusinessGoodsBinding binding = DataBindingUtil.inflate(inflater, R.layout.frag_shop_business_goods,
                container, false);
        this.recyclerView = binding.goodsList;
        binding.orderGroup.setOnCheckedChangeListener(ShopRadioCheckListener.create(this));
        binding.viewModeCheckBox.setOnCheckedChangeListener(ShopCompoundCheckListener.create(this));
        return binding.getRoot();
    }

    /**
     * Each case sets orderBy and reloads. The price case flips direction on every selection.
     * priceOrder starts as priceAsc, so the first price choice sends priceDesc and the next sends
     * priceAsc. An unmatched id leaves orderBy as it was but still reloads.
     */
    void onOrderChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.orders:
                this.orderBy = TAG_ORDER_SIGN;
                break;
            case R.id.order_price:
                this.priceOrder = TAG_PRICE_DESC.equals(this.priceOrder) ? TAG_PRICE_ASC : TAG_PRICE_DESC;
                this.orderBy = this.priceOrder;
                break;
            case R.id.order_sales:
                this.orderBy = TAG_SALES;
                break;
        }
        reload();
    }

    /**
     * Checked gives the single-column manager with view type 0. Unchecked gives the two-column
     * grid with view type 1, which matches the state set in onActivityCreated.
     */
    void onLayoutToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.recyclerView.setLayoutManager(linearManager);
            this.adapter.setViewType(0);
        } else {
            this.recyclerView.setLayoutManager(gridManager);
            this.adapter.setViewType(1);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both managers are built once here so onLayoutToggled can switch between them. The grid
        // has two columns and is the starting layout.
        this.linearManager = new LinearLayoutManager(getContext());
        this.gridManager = new GridLayoutManager(getActivity(), 2);

        this.recyclerView.setLayoutManager(gridManager);
        this.recyclerView.setOnLoadMoreListener(ShopLoadMoreListener.create(this));
        this.adapter = new GoodsAdapter(0);
        this.adapter.setItemClickListener(ShopItemClickListener.create(this));
        this.adapter.setViewType(1);
        this.recyclerView.setIAdapter(this.adapter);

        loadGoods();
    }

    void onLoadMore(View iRecyclerView) {
        // The page is incremented before loading, so the first load-more asks for page 2 and its
        // items are added after page 1.
        this.page++;
        loadGoods();
    }

    final void onItemClick(int position, Object bean, View view) {
        GoodsDetail goods = (GoodsDetail) bean;
        Intent intent = new Intent(getActivity(), GoodsActivity.class);
        intent.putExtra(getString(R.string.goods_id), goods.id);
        intent.putExtra("goods_shop_id", this.shopId);
        startActivity(intent);
    }

    private void loadGoods() {
        ApiClient.getInstance().getShopAllGoods(shopId, this.orderBy, this.page)
                .subscribe(createSubscriber(ShopListResultCallback.create(ShopFragment.this)));
    }

    /**
     * Appends the items and never replaces them. reload clears the adapter first so a new order
     * does not mix with the old one.
     */
    void showGoods(List data) {
        this.adapter.addAll(data);
    }

    private void reload() {
        // The clear is skipped when the adapter is already empty. The page always returns to 1 so
        // the new order starts from its first page.
        if (this.adapter.getItemCount() != 0) {
            this.adapter.clear();
        }
        this.page = 1;
        loadGoods();
    }

}
