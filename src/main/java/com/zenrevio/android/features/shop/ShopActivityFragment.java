/*
 * Lists one shop's activities and opens a detail screen when an entry is tapped. The shop id
 * travels in the fragment arguments, and onCreate reads it back into shopId. onCreateView keeps
 * the list and title views from the binding. onActivityCreated then builds the adapter, routes
 * item clicks back through ShopActivityItemListener and requests the list once. Results are
 * appended to the adapter. Taps start ForwardGiftsDetailActivity with the banner id, the shop id
 * and the shop name, which comes from setShopName.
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
import android.widget.TextView;

import adapters.ApiClient;
import callback.ResultCallback;
import app.databinding.BusinessActivityBinding;
import app.model2.ShopBanner;
import app.kdl.util.ResourceUtils;
import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.features.main.ForwardGiftsDetailActivity;
import shop.adapter.BusinessActivityAdapter;

import java.util.List;

public class ShopActivityFragment extends BaseFragment3 {

    private IRecyclerView recyclerView;
    private BusinessActivityAdapter adapter;

    /**
     * Read from the arguments in onCreate. It is used both for the request and for the detail
     * intent.
     */
    private long shopId;
    /**
     * Stays null until setShopName is called, and is then sent as the title extra.
     */
    private String shopName;
    private TextView emptyView;

    public static ShopActivityFragment newInstance(long shopId) {
        Bundle args = new Bundle();
        // The key is the text of R.string.shop_id. onCreate reads it back through getString on the
        // same resource, so both sides use the same key.
        args.putLong(ResourceUtils.getString(R.string.shop_id), shopId);

        ShopActivityFragment fragment = new ShopActivityFragment();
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
        BusinessActivityBinding binding = DataBindingUtil.inflate(inflater, R.layout.frag_shop_business_activity,
                container, false);
        this.recyclerView = binding.activityList;
        this.emptyView = binding.giftTitleView;
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Relies on onCreateView having assigned recyclerView. A new adapter is built on every
        // call, so the list starts empty before loadActivities fills it.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.adapter = new BusinessActivityAdapter();
        this.adapter.setItemClickListener(ShopActivityItemListener.create(this));
        this.recyclerView.setIAdapter(adapter);

        loadActivities();
    }

    /**
     * The bean must be a ShopBanner. Any other type throws ClassCastException at the cast.
     */
    final void onItemClick(int position, Object bean, View view) {
        ShopBanner activity = (ShopBanner) bean;
        Intent intent = new Intent(getActivity(), ForwardGiftsDetailActivity.class);
        intent.putExtra(getString(R.string.id), activity.bannerId);
        intent.putExtra(getString(R.string.shop_id), shopId);
        intent.putExtra(getString(R.string.type), "online");
        // This is null if setShopName was never called.
        intent.putExtra(getString(R.string.title), shopName);
        startActivity(intent);
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Makes a single request with no paging. The callback appends everything it receives to the
     * adapter.
     */
    private void loadActivities() {
        ApiClient.getInstance().getShopActivities(shopId)
                .subscribe(createSubscriber(new ResultCallback<List<ShopBanner>>() {
                    @Override
                    public void onResult(List<ShopBanner> activities) {
                        // When the result is null or empty, the title view is hidden and the
                        // adapter is left unchanged.
                        if (activities == null || activities.size() == 0) {
                            ShopActivityFragment.this.emptyView.setVisibility(View.GONE);
                            return;
                        }
                        ShopActivityFragment.this.adapter.addAll(activities);
                    }
                }));
    }

}
