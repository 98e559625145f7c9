/*
 * Shows a paged list of push activities in an IRecyclerView. Views are bound in onCreateView; the
 * adapter, its listeners and the first load are set up in onActivityCreated, so the adapter is
 * null before that. Every request subscribes to PushApiClient through createSubscriber. showList
 * appends each page, load-more advances the page counter, and a delete resets to page 1 and
 * reloads.
 */
package com.zenrevio.android.features.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.model2.PushActivity;
import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import adapter.BusinessAdapter;
import adapters.PushApiClient;
import app.databinding.BusinessMessageListSalesBinding;

import java.util.List;

/**
 * 商家促销消息
 */
public class MessageListFragment2 extends BaseFragment3 {

    private IRecyclerView recyclerView;
    private BusinessAdapter adapter;
    private View emptyView;
    /**
     * One-based page counter; only a page 1 result decides whether the empty view shows.
     */
    private int page = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BusinessMessageListSalesBinding binding = BusinessMessageListSalesBinding.inflate(inflater, container, false);
        recyclerView = binding.businessList;
        emptyView = binding.emptyText;
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here rather than in onCreateView, so a callback arriving earlier finds adapter
        // null; resetAndReload checks for that, showList does not.
        adapter = new BusinessAdapter();
        adapter.setItemClickListener(this::onMessageClicked);
        adapter.setListener(new MessageFragmentListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setIAdapter(adapter);
        recyclerView.setOnLoadMoreListener(this::onLoadMore);

        // Resets to the first page whenever the activity is created again, matching the fresh
        // adapter just built.
        page = 1;
        loadCurrentPage();
    }


    final void onMessageClicked(int position, Object item, View view) {
        PushActivity pushActivity = (PushActivity) item;
        Intent intent = new Intent(getActivity(), MessageActivity.class);
        intent.putExtra(getString(R.string.id), pushActivity.activityId);
        intent.putExtra(getString(R.string.type), MessageActivity.TYPE_SALES_DETAIL);
        startActivity(intent);
        // Only the local item is bumped and its row redrawn, so the list shows the new view count
        // without reloading.
        pushActivity.viewCount++;
        adapter.updateItem(pushActivity, position);
    }

    void onLoadMore(View footer) {
        // Incremented before the request: after the first page, the first load-more asks for page
        // 2, the next for page 3.
        page++;
        loadCurrentPage();
    }

    private void loadCurrentPage() {
        PushApiClient.getInstance().getPushActivities(page)
                .subscribe(createSubscriber(this::showList));
    }

    /**
     * Appends and never replaces, so any full reload must clear the adapter first, as
     * resetAndReload does. An empty first page shows the empty view; an empty later page leaves it
     * unchanged.
     */
    void showList(final List list) {
        adapter.addAll(list);
        if (page == 1) {
            emptyView.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    private void requestMessage(int id) {
        PushApiClient.getInstance().getPushActivity(id)
                .subscribe(createSubscriber(t -> {
                }))
        ;
    }

    /**
     * The response is ignored; the checked state already shown in the row stands for the result.
     */
    final void praise(int i) {
        PushApiClient.getInstance().addPraise(i)
                .subscribe(createSubscriber(t -> {
                }))
        ;
    }

    /**
     * Like praise, the response is dropped and the list is not refreshed.
     */
    void cancelPraise(int id) {
        PushApiClient.getInstance().cancelPraise(id)
                .subscribe(createSubscriber(t -> {
                }))
        ;
    }

    void deleteActivity(int id) {
        PushApiClient.getInstance().deletePushActivity(id)
                .subscribe(createSubscriber(this::resetAndReload));
    }

    /**
     * The result value is ignored; the null check covers a call before onActivityCreated has built
     * the adapter.
     */
    void resetAndReload(Object t) {
        if (adapter != null) {
            adapter.clear();
        }
        page = 1;
        loadCurrentPage();
    }
}
