/*
 * Pages orders from one of two endpoints, chosen by the type argument. TYPE_PENDING calls
 * getBusOrders with status, page and keyword and shows the search layer; TYPE_COMPLETED calls
 * getSKeeperOrders with status and page and hides it. newInstance stores type, onCreate reads it,
 * onCreateView binds the views and the search watcher, and onActivityCreated builds the adapter
 * and starts the first load. A reload click, an emptied search and setStatus each clear the
 * adapter, reset page to 1 and reload, while load-more raises page by one.
 */
package com.zenrevio.android.features.cart;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.OrderAdapter;
import adapters.ApiClient;
import app.databinding.OrderListBinding;
import app.model2.OrderInfo;
import app.kdl.util.ResourceUtils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;

import java.util.List;

public class OrderListFragment2 extends BaseFragment3 {
    /**
     * These are the values of type. Any other value makes every type switch below do nothing, so
     * no load runs and the search layer is never changed.
     */
    public static final int TYPE_PENDING = 0; //待处理订单
    public static final int TYPE_COMPLETED = 1; //已完成订单
    public static final String STATUS_PAY = "pePay";//待付款
    public static final String STATUS_SHIP = "peShip";//待发货
    public static final String STATUS_HAS_SHIP = "hasShi";//已发货
    public static final String STATUS_HAS_RECEIVE = "hasRec";//已收货
    public static final String STATUS_NO_COMMENT = "noCon";//待评价
    public static final String STATUS_HAS_COMMENT = "hasCon";//已评价
    public static final String STATUS_ALL = "allOrder";//查询全部
    public static final String STATUS_CANCEL = "cancel";
    public static final String STATUS_SYS_AUDIT = "sysAud";//系统审核中
    private String status = STATUS_ALL;
    private IRecyclerView recyclerView;
    private View emptyView;
    /**
     * The 1-based page sent with each query. onLoadMore adds one and every restart sets it back to
     * 1, so two load-more events after a restart request page 3.
     */
    private int page = 1;
    private int type;
    private OrderAdapter adapter;
    /**
     * The search text. It stays null until the user types, and only getBusOrders sends it, so
     * TYPE_COMPLETED lists ignore it.
     */
    private String keyword;

    public OrderListFragment2() {
    }

    public static OrderListFragment2 newInstance(int type) {
        Bundle args = new Bundle();
        // The key is the text of R.string.type, the same resource that onCreate reads, so both
        // sides agree on it.
        args.putInt(ResourceUtils.getString(R.string.type), type);
        OrderListFragment2 fragment = new OrderListFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // getArguments is read without a null check, so the fragment must be built through
        // newInstance.
        type = args.getInt(getString(R.string.type));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        OrderListBinding binding = OrderListBinding.inflate(inflater, container, false);

        recyclerView = binding.ordersList;
        emptyView = binding.searchOrderLayer;

        binding.setRootClickListener(OrderListReloadClickListener.create(this));
        // This sets only the initial visibility of the search layer; reload() sets it again on
        // each later load.
        switch (type) {
            case TYPE_PENDING:
                emptyView.setVisibility(View.VISIBLE);
                break;
            case TYPE_COMPLETED:
                emptyView.setVisibility(View.GONE);
                break;
            default:
                /*Ignore*/
                break;
        }

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit stores the text, but only an empty field starts a load; non-empty
                // text waits for the next load that some other event starts.
                keyword = s.toString();
                //If cancel search, reload orders
                if (TextUtils.isEmpty(keyword)) {
                    if (adapter.getItemCount() != 0) {
                        adapter.clear();
                    }
                    page = 1;
                    reload();
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Bound to the root view's click; restarts the list from page 1 with the current status and
     * keyword.
     */
    void reload(View v) {
        if (adapter.getItemCount() != 0) {
            adapter.clear();
        }
        page = 1;
        reload();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OrderAdapter(type);
        adapter.setItemClickListener(OrderListItemListener.create(this));
        recyclerView.setIAdapter(adapter);
        recyclerView.setOnLoadMoreListener(OrderLoadMoreListener.create(this));
        // The first load uses page 1 and the initial status; unlike reload() it leaves the search
        // layer as onCreateView set it.
        switch (type) {
            case TYPE_PENDING:
                loadAllOrders();
                break;
            case TYPE_COMPLETED:
                loadSystemOrders();
                break;
            default:
                /*Ignore*/
                break;
        }
    }

    /**
     * Both list kinds open the same detail screen by item.id; the item must be an OrderInfo and
     * the host an OrderListActivity.
     */
    final void onItemClick(int i, Object o, View v) {
        OrderInfo item = (OrderInfo) o;
        switch (type) {
            case TYPE_PENDING:
                ((OrderListActivity) getActivity()).showOrderDetail(item.id);
                break;
            case TYPE_COMPLETED:
                ((OrderListActivity) getActivity()).showOrderDetail(item.id);
                break;
            default:
                /*Ignore*/
                break;
        }
    }

    /**
     * Called through OrderLoadMoreListener; requests the next page with status and keyword
     * unchanged.
     */
    void onLoadMore(View v) {
        page++;
        reload();
    }

    private void reload() {
        switch (type) {
            case TYPE_PENDING:
                loadAllOrders();
                emptyView.setVisibility(View.VISIBLE);
                break;
            case TYPE_COMPLETED:
                loadSystemOrders();
                emptyView.setVisibility(View.GONE);
                break;
            default:
                /*Ignore*/
                break;
        }
    }

    private void loadAllOrders() {
        ApiClient.getInstance()
                .getBusOrders(status, page, keyword)
                .subscribe(createSubscriber(OrderListDataCallback2.create(this)));
    }

    void appendOrders(List list) {
        adapter.setItems(list);
    }

    /**
     * This uses adapter, so it must run after onActivityCreated. Paging resets so the new status
     * starts on page 1.
     */
    public void setStatus(String status) {
        this.status = status;
        page = 1;
        if (adapter.getItemCount() != 0) {
            adapter.clear();
        }
        reload();
    }
    void showOrders(List list) {
        adapter.setItems(list);
    }

    /**
     * keyword is not sent here; the result goes through OrderListAppendCallback to showOrders.
     */
    private void loadSystemOrders() {
        ApiClient.getInstance()
                .getSKeeperOrders(status, page)
                .subscribe(createSubscriber(OrderListAppendCallback.create(this)));
    }
}
