/*
 * Edits the SKU list of one shop and hands it back to BusinessPushActivity. setData must be called
 * before onActivityCreated, because it stores the live list, takes field-by-field copies, and
 * builds the adapter that onActivityCreated attaches. submit checks every SKU and then sends the
 * live list through putSkus. The toolbar home button sends the copies instead. Both paths then
 * close the screen through onBackPressed.
 */
package com.zenrevio.android.features.usercenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;

import adapter.EditableAdapter;
import app.databinding.BusinessPushCuxiaoSkusEditBinding;
import app.model2.GoodsSku;

import java.util.ArrayList;
import java.util.List;

public class BusinessPushGoodsFragment extends BaseFragment3 {

    private IRecyclerView recyclerView;
    private List<GoodsSku> goods;
    private long shopId;
    private EditableAdapter adapter;
    /**
     * Snapshot of the SKUs as they stood when setData ran; it is sent back when the user leaves
     * through the home button.
     */
    private List<GoodsSku> editedGoods;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onOptionsItemSelected receives the home button.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BusinessPushCuxiaoSkusEditBinding binding = BusinessPushCuxiaoSkusEditBinding.inflate(inflater, container, false);
        binding.setClickListener(BusinessPushGoodsClickListener.create(this));
        recyclerView = binding.skuList;
        return binding.getRoot();
    }

    /**
     * Stops at the first SKU whose price is exactly 0 or whose stock is 0, shows a toast and saves
     * nothing. For example, with SKUs of stock 5 and stock 0, the second one blocks the submit.
     * The host must be a BusinessPushActivity.
     */
    void submit(View v) {
        for (GoodsSku goodsSku : goods) {
            if (goodsSku.price == 0d || goodsSku.stock == 0) {
                showToastRes(R.string.toast_business_push_activity_add_goods_price_null);
                return;
            }
        }
        ((BusinessPushActivity) getActivity()).putSkus(shopId, goods);
        getActivity().onBackPressed();
    }

    public void setData(long shopId, List<GoodsSku> data) {
        this.goods = data;

        // Creates new GoodsSku objects with the same field values, so later assignments to fields
        // of the objects in goods don't reach the copies.
        editedGoods = new ArrayList<>(data.size());
        for (GoodsSku temp : data) {
            GoodsSku sku = new GoodsSku();

            sku.consumeTips = temp.consumeTips;
            sku.goodsId = temp.goodsId;
            sku.skuId = temp.skuId;
            sku.price = temp.price;
            sku.stock = temp.stock;
            sku.originalPrice = temp.originalPrice;
            sku.defaultSku = temp.defaultSku;
            sku.skuItemValuesJson = temp.skuItemValuesJson;
            sku.cachedSkuText = temp.cachedSkuText;

            editedGoods.add(sku);
        }
        this.shopId = shopId;
        adapter = new EditableAdapter();
        // The adapter is given the live list, not the copies.
        adapter.setItems(goods);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled by returning true, but only home saves and goes back.
        if (item.getItemId() == android.R.id.home) {
            ((BusinessPushActivity) getActivity()).putSkus(shopId, editedGoods);
            getActivity().onBackPressed();
        }
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setIAdapter(adapter);
    }
}
