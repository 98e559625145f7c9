/*
 * Shows business bills in a paged IRecyclerView and narrows them with a radio-group filter inside
 * a dialog. Radio changes only update the pending filter fields. applyFilter copies them into the
 * applied fields, sets the host title, empties the list, restarts at page 1 and requests again.
 * loadNextPage raises the page before asking for more. The host activity must be a
 * BusinessBillActivity, because title changes and bill clicks cast getActivity() to it.
 */
package com.zenrevio.android.features.usercenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.widget.ListDividerDecoration;

import adapter.BillAdapter;
import adapters.ApiClient;
import app.databinding.FragBusinessBillBinding;
import app.databinding.FragBusinessBillFilterBinding;
import app.model2.BusinessBill;

import java.util.List;

/**
 * A paged list of business bills with a filter dialog. Every request sends the three Boolean
 * filters as last applied, including null values.
 */
public class BusinessBillFragment extends BaseFragment3 {

    /**
     * Pending selection written by onFilterChanged; nothing is sent until applyFilter copies these
     * three fields. Every branch shown leaves filterType null.
     */
    private Boolean filterType;
    private Boolean filterBusinessPush;
    private Boolean filterCityNews;

    // The filters in effect for the list shown, copied from the fields above by applyFilter.
    private Boolean appliedFilterType;
    private Boolean appliedFilterBusinessPush;
    private Boolean appliedFilterCityNews;

    /**
     * Built on the first filter menu click and then kept, so reopening it shows the radio button
     * last checked.
     */
    private AlertDialog filterDialog;

    // 列表
    private IRecyclerView recyclerView;
    private BillAdapter adapter;
    /**
     * One-based page sent with each request; reset to 1 by onActivityCreated and applyFilter,
     * raised by one in loadNextPage.
     */
    private int pageNumber = 1;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu is never invoked and the filter
        // item does not appear.
        setHasOptionsMenu(true);
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragBusinessBillBinding binding = FragBusinessBillBinding.inflate(inflater, container, false);
        recyclerView = binding.recyclerView;
        return binding.getRoot();
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_business_bills, menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.action_filter:
                // The dialog and its binding are made once; both the radio listener and the apply
                // click listener call back into this fragment.
                if (null == filterDialog) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    FragBusinessBillFilterBinding binding = DataBindingUtil.inflate(
                            LayoutInflater.from(getContext()),
                            R.layout.frag_business_bill_filter, null, false);
                    binding.filterGroup.setOnCheckedChangeListener(RadioCheckListener.create(this));
                    binding.setOnFilterClick(BindingClickListener.create(this, binding));
                    builder.setView(binding.getRoot());
                    filterDialog = builder.create();
                }
                filterDialog.show();
                break;

            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    /**
     * Maps the checked radio id to the pending filters, e.g. filter_city_news gives (null, null,
     * true). An unknown id leaves the pending values untouched.
     */
    void onFilterChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.filter_all:
                filterType = null;
                filterBusinessPush = null;
                filterCityNews = null;
                break;

            case R.id.filter_city_news:
                filterType = null;
                filterBusinessPush = null;
                filterCityNews = true;
                break;

            case R.id.filter_business_push:
                filterType = null;
                filterBusinessPush = true;
                filterCityNews = null;
                break;

            default:
                break;
        }
    }
    
    /**
     * The title is picked from the group's checked id, while the filters sent come from the
     * pending fields that onFilterChanged set.
     */
    void applyFilter(FragBusinessBillFilterBinding binding, View v) {
        int checkedId = binding.filterGroup.getCheckedRadioButtonId();
        switch (checkedId) {
            case R.id.filter_all:
                ((BusinessBillActivity) getActivity()).replaceTitle(R.string.title_business_bills);
                break;

            case R.id.filter_city_news:
                ((BusinessBillActivity) getActivity()).replaceTitle(R.string.title_business_city_news);
                break;

            case R.id.filter_business_push:
                ((BusinessBillActivity) getActivity()).replaceTitle(R.string.title_business_push);
                break;

            default:
                break;
        }
        // Empties the list before the new page-1 request; the count check skips clear when the
        // adapter is already empty.
        if (adapter.getItemCount() != 0)
            adapter.clear();
        // Example: after choosing business push, every request carries (null, true, null) until
        // the next apply.
        appliedFilterType = filterType;
        appliedFilterBusinessPush = filterBusinessPush;
        appliedFilterCityNews = filterCityNews;
        pageNumber = 1;
        requestBills();
        filterDialog.dismiss();
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starting at page 1 here means a recreated view reloads from the first page.
        pageNumber = 1;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BillAdapter();
        adapter.setItemClickListener(ItemActionListener.create(this));
        recyclerView.setOnLoadMoreListener(LoadMoreListener.create(this));
        recyclerView.addItemDecoration(new ListDividerDecoration());
        recyclerView.setIAdapter(adapter);
        requestBills();
    }

    /**
     * The item must be a BusinessBill or the cast throws ClassCastException; only its serialNumber
     * is passed on.
     */
    final void onBillClicked(int id, Object item, View v) {
        BusinessBill bill = (BusinessBill) item;
        ((BusinessBillActivity) getActivity()).showBillDetail(bill.serialNumber);
    }

    /**
     * Asks for the page after the last one requested, keeping the applied filters.
     */
    void loadNextPage(View v) {
        ++pageNumber;
        requestBills();
    }

    /**
     * A radio change without pressing apply does not change what later pages are filtered by.
     */
    private void requestBills() {
        ApiClient.getInstance()
                .getBusinessBills(pageNumber, appliedFilterType, appliedFilterBusinessPush, appliedFilterCityNews)
                .subscribe(createSubscriber(ListResultCallback.create(this)));
    }

    void showBills(List items) {
        adapter.setItems(items);
    }
}
