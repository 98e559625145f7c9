/*
 * Lists the user's favorite shops of one kind, shopkeeper or business, chosen by an int passed
 * through the arguments. Each kind fetches getShopCollection with its own type string, mapper and
 * result forwarder. appendShops and replaceShops both clear the adapter and show the received list
 * in reversed order. A tap opens the shop screen for the kind, and onCancelConfirmed sends
 * deleteShopCollection for one shop, with onCancelSuccess reloading the list. Loading runs in
 * onActivityCreated and again on every onResume.
 */
package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.features.shop.ShopBusinessActivity;
import com.zenrevio.android.features.shop.ShopkeeperActivity;
import com.zenrevio.android.widget.ListDividerDecoration;

import adapter.BannerAdapter;
import adapters.ApiClient;
import app.databinding.FragUserFavoriteShopBinding;
import app.kdl.util.DialogUtils;
import app.kdl.util.ResourceUtils;
import app.model2.Shop;
import app.model3.ItemListData;

import java.util.Collections;
import java.util.List;

/**
 * Displays the favorite shop.
 */
public class FavoriteShopFragment extends BaseFragment3 {
    /**
     * Shop is shopkeeper.
     */
    public static final int TYPE_SHOPKEEPER = 1;
    /**
     * Business shops open ShopBusinessActivity and load the shop_type_business collection; a type
     * matching neither constant makes loading and tapping do nothing.
     */
    public static final int TYPE_BUSINESS = 2;

    /**
     * Defaults to TYPE_SHOPKEEPER, but if arguments exist without this key, Bundle.getInt returns
     * 0, which matches neither constant.
     */
    private int type = TYPE_SHOPKEEPER;
    private BannerAdapter adapter;
    private IRecyclerView recyclerView;
    /**
     * Kept so onDestroy can dismiss a confirmation that is still open.
     */
    private AlertDialog dialog;
    private int shopPosition;

    public static FavoriteShopFragment newInstance(int type) {
        FavoriteShopFragment fragment = new FavoriteShopFragment();
        Bundle args = new Bundle();
        args.putInt(ResourceUtils.getString(R.string.type), type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes; on first start this repeats the load already
        // made in onActivityCreated.
        loadShops();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt(getString(R.string.type));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragUserFavoriteShopBinding binding = FragUserFavoriteShopBinding
                .inflate(inflater, container, false);
        recyclerView = binding.recyclerView;
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new ListDividerDecoration(LinearLayoutManager.VERTICAL, 1,
                R.color.global_divider));
        adapter = new BannerAdapter(type);
        adapter.setListener(ItemActionForwarder.create(this));
        adapter.setItemClickListener(ItemClickForwarder2.create(this));
        recyclerView.setIAdapter(adapter);
        loadShops();
    }

    /**
     * Builds a new dialog on each call and overwrites the field; the position and shop are
     * captured in the positive-button listener.
     */
    final void showCancelDialog(int pos, final Shop shop) {
        dialog = DialogUtils.createDialog(getActivity(), 0, R.string.user_favorite_shop_cancel,
                DialogItemClickListener2.create(this, pos, shop),
                DialogDismissListener.getInstance());
        dialog.show();
    }

    /**
     * Sends the cancel request and dismisses the dialog at once without waiting for the reply; the
     * reload happens in onCancelSuccess, not here.
     */
    final void onCancelConfirmed(int pos, Shop shop, DialogInterface dialog, int which) {
        shopPosition = pos;
        cancelFavorite(shop.shopId);
        dialog.dismiss();
    }

    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    final void onItemClick(int pos, Object item, View more) {
        // The item must be a Shop; any other type throws ClassCastException.
        Shop shop = (Shop) item;
        switch (type) {
            case TYPE_SHOPKEEPER:
                Intent intent = new Intent(getActivity(), ShopkeeperActivity.class);
                intent.putExtra(getString(R.string.shop_id), shop.shopId);
                startActivity(intent);
                break;
            case TYPE_BUSINESS:
                Intent intent2 = new Intent(getActivity(), ShopBusinessActivity.class);
                intent2.putExtra(getString(R.string.shop_id), shop.shopId);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog still on screen so it does not outlive the fragment; a dialog that
        // was already closed keeps its reference.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private void cancelFavorite(long shopId) {
        // The id is sent as its decimal string; for example 1024 becomes "1024".
        ApiClient.getInstance().deleteShopCollection(String.valueOf(shopId))
                .subscribe(createSubscriber(ResultForwarder.create(this)));
    }

    /**
     * Fetches the whole list again rather than removing one row, then shows the cancel toast.
     */
    void onCancelSuccess(Object success) {
        loadShops();
        showToast(R.string.toast_cancel);
    }

    private void loadShops() {
        // The two kinds differ only in the type string resource, the mapper and the forwarder that
        // receives the list.
        switch (type) {
            case TYPE_SHOPKEEPER:
                ApiClient.getInstance().getShopCollection(getString(R.string.shop_type_shopkeeper))
                        .map(ResponseListMapper.getInstance())
                        .subscribe(createSubscriber(ListLoadForwarder.create(this)));
                break;
            case TYPE_BUSINESS:
                ApiClient.getInstance().getShopCollection(getString(R.string.shop_type_business))
                        .map(ResponseMapper.getInstance())
                        .subscribe(createSubscriber(ListResultForwarder2.create(this)));
                break;
            default:
                break;
        }
    }

    /**
     * Returns the response's items list as is, with no copy and no null check.
     */
    static List extractShops(ItemListData result) {
        return result.items;
    }

    void appendShops(List shops) {
        if (adapter.getItemCount() != 0) {
            adapter.clear();
        }
        // Reverses in place, so the caller's list changes too; a received [A, B, C] is displayed
        // as C, B, A.
        Collections.reverse(shops);
        adapter.setData(shops);

    }

    static List extractList(ItemListData result) {
        return result.items;
    }

    /**
     * Same steps as appendShops: clear a non-empty adapter, reverse the list in place, then hand
     * it to the adapter.
     */
    void replaceShops(List shops) {
        if (adapter.getItemCount() != 0) {
            adapter.clear();
        }

        Collections.reverse(shops);
        adapter.setData(shops);
    }
}
