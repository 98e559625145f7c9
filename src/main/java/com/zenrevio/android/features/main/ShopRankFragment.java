/*
 * Lists shops with their owners in one of three server sort orders, with keyword search and paged
 * loading, under a header action for the user's own shop. onActivityCreated builds the adapter,
 * then requests the first page and the user's shop status. A sort change or a refresh resets page
 * to 1, clears the adapter and reloads; load-more increments page, and the result is appended.
 * showShopkeeper stores shopId and picks the header text, which decides where onCreateShopClick
 * leads. The fragment stays registered on the event bus from onCreate to onDestroy, and a login
 * event finishes the host activity.
 */
package com.zenrevio.android.features.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseAdapter;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.features.passport.LoginActivity;
import com.zenrevio.android.features.passport.PassportActivity;
import com.zenrevio.android.features.shop.GoodsActivity;
import com.zenrevio.android.features.shop.ShopkeeperActivity;
import com.zenrevio.android.widget.EventBusHelper;
import com.zenrevio.android.widget.ListDividerDecoration;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import app.adapters.GroupAdapter;
import adapters.ApiClient;
import callback.ResultCallback;
import app.databinding.MainMenuShopkeeperBinding;
import app.model.LoginEvent;
import app.model2.ShopInfo;
import app.model3.LoginShopStatus;
import app.kdl.util.UserManager;

public class ShopRankFragment extends BaseFragment3 {
    /**
     * Sort keys passed as-is to getShopkeepShops; the RadioGroup choice selects one of them.
     */
    private static final String SELL_SORT_KEY = "user.sumSellTips";
    private static final String ORDERS_SORT_KEY = "shop.ordersCount";
    private static final String RANK_SORT_KEY = "shop.shopRankId";

    private IRecyclerView recyclerView;
    private TextView actionText;

    private String sortKey = SELL_SORT_KEY;
    /**
     * Null until a search or setKeyword, and sent with every page request afterwards.
     */
    private String keyword;
    /**
     * Page numbers start at 1; each reset returns to 1 before reloading.
     */
    private int page = 1;
    private GroupAdapter adapter;

    /**
     * -1 means the user has no shop. The value stays -1 until getShopkeepShopPage returns, so early taps
     * take the create path.
     */
    private long shopId = -1;

    @Override public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        EventBusHelper.register(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * Any LoginEvent finishes the whole host activity, not just this fragment.
     */
    @Subscribe
    public void onEvent(LoginEvent event) {
        getActivity().finish();
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle bundle) {
        MainMenuShopkeeperBinding binding = MainMenuShopkeeperBinding.inflate(inflater, container, false);
        binding.setMenuClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onCreateShopClick(v);
            }
        });
        binding.menuGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
                onSortChanged(group, checkedId);
            }
        });
        recyclerView = binding.shopkeeperList;
        actionText = binding.titleText;
        return binding.getRoot();
    }

    /**
     * A logged-out user goes to login; otherwise shopId -1 opens the shopkeeper application, and
     * any other value opens that shop with the owner flag set.
     */
    private void onCreateShopClick(View view) {
        if (!UserManager.getInstance().isLoggedIn()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            if (shopId == -1) {
                Intent intent = new Intent(getActivity(), PassportActivity.class);
                intent.putExtra(getString(R.string.type), PassportActivity.TYPE_APPLY_SHOPKEEPER);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), ShopkeeperActivity.class);
                intent.putExtra(getString(R.string.shop_id), shopId);
                intent.putExtra(getString(R.string.shopkeeper_owner), true);
                startActivity(intent);
            }
        }
    }

    /**
     * An unknown id keeps the previous sort key but still resets paging and reloads.
     */
    private void onSortChanged(RadioGroup group, int checkedId) {
        page = 1;
        switch (checkedId) {
            case R.id.shopkeeper_menu_sell:
                sortKey = SELL_SORT_KEY;
                break;
            case R.id.shopkeeper_menu_order:
                sortKey = ORDERS_SORT_KEY;
                break;
            case R.id.shopkeeper_menu_level:
                sortKey = RANK_SORT_KEY;
                break;
            default:
                break;
        }
        // The adapter is null before onActivityCreated; the request is still sent, and showList
        // needs the adapter by the time it returns.
        if (null != adapter) {
            adapter.clear();
        }
        loadList();
    }

    @Override public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        setHasOptionsMenu(true);
        adapter = new GroupAdapter();
        adapter.setItemClickListener(new BaseAdapter.ItemClickListener() {
            @Override public void onItemClick(int position, Object data, View v) {
                ShopRankFragment.this.onItemClick(position, data, v);
            }
        });
        adapter.setListener(new GroupAdapter.OnGroupItemClickListener() {
            @Override public void onItemClick(long shopId, long goodId) {
                openGoods(shopId, goodId);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new ListDividerDecoration());
        recyclerView.setIAdapter(adapter);
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore(View loadMoreView) {
                onNextPage(loadMoreView);
            }
        });
        loadList();
        loadShopkeeper();
    }

    final void onItemClick(int position, Object data, View v) {
        // Top-level items are assumed to be ShopInfo, because the cast is unchecked.
        ShopInfo info = (ShopInfo) data;
        Intent intent = new Intent(getActivity(), ShopkeeperActivity.class);
        intent.putExtra(getString(R.string.shop_id), info.shopId);
        startActivity(intent);
    }

    private void openGoods(long shopId, long goodsId) {
        Intent intent = new Intent(getActivity(), GoodsActivity.class);
        intent.putExtra(getString(R.string.goods_id), goodsId);
        // The goods id travels under a string-resource key, but the shop id under the literal
        // "goods_shop_id".
        intent.putExtra("goods_shop_id", shopId);
        startActivity(intent);
    }

    private void onNextPage(View loadMoreView) {
        // The page is incremented before the request, e.g. from 1 to 2, and the result is appended
        // after the existing rows.
        page += 1;
        loadList();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = true;
        switch (item.getItemId()) {
            case R.id.action_search_button:
                // The keyword comes from the host MenuShopkeeperActivity and is stored even when
                // empty, but only a non-empty keyword triggers a refresh.
                keyword = ((MenuShopkeeperActivity) getActivity()).getKeyword();
                if (!TextUtils.isEmpty(keyword)) {
                    refresh();
                }
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    /**
     * Triggers no reload itself; the next loadList sends the new value.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void refresh() {
        page = 1;
        if (null != adapter) {
            adapter.clear();
        }
        loadList();
    }

    void showList(List data) {
        // Always appends; a fresh list depends on the caller having cleared the adapter first.
        adapter.addItems(data);
    }

    private void loadList() {
        ApiClient.getInstance().getShopkeepShops(keyword, sortKey, page)
                .subscribe(createSubscriber(new ResultCallback<List>() {
                    @Override public void onResult(List result) {
                        showList(result);
                    }
                }));
    }

    public void loadShopkeeper() {
        ApiClient.getInstance().getShopkeepShopPage()
                .subscribe(createSubscriber(new ResultCallback<LoginShopStatus>() {
                    @Override public void onResult(LoginShopStatus result) {
                        showShopkeeper(result);
                    }
                }));
    }

    void showShopkeeper(LoginShopStatus shopStatus) {
        // A value of -1 from the server keeps the create path and its label; any other value
        // switches to the user's own shop.
        shopId = shopStatus.shopId;
        actionText.setText(shopId == -1 ? R.string.shopkeeper_create : R.string.shopkeeper_mine);
    }
}
