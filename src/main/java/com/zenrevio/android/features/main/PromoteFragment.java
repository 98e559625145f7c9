/*
 * Shows a promotion ranking list under a header of three actions: share, open a QR code page, and
 * go to the user's own promotion page. Each action runs only if checkLogin passes. Share and open
 * both fetch the same QR code info, then handleAction acts on it. Share builds a post with a title
 * and a summary from the user's nickname and reports the outcome by toast. Open hands the info to
 * the host PromoteActivity to show. The ranking loads page 1 when the activity is created and
 * later pages on load-more, stopping after page 4.
 */
package com.zenrevio.android.features.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapters.RankAdapter;
import app.databinding.PromoteRankBinding;
import app.databinding.PromoteRankHeaderBinding;
import com.umeng.socialize.bean.SHARE_MEDIA;
import app.kdl.util.ShareUtils;
import app.kdl.util.UserManager;
import adapters.ApiClient;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment;
import com.zenrevio.android.widget.ListDividerDecoration;
import com.umeng.socialize.UMShareListener;

import java.util.List;

public class PromoteFragment extends BaseFragment {

    /**
     * handleAction uses these values to pick what to do with the fetched info.
     */
    public static final int TYPE_SHARE = 0;
    public static final int TYPE_OPEN = 1;

    private IRecyclerView recyclerView;
    private RankAdapter adapter;

    /**
     * Reset to 1 in onActivityCreated and only grows after that.
     */
    private int page = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        PromoteRankBinding binding = PromoteRankBinding.inflate(inflater, container, false);

        recyclerView = binding.rankList;

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        PromoteRankHeaderBinding headerBinding = PromoteRankHeaderBinding.inflate(
                LayoutInflater.from(getContext()), recyclerView.getHeaderContainer(), false);
        headerBinding.setFirstClickListener(this::onShareClick);
        headerBinding.setSecondClickListener(this::onOpenClick);
        headerBinding.setThirdClickListener(this::onMyPromoteClick);
        recyclerView.addHeaderView(headerBinding.getRoot());

        recyclerView.setOnLoadMoreListener(this::onLoadMore);

        adapter = new RankAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new ListDividerDecoration());
        recyclerView.setIAdapter(adapter);

        // Reset so that a recreated view starts the ranking again from its first page.
        page = 1;
        loadPage();
    }


    final void onShareClick(View v) {
        if (checkLogin()) loadShareInfo(TYPE_SHARE);
    }


    final void onOpenClick(View v) {
        if (checkLogin()) loadShareInfo(TYPE_OPEN);
    }


    private void onMyPromoteClick(View v) {
        // The cast needs the host activity to be a PromoteActivity.
        if (checkLogin()) ((PromoteActivity) getActivity()).showMyPromotePage();
    }


    private void onLoadMore(View v) {
        // Incremented before the check. After page 1, three load-more events load pages 2 to 4,
        // the fourth makes it 5 and loads nothing, and later events only keep counting.
        page += 1;
        // only the first four pages are loaded
        if (page <= 4) loadPage();
    }


    /**
     * Items are appended after those from earlier pages.
     */
    private void showItems(List items) {
        adapter.addItems(items);
    }


    private void loadPage() {
        // Each page's result is cast to a raw List and passed to showItems.
        ApiClient.getInstance()
                .getExpandRank(page)
                .subscribe(createSubscriber(
                        (o) -> showItems((List) o)
                ));
    }




    private void loadShareInfo(int type) {
        // One request serves both actions; the chosen type is carried through the lambda to
        // handleAction.
        ApiClient.getInstance()
                .getAboutQrcode(4)
                .subscribe(createSubscriber(
                        (o) -> handleAction(type, o)
                ));
    }

    final void handleAction(int type, String info) {
        switch (type) {
            case TYPE_SHARE:
                // The summary is the share string formatted with the current user's nickname.
                String summary = getString(R.string.share_goods, UserManager.getInstance().getNickname());
                // Shares the fetched info with the launcher icon. The listener only shows toasts,
                // and an error gets the same toast as a cancel.
                ShareUtils.shareResourceImage(getActivity(), getString(R.string.share_promote_title), summary, info,
                        R.mipmap.ic_launcher, new UMShareListener() {
                            @Override
                            public void onResult(SHARE_MEDIA shareMedia) {
                                showToast(R.string.toast_share_success);
                            }

                            @Override
                            public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                                showToast(R.string.toast_share_cancel);
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA shareMedia) {
                                showToast(R.string.toast_share_cancel);
                            }
                        });
                break;
            // Passes the fetched info to the host activity, which must be a PromoteActivity.
            case TYPE_OPEN:
                ((PromoteActivity) getActivity()).showQrCodePage(info);
                break;
        }
    }
}
