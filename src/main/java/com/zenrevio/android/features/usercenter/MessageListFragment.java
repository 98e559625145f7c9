/*
 * Shows a paged list of shop activity messages in an IRecyclerView. onActivityCreated wires up the
 * NewsAdapter and the load-more listener, then loads page 1, and each reply reaches showList
 * through MessageListCallback. An item tap either opens a forward-gift detail screen and reports a
 * view to the server, or asks the host MessageActivity to show the activity detail. In both cases
 * the item's view count is raised locally. A separate adapter listener opens a shop by id.
 */
package com.zenrevio.android.features.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.BusinessMessageListSalesBinding;
import adapter.NewsAdapter;
import adapters.ApiClient;
import app.model2.PushActivity;
import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.features.main.ForwardGiftsDetailActivity;
import com.zenrevio.android.features.shop.ShopBusinessActivity;

import java.util.List;

public class MessageListFragment extends BaseFragment3 {

    /**
     * Page number of the latest request, counting from 1.
     */
    private int page = 1;
    private IRecyclerView recyclerView;
    private View emptyView;
    private NewsAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding is used only to pick out the list and the empty text.
        BusinessMessageListSalesBinding binding = BusinessMessageListSalesBinding.inflate(inflater, container, false);
        recyclerView = binding.businessList;
        emptyView = binding.emptyText;
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new NewsAdapter();
        adapter.setListener(ShopOpenCallback.create(this));
        adapter.setItemClickListener(ItemClickCallback.create(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setIAdapter(adapter);
        recyclerView.setOnLoadMoreListener(LoadMoreListener2.create(this));
        // Reset so that a recreated view starts again from the first page.
        page = 1;
        loadPage();
    }

    void openShop(long shopId) {
        Intent intent = new Intent(getActivity(), ShopBusinessActivity.class);
        intent.putExtra(getString(R.string.shop_id), shopId);
        startActivity(intent);
    }

    final void onItemClick(final int position, Object data, View view) {
        final PushActivity newsItem = (PushActivity) data;
        // The literal comes first in the compare, so a null activityType takes the else branch.
        if ("forward".equals(newsItem.activityType)) {
            Intent intent1 = new Intent(getActivity(), ForwardGiftsDetailActivity.class);
            intent1.putExtra(getString(R.string.id), newsItem.activityDataId);
            intent1.putExtra(getString(R.string.shop_id), newsItem.shopId);
            intent1.putExtra(getString(R.string.type), "online");
            intent1.putExtra(getString(R.string.title), newsItem.shopName);
            startActivity(intent1);
            // Only this branch reports the view to the server, and it sends activityId rather than
            // activityDataId.
            markAsRead(newsItem.activityId);
        } else {
            // The cast requires the host to be MessageActivity; any other host throws
            // ClassCastException.
            MessageActivity activity = (MessageActivity) getActivity();
            activity.showActivityDetail(newsItem.activityId);
        }
        // The count rises locally whether or not the server is told, and updateItem redraws only
        // this position.
        newsItem.viewCount++;
        adapter.updateItem(newsItem, position);
    }

    void loadMore(View footerView) {
        // The page is raised before the request: after two load-mores the request is for page 3.
        ++page;
        loadPage();
    }

    private void loadPage() {
        ApiClient.getInstance().getShopActivityPage(page)
                .subscribe(createSubscriber(MessageListCallback.create(this)));
    }

    void showList(List list) {
        adapter.setItems(list);
        // The empty view is checked only on page 1: an empty page 1 shows it, and an empty later
        // page leaves it as it was.
        if (page == 1) emptyView.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
    }

    private void markAsRead(int newsId) {
        // The result is dropped through the shared NoOpCallback.
        ApiClient.getInstance().addView(newsId)
                .subscribe(createSubscriber(NoOpCallback.getInstance()));
    }

    /**
     * Its empty body is what makes NoOpCallback ignore the view report's result.
     */
    static void noOp(Object result) {

    }
}
