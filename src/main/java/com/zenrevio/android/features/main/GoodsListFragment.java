/*
 * Shows the user's recommendation list one page at a time under a header of recommendation stats.
 * onActivityCreated builds the list with a divider and the header, then starts the first page load
 * and the header load, which run independently. loadGoods serves both the first load and
 * loadNextPage, and it raises the loading flag while its request is in flight. The flag is cleared
 * on a result or an error. A null or empty page sets exhausted, which stops further load-more.
 */
package com.zenrevio.android.features.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapters.PromoteRecommendAdapter;
import app.databinding.PromoteMyHeaderBinding;
import app.databinding.PromoteRankBinding;
import callback.ResultCallback;
import app.model2.KeeperInfo;
import app.model3.RecommendStats;
import adapters.ApiClient;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.features.BaseListFragment;
import com.zenrevio.android.widget.ListDividerDecoration;

import java.util.List;

public class GoodsListFragment extends BaseListFragment {

    public static GoodsListFragment newInstance() {
        return new GoodsListFragment();
    }

    private IRecyclerView recyclerView;
    private PromoteRecommendAdapter adapter;

    /**
     * Kept so that stats arriving later from loadHeader can be bound into the header.
     */
    private PromoteMyHeaderBinding headerBinding;

    private int page = 1;
    /**
     * True from the start of loadGoods until its result or error; loadNextPage does nothing while
     * it is set.
     */
    private boolean loading;
    /**
     * Set once a page comes back null or empty and never reset, so load-more stays off for the
     * rest of this fragment's life.
     */
    private boolean exhausted;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        PromoteRankBinding binding = PromoteRankBinding.inflate(inflater, container, false);

        recyclerView = binding.rankList;

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new PromoteRecommendAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each load-more event, while no page is in flight and data remains, moves to the next page
        // and appends its result, with no upper page limit.
        recyclerView.setOnLoadMoreListener(this::loadNextPage);

        // Inflated against the header container without attaching, because addHeaderView attaches
        // it.
        headerBinding = PromoteMyHeaderBinding.inflate(
                LayoutInflater.from(getContext()), recyclerView.getHeaderContainer(), false);
        recyclerView.addHeaderView(headerBinding.getRoot());

        recyclerView.addItemDecoration(new ListDividerDecoration());

        recyclerView.setIAdapter(adapter);

        loadGoods();
        loadHeader();
    }


    private void loadNextPage(View v) {
        if (loading || exhausted) {
            return;
        }
        // The page advances only past the guard, e.g. from 1 to 2 when nothing is loading and data
        // remains.
        page += 1;
        loadGoods();
    }


    private void loadGoods() {
        loading = true;
        ApiClient.getInstance()
                .getMyRecommend(page)
                .doOnError(e -> loading = false)
                .subscribe(createSubscriber(new ResultCallback<List<KeeperInfo>>() {
                    @Override
                    public void onResult(List<KeeperInfo> keeperInfoList) {
                        loading = false;
                        // Exhaustion is recorded before the items are handed to the adapter.
                        if (keeperInfoList == null || keeperInfoList.isEmpty()) {
                            exhausted = true;
                        }
                        adapter.addItems(keeperInfoList);
                    }
                }));
    }


    private void loadHeader() {
        ApiClient.getInstance()
                .getMyExpand()
                .subscribe(createSubscriber(new ResultCallback<RecommendStats>() {
                    @Override
                    public void onResult(RecommendStats stats) {
                        headerBinding.setStats(stats);
                    }
                }));
    }

}
