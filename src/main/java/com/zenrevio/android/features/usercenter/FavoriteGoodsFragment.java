/*
 * Shows a selectable favorites list in one of two modes fixed at creation: shop mode loads with
 * getFootprint and deletes with deleteFootprint, the other mode uses getCollect and deleteCollect.
 * The hosting UserFavoriteActivity starts and ends edit mode, which switches the adapter's
 * selection on or off and shows or hides the delete bar. Tapping delete calls refresh, which sends
 * the selected values as one comma-joined string. After a successful delete the adapter is
 * cleared, the list is fetched again and a toast is shown. The adapter is only created in
 * onActivityCreated, after onCreateView.
 */
package com.zenrevio.android.features.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.features.shop.GoodsActivity;

import adapter.SelectableAdapter;
import adapters.ApiClient;
import app.databinding.FragUserFavoriteGoodsBinding;
import app.kdl.util.ResourceUtils;
import app.model2.GoodsSummary;

import java.util.Arrays;

public class FavoriteGoodsFragment extends BaseFragment3 {
    private SelectableAdapter adapter;
    private IRecyclerView recyclerView;
    /**
     * Read from the arguments in onCreate; stays false when no arguments were set.
     */
    private boolean shopMode;
    private long[] selectedIds;

    public static FavoriteGoodsFragment newInstance(boolean shopMode) {
        FavoriteGoodsFragment fragment = new FavoriteGoodsFragment();
        Bundle args = new Bundle();
        // The key is the text of R.string.type, the same resource onCreate uses to read the flag
        // back.
        args.putBoolean(ResourceUtils.getString(R.string.type), shopMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            shopMode = args.getBoolean(getString(R.string.type));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final FragUserFavoriteGoodsBinding binding = FragUserFavoriteGoodsBinding
                .inflate(inflater, container, false);
        recyclerView = binding.recyclerView;
        binding.deleteView.setOnDeleteClickListener(FavoriteDeleteForwarder.of(this));
        // The host must be a UserFavoriteActivity; any other activity makes this cast throw
        // ClassCastException.
        UserFavoriteActivity activity = (UserFavoriteActivity) getActivity();
        activity.setOnEditListener(new UserFavoriteActivity.OnEditListener() {
            @Override
            public void onEditStart() {
                // adapter is assigned in onActivityCreated, so edit events are expected only after
                // that has run.
                adapter.setSelectMode(true);
                binding.setVisible(true);
            }

            @Override
            public void onEditEnd() {
                adapter.setSelectMode(false);
                binding.setVisible(false);
            }
        });
        return binding.getRoot();

    }

    /**
     * Picks the delete request by mode; the list changes only after the server's reply arrives in
     * onGoodsRemoved or onShopRemoved.
     */
    final void refresh() {
        if (shopMode) {
            deleteSelectedShops();
        } else {
            deleteSelectedGoods();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SelectableAdapter(shopMode);
        adapter.setSelectCallback(GoodsClickForwarder.of(this));
        recyclerView.setIAdapter(adapter);
        loadFavorites();
    }

    /**
     * The goods id goes under a string-resource key, while the shop id uses the literal key
     * "goods_shop_id".
     */
    void openGoods(GoodsSummary item) {
        Intent intent = new Intent(getActivity(), GoodsActivity.class);
        intent.putExtra(getString(R.string.goods_id), item.goodsId);
        intent.putExtra("goods_shop_id", item.shopId);
        startActivity(intent);
    }

    private void loadFavorites() {
        // Each forwarder holds the adapter and hands the returned list straight to it; nothing is
        // cleared here, so the reload paths clear the adapter first.
        if (shopMode) {
            ApiClient.getInstance().getFootprint()
                    .subscribe(createSubscriber(ShopListForwarder.of(adapter)));
        } else {
            ApiClient.getInstance().getCollect()
                    .subscribe(createSubscriber(GoodsListForwarder.of(adapter)));
        }
    }

    private void deleteSelectedShops() {
        // When nothing is selected the id string is null or empty, and no request is sent.
        String ids = collectSelectedIds(adapter.getSelectedNames());
        if (!TextUtils.isEmpty(ids)) {
            ApiClient.getInstance().deleteFootprint(ids)
                    .subscribe(createSubscriber(DeleteShopForwarder.of(this)));
        }
    }

    void onGoodsRemoved(Object success) {
        // Clears only a non-empty adapter, then fetches the full list for the current mode again.
        if (adapter.getItemCount() != 0) {
            adapter.clear();
        }
        loadFavorites();
        showToast(R.string.toast_delete);
    }

    private void deleteSelectedGoods() {
        String ids = collectSelectedIds(adapter.getSelectedNames());
        if (!TextUtils.isEmpty(ids))
            ApiClient.getInstance().deleteCollect(ids)
                    .subscribe(createSubscriber(DeleteGoodsForwarder.of(this)));
    }

    void onShopRemoved(Object success) {
        if (adapter.getItemCount() != 0) {
            adapter.clear();
        }
        loadFavorites();
        showToast(R.string.toast_delete);
    }

    /**
     * Joins the selected values with commas and no spaces: values "12" and "34" give "[12, 34]"
     * from Arrays.toString, then "12,34". The replaces also remove any brackets or spaces inside
     * the values themselves. Order follows keyAt, and the keys are kept in selectedIds. A null
     * array returns null; an empty one yields "".
     */
    private String collectSelectedIds(LongSparseArray<String> selectedNames) {
        String result = null;
        if (selectedNames != null) {
            int len = selectedNames.size();
            String[] names = new String[len];
            long[] ids = new long[len];
            for (int i = 0; i < len; i++) {
                long key = selectedNames.keyAt(i);
                names[i] = selectedNames.get(key);
                ids[i] = key;
            }
            selectedIds = ids;
            result = Arrays.toString(names)
                    .replace("[", "").replace("]", "")
                    .replace(" ", "");
        }

        return result;
    }

}
