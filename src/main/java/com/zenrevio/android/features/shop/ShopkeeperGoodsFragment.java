/*
 * Shows a shop's goods in a paged list that switches between a two-column grid and a single-column
 * list, and reloads from page one when the sort changes or an enabled CheckState event arrives.
 * newInstance puts the shop id and owner flag into the arguments; onCreate reads them back and
 * registers for events. onCreateView binds the views and sort callbacks, and onActivityCreated
 * builds the adapter and requests the first page. Every request goes through loadGoods with the
 * current shopId, sortType and pageNumber, and its results return through ShopkeeperListConsumer
 * to addGoods, which appends them. Item clicks open GoodsActivity and share clicks open
 * KaidianActivity.
 */
package com.zenrevio.android.features.shop;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.databinding.ShopkeeperHomeBinding;
import app.kdl.util.ResourceUtils;
import app.model.CheckState;
import app.model2.GoodsDetail;

import adapters.ApiClient;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment;
import com.zenrevio.android.features.kaidian.KaidianActivity;
import com.zenrevio.android.widget.EventBusHelper;
import com.zenrevio.android.widget.ShopkeeperHomeCategorizeOrderView;

import shop.adapter.ShopkeeperOrderAdapter;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class ShopkeeperGoodsFragment extends BaseFragment {

    /**
     * Sort keys go unchanged to getSKeeperAllGoods; marketerDate is the initial sort.
     */
    private static final String KEY_SORT_MARKETER_DATE = "marketerDate";
    /**
     * The two price keys follow the ascending/descending toggle, and consumeTips is set by the
     * category toggle.
     */
    private static final String KEY_SORT_PRICE_ASC = "priceAsc";
    private static final String KEY_SORT_PRICE_DESC = "priceDesc";
    private static final String KEY_SORT_CONSUME_TIPS = "consumeTips";

    private IRecyclerView goodsList;
    private ShopkeeperHomeCategorizeOrderView categorizeOrderView;
    private ShopkeeperOrderAdapter goodsAdapter;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private View categorizeContainer;

    private long shopId;
    private boolean isOwner;
    /**
     * The page number is 1-based and sent with each request; onLoadMore raises it by one and every
     * reset sets it back to 1.
     */
    private int pageNumber = 1;

    /**
     * Only the sort callbacks change this, and each of them then resets to page 1, so pages
     * fetched under different orders never mix in the adapter.
     */
    private String sortType = KEY_SORT_MARKETER_DATE;
    /**
     * Each dialog is built on its first show and reused after that.
     */
    private AlertDialog sortDialog, priceDialog;

    public static ShopkeeperGoodsFragment newInstance(long id, boolean owner) {
        Bundle bundle = new Bundle();
        // The keys come from string resources so that onCreate, which reads the same resources,
        // finds the values.
        bundle.putLong(ResourceUtils.getString(R.string.shop_id), id);
        bundle.putBoolean(ResourceUtils.getString(R.string.shopkeeper_owner), owner);
        ShopkeeperGoodsFragment goodsFragment = new ShopkeeperGoodsFragment();
        goodsFragment.setArguments(bundle);
        return goodsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events can arrive before
        // onActivityCreated has built goodsAdapter; onEvent checks it for null for that reason.
        EventBusHelper.register(this);
        Bundle arguments = getArguments();
        shopId = arguments.getLong(getString(R.string.shop_id));
        isOwner = arguments.getBoolean(getString(R.string.shopkeeper_owner));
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
            if (goodsAdapter != null && goodsAdapter.getItemCount() != 0) {
                goodsAdapter.clear();
            }
            // Example: after two load-mores pageNumber is 3, and this reset makes the next request
            // fetch page 1 into the emptied adapter.
            pageNumber = 1;
            loadGoods();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ShopkeeperHomeBinding binding = ShopkeeperHomeBinding.inflate(inflater, container, false);
        // The first tab starts out selected.
        binding.setFirstSelected(true);
        binding.setSecondSelected(false);
        binding.setFirstClickListener(ShopkeeperHomeClickListener.create(binding));
        binding.setSecondClickListener(EmptyClickListener.instance());
        binding.categorizeOrderView.setListener(new ShopkeeperHomeCategorizeOrderView.CategorizeListener() {
            @Override
            public void onOrdersFocused() {
                sortType = KEY_SORT_MARKETER_DATE;
                resetAndReload();
            }

            @Override
            public void onShowOrdersChanged(boolean showing) {
            }

            @Override
            public void onLatestToggled(boolean asc) {
                // Passing true gives priceAsc and false gives priceDesc; the list then restarts at
                // page 1.
                sortType = asc ? KEY_SORT_PRICE_ASC : KEY_SORT_PRICE_DESC;
                resetAndReload();
            }

            @Override
            public void onCategoryToggled(boolean classified) {
                sortType = KEY_SORT_CONSUME_TIPS;
                resetAndReload();
            }
        });
        goodsList = binding.homeList;
        categorizeOrderView = binding.categorizeOrderView;
        categorizeContainer = binding.checkOrderView;
        return binding.getRoot();
    }

    /**
     * Sets the first tab selected and the second unselected, so exactly one shows as active.
     */
    static void selectFirst(ShopkeeperHomeBinding binding, View view) {
        binding.setFirstSelected(true);
        binding.setSecondSelected(false);
    }

    static void onEmptyClick(View view) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        // The grid has two columns and is the starting layout, matching view type 1 below; the
        // linear manager is kept ready for the check listener.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        goodsList.setLayoutManager(gridLayoutManager);
        goodsList.setOnLoadMoreListener(ShopkeeperLoadMoreListener.create(this));
        // view type 1 goes with the grid layout, 0 with the linear one
        goodsAdapter = new ShopkeeperOrderAdapter(1);
        // Owners get the adapter's select mode.
        goodsAdapter.setSelectMode(isOwner);
        goodsAdapter.setItemClickListener(ShopkeeperItemClickListener.create(this));
        goodsAdapter.setListener(ShopkeeperShareListener.create(this));
        goodsList.setIAdapter(goodsAdapter);
        // Each branch changes the layout manager and the view type together, so the item views
        // always match the layout in use.
        categorizeOrderView.setCheckListener(new ShopkeeperHomeCategorizeOrderView.CheckListener() {
            @Override
            public void onChecked() {
                goodsList.setLayoutManager(linearLayoutManager);
                goodsAdapter.setViewType(0);
            }

            @Override
            public void onUnchecked() {
                goodsList.setLayoutManager(gridLayoutManager);
                goodsAdapter.setViewType(1);
            }
        });
        // The first request uses page 1 and the marketerDate sort.
        loadGoods();
    }

    /**
     * Reached through ShopkeeperLoadMoreListener; addGoods appends the next page after the items
     * already shown.
     */
    final void onLoadMore(View loadMoreView) {
        pageNumber++;
        loadGoods();
    }

    final void onGoodsItemClick(int position, Object data, View view) {
        // The payload must be a GoodsDetail. The shop id goes under a literal key, while goods_id
        // comes from a string resource.
        GoodsDetail goods = (GoodsDetail) data;
        Intent intent = new Intent(getActivity(), GoodsActivity.class);
        intent.putExtra(getString(R.string.goods_id), goods.id);
        intent.putExtra("goods_shop_id", shopId);
        startActivity(intent);
    }

    /**
     * Starts KaidianActivity with TYPE_GOODS_DETAIL, the goods, shop, share name and image;
     * goods_is_marketer is always true.
     */
    final void openShareActivity(long goodsId, String name, String image) {
        Intent intent = new Intent(getActivity(), KaidianActivity.class);
        intent.putExtra(getString(R.string.type), KaidianActivity.TYPE_GOODS_DETAIL);
        intent.putExtra(getString(R.string.goods_id), goodsId);
        intent.putExtra(getString(R.string.shop_id), shopId);
        intent.putExtra(getString(R.string.goods_is_marketer), true);
        intent.putExtra(getString(R.string.goods_share_name), name);
        intent.putExtra(getString(R.string.goods_share_image), image);
        startActivity(intent);
    }

    /**
     * Creates the single-choice dialog once, with the first item checked, then shows the cached
     * dialog on each call.
     */
    private void showSortDialog() {
        if (sortDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Dialog_Red);
            String[] items = new String[]{"最新排序", "销量排序"};
            builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    switch (i) {
                        default:
                            break;
                    }
                }
            });
            sortDialog = builder.create();
        }
        sortDialog.show();
    }

    /**
     * Same caching as showSortDialog: the price dialog is built on its first call and only shown
     * after that.
     */
    private void showPriceDialog() {
        if (priceDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Dialog_Red);
            String[] items = new String[]{"价格升序", "价格降序"};
            builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            });
            priceDialog = builder.create();
        }
        priceDialog.show();
    }

    /**
     * Clears the adapter only when it has items, then requests page 1 with the current sortType;
     * goodsAdapter must already exist from onActivityCreated.
     */
    private void resetAndReload() {
        if (goodsAdapter.getItemCount() != 0) {
            goodsAdapter.clear();
        }
        pageNumber = 1;
        loadGoods();
    }

    /**
     * Appends and never replaces, so a fresh list depends on the caller clearing first, as
     * resetAndReload and onEvent do.
     */
    final void addGoods(List<GoodsDetail> payload) {
        goodsAdapter.addAll(payload);
    }

    /**
     * Each call starts a new request; its response reaches addGoods through
     * ShopkeeperListConsumer.
     */
    private void loadGoods() {
        ApiClient
                .getInstance()
                .getSKeeperAllGoods(shopId, sortType, pageNumber)
                .subscribe(createSubscriber(ShopkeeperListConsumer.create(this)));
    }

    /**
     * Makes the container visible before starting the fade-in on it, then tells
     * categorizeOrderView that the orders are showing.
     */
    private void showCategorizeOrders() {
        Animation animation = AnimationUtils.loadAnimation(getContext().getApplicationContext(), R.anim.shop_home_categorize_fade_in);
        categorizeContainer.setVisibility(View.VISIBLE);
        categorizeContainer.startAnimation(animation);
        categorizeOrderView.setShowOrders(true);
    }

    /**
     * Sets the container to GONE, starts the fade-out on it, then tells categorizeOrderView that
     * the orders are hidden.
     */
    private void hideCategorizeOrders() {
        Animation animation = AnimationUtils.loadAnimation(getContext().getApplicationContext(), R.anim.shop_home_categorize_fade_out);
        categorizeContainer.setVisibility(View.GONE);
        categorizeContainer.startAnimation(animation);
        categorizeOrderView.setShowOrders(false);
    }

}
