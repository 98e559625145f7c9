/*
 * Lists forwarding-gift tasks of one type, given through newInstance, for the signed-in user's
 * area, one page at a time. onActivityCreated wires the recycler view, adapter and load-more
 * listener and requests page 1. Each accepted load-more event advances the shared page counter and
 * requests that page through loadPage. showResult appends non-empty pages. For an empty first page
 * it fills the empty-state text for the type and hides the footer; for a later empty page it marks
 * the footer as the end. Tapping a task opens its detail screen with the task id, shop id, shop
 * name and the same type.
 */
package com.zenrevio.android.features.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.adapters.ListAdapter;
import app.databinding.ForwardGiftBinding;
import app.kdl.util.ResourceUtils;
import app.kdl.util.UserManager;
import app.model2.GiftTask;
import app.model3.ItemPage;
import adapters.ApiClient;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseListFragment;
import com.zenrevio.android.widget.RecyclerLoadMoreFooterView;

public class ForwardGiftsFragment extends BaseListFragment {

    public static ForwardGiftsFragment newInstance(String type) {
        ForwardGiftsFragment f = new ForwardGiftsFragment();
        Bundle args = new Bundle();
        args.putString(ResourceUtils.getString(R.string.type), type);
        f.setArguments(args);
        return f;
    }


    private IRecyclerView recyclerView;
    private RecyclerLoadMoreFooterView footerView;
    private ListAdapter adapter;

    private TextView emptyText;

    /**
     * Read once in onCreate, then passed to the API, to the detail screen and to the empty-state
     * switch.
     */
    private String type;

    /**
     * Page last requested, starting at 1 and only ever growing; showResult compares it with 1 to
     * tell an empty first page from the end of the list.
     */
    private int page = 1;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        type = getArguments().getString(getString(R.string.type));
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ForwardGiftBinding binding = ForwardGiftBinding.inflate(inflater, container, false);

        recyclerView = binding.forwardingGiftsList;
        emptyText = binding.emptyTip;

        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The footer is kept so its status can gate load-more and show the loading, hidden or end
        // state.
        footerView = (RecyclerLoadMoreFooterView) recyclerView.getLoadMoreFooterView();

        adapter = new ListAdapter();
        adapter.setItemClickListener(this::onItemClick);
        recyclerView.setIAdapter(adapter);
        recyclerView.setOnLoadMoreListener(this::onLoadMore);


        loadPage(page);

    }


    final void onItemClick(int position, Object obj, View view) {

        // Items that are not a GiftTask are ignored. The shop fields are read through task.shop,
        // so a clicked GiftTask needs its shop set.
        if (obj instanceof GiftTask) {
            GiftTask task = (GiftTask) obj;

            Intent intent = new Intent(getActivity(), ForwardGiftsDetailActivity.class);
            intent.putExtra(getString(R.string.id), task.id);
            intent.putExtra(getString(R.string.shop_id), task.shop.shopId);
            intent.putExtra(getString(R.string.type), type);
            intent.putExtra(getString(R.string.title), task.shop.shopName);

            startActivity(intent);
        }

    }


    private void onLoadMore(View v) {

        // Acts only when the footer is idle or in error, so a request already in flight is not
        // repeated. It also needs at least one item, so an empty first page does not keep asking
        // for more.
        if (footerView.isIdleOrError() && adapter.getItemCount() > 0) {
            footerView.setStatus(RecyclerLoadMoreFooterView.Status.LOADING);
            nextPage();
        }

    }


    private void nextPage() {
        // Advances the counter before requesting, e.g. from 1 to 2, so showResult sees the page
        // that was asked for.
        page += 1;
        loadPage(page);
    }


    private void loadPage(int page) {

        // Without auth info no request is made and showResult is not called.
        if (UserManager.getInstance().getAuthInfo() != null) {
            ApiClient.getInstance()
                    .getForwardingGiftList(UserManager.getInstance().getAuthInfo().areaId, type, page)
                    .subscribe(createSubscriber(
                            (o) -> showResult(o)
                    ));
        }
    }


    private void showResult(ItemPage result) {
        // A null list and a list with zero items are treated alike.
        if (result.list == null || result.list.isEmpty()) {

            if (page == 1) {
                // Types other than these three leave the empty text unchanged; the switch needs a
                // non-null type.
                switch (type) {
                    case "online":
                        emptyText.setText(R.string.forward_gift_ongoing_null);
                        emptyText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_gift_conduct, 0, 0);
                        break;
                    case "nostart":
                        emptyText.setText(R.string.forward_gift_unstart_null);
                        emptyText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_gift_start, 0, 0);
                        break;
                    case "end":
                        emptyText.setText(R.string.forward_gift_ended_null);
                        emptyText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_gift_end, 0, 0);
                        break;
                }
                footerView.setStatus(RecyclerLoadMoreFooterView.Status.GONE);
            } else {
                footerView.setStatus(RecyclerLoadMoreFooterView.Status.THE_END);
            }

        } else {
            // Pages are appended, so items from later pages follow earlier ones, and the footer is
            // then hidden.
            adapter.addItems(result.list);

            footerView.setStatus(RecyclerLoadMoreFooterView.Status.GONE);
        }
    }
}
