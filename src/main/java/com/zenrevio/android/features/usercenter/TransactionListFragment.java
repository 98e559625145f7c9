/*
 * Shows cash withdrawal history in a paged recycler list. The type from the arguments and the
 * current page number go to getCashHistory, and each response arrives through
 * TransactionListCallback and is set on the adapter. Reaching the end of the list triggers
 * TransactionLoadMoreListener, which bumps the page and reloads, and tapping a row asks the
 * hosting WithDrawActivity to show that withdrawal's detail.
 */
package com.zenrevio.android.features.usercenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import adapter.WithdrawAdapter;
import app.databinding.WithdrawListBinding;
import app.model2.CashWithdrawal;
import app.kdl.util.ResourceUtils;
import adapters.ApiClient;
import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment;
import com.zenrevio.android.widget.ListDividerDecoration;

import java.util.List;

/**
 * Paged withdrawal list for one account type; the type string goes straight to getCashHistory.
 */
public class TransactionListFragment extends BaseFragment {
    public static final String TYPE_MEMBER = "member";
    public static final String TYPE_BUSINESS = "business";

    private String type;
    private WithdrawAdapter adapter;
    private IRecyclerView recyclerView;
    /**
     * Page number starting at 1 and only ever incremented; nothing resets it while the fragment
     * lives.
     */
    private int page = 1;

    public static TransactionListFragment newInstance(String type) {
        Bundle args = new Bundle();
        // The key is the value of a string resource, read back with getString in onCreate, so both
        // sides must use R.string.type.
        args.putString(ResourceUtils.getString(R.string.type), type);

        TransactionListFragment fragment = new TransactionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // Without arguments type stays null and is passed to getCashHistory as null.
            type = args.getString(getString(R.string.type));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        WithdrawListBinding binding = WithdrawListBinding.inflate(inflater, container, false);
        recyclerView = binding.recyclerView;
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new ListDividerDecoration());
        recyclerView.setOnLoadMoreListener(TransactionLoadMoreListener.create(this));

        adapter = new WithdrawAdapter();
        adapter.setItemClickListener(TransactionItemClickListener.create(this));
        recyclerView.setIAdapter(adapter);

        loadPage();
    }

    // package-visible for the listener classes
    void onLoadMore(View header) {
        // Incremented before the request, so the first load-more fetches page 2.
        page++;
        loadPage();
    }

    // package-visible for the listener classes
    final void onItemClick(int position, Object item, View view) {
        // The host activity must be a WithDrawActivity, otherwise this cast throws
        // ClassCastException.
        CashWithdrawal withdrawal = (CashWithdrawal) item;
        ((WithDrawActivity) getActivity()).showWithdrawDetail(withdrawal.cashId);
    }

    private void loadPage() {
        ApiClient.getInstance()
                .getCashHistory(type, page)
                .subscribe(createSubscriber(TransactionListCallback.create(this)));
    }

    // package-visible for the callback class
    void showItems(List<CashWithdrawal> page) {
        // Receives only the list from the latest request; after one load-more, for example, it is
        // page 2's list.
        adapter.setItems(page);
    }
}
