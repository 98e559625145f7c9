/*
 * Shows the shop owner's own goods in a selectable list and lets the user filter, sort and change
 * them in batches. Three single-choice dialogs each write one field (salesFilter, sortOrder,
 * siftFilter), recolor the three header labels and call loadGoods. loadGoods requests page 1 with
 * all three current values and replaces the adapter contents through GoodsHandler. The batch
 * buttons read the adapter's selected ids and send either a status change or a delete, and each
 * completed request calls loadGoods again. Views are bound in onCreateView, but the adapter only
 * exists once onActivityCreated has run.
 */
package com.zenrevio.android.features.kaidian;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.databinding.KaidianManageBabyBinding;
import app.kdl.util.ResourceUtils;
import app.model2.MarketerGoods;
import app.model3.GoodsTypeInfo;
import app.selection.SelectableAdapter;

import adapters.ApiClient;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;

import callback.ResultCallback;

import java.util.List;

public class KaidianGoodsFragment extends BaseFragment3 {

    public static KaidianGoodsFragment newInstance() {
        return new KaidianGoodsFragment();
    }

    private TextView salesText;
    private TextView orderText;
    private TextView siftText;
    private IRecyclerView recyclerView;
    private View filterPanel;
    /**
     * Null leaves the sales filter unset, while TRUE or FALSE come from dialog positions 1 and 2;
     * the value is passed to getOwnGoods as is.
     */
    private Boolean salesFilter;
    /**
     * Holds null, 0 or SIFT_VALUE_FOUR, set by sift dialog positions 0, 1 and 2.
     */
    private Integer siftFilter;
    /**
     * Starts at SORT_MARKETER_DATE, which matches position 0, the order dialog's preselected item.
     */
    private String sortOrder = SORT_MARKETER_DATE;
    private SelectableAdapter goodsAdapter;

    /**
     * Each dialog is built on its first show and then reused for every later show.
     */
    private AlertDialog salesDialog;
    private AlertDialog siftDialog;
    private AlertDialog orderDialog;

    private static final String SORT_SALES = "sales";
    private static final String SORT_PRICE_ASC = "priceAsc";
    private static final String SORT_PRICE_DESC = "priceDesc";
    private static final String SORT_CONSUME_TIPS = "consumeTips";
    private static final String SORT_MARKETER_DATE = "marketerDate";

    /**
     * Item preselected in each dialog when it is built; the starting values of salesFilter,
     * siftFilter and sortOrder all match position 0.
     */
    private static final int DEFAULT_SELECTION = 0;
    private static final int SIFT_VALUE_FOUR = 4;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // goodsAdapter is still null here, so any handler below that touches it would throw if it
        // ran before onActivityCreated assigns it.
        KaidianManageBabyBinding binding = KaidianManageBabyBinding.inflate(inflater, container, false);
        binding.setOrdersTypeListener(this::onSalesClick);
        binding.setGoodsTypeListener(this::onOrderClick);
        binding.setXiajiaListener(this::onSiftClick);
        binding.setMarketTypeListener(this::onCategoryClick);
        binding.setShangjiaListener(this::onFilterPanelToggle);
        recyclerView = binding.goodsView;
        salesText = binding.marketTypeCount;
        orderText = binding.ordersTypeCount;
        siftText = binding.goodsTypeText;
        filterPanel = binding.configView;
        // Checking or unchecking cbSelect passes the new state straight to the adapter's
        // setAllChecked.
        final SelectListener listener = new SelectListener();
        binding.cbSelect.setOnCheckedChangeListener(listener);
        binding.cbSales.setOnClickListener(this::onDeleteClick);
        binding.cbShangjia.setOnClickListener(this::onEnableClick);
        binding.cbXiajia.setOnClickListener(this::onDisableClick);
        return binding.getRoot();
    }

    /**
     * Opens the sales filter dialog. The binding setters carry guessed names; the layout variables
     * they set (onAllClickListener, onOrdersClickListener, onSiftClickListener, onAddClickListener,
     * onConfigClickListener) match the handlers passed to them.
     */
    final void onSalesClick(View view) {
        showSalesDialog();
    }

    private class SelectListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            onStockChecked(buttonView, isChecked);
        }
    }

    final void onOrderClick(View view) {
        showOrderDialog();
    }

    final void onSiftClick(View view) {
        showSiftDialog();
    }

    final void onCategoryClick(View view) {
        startActivity(new Intent(getActivity(), KaidianCategoryActivity.class));
    }

    /**
     * Toggles the adapter's expanded mode together with the panel. Only VISIBLE counts as shown,
     * so a panel that is GONE or INVISIBLE becomes VISIBLE.
     */
    final void onFilterPanelToggle(View view) {
        goodsAdapter.toggleExpanded();
        final int visibility = filterPanel.getVisibility();
        filterPanel.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void onStockChecked(CompoundButton view, boolean isChecked) {
        goodsAdapter.setAllChecked(isChecked);
    }

    final void onDeleteClick(View view) {
        final String idText = goodsAdapter.getSelectedIds();
        // A null id string skips the request entirely; the enable and disable handlers use the
        // same guard.
        if (idText != null) {
            deleteGoods(idText);
        }
    }

    private void onEnableClick(View view) {
        final String idText = goodsAdapter.getSelectedIds();
        if (idText != null) {
            setGoodsStatus(idText, true);
        }
    }

    private void onDisableClick(View view) {
        final String idText = goodsAdapter.getSelectedIds();
        if (idText != null) {
            setGoodsStatus(idText, false);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is created here rather than in onCreateView, so it exists before the first
        // loadGoods call below.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        goodsAdapter = new SelectableAdapter();
        goodsAdapter.setListener(new GoodsSelectionListener());
        recyclerView.setIAdapter(goodsAdapter);
        loadGoods();
    }

    /**
     * Passes each item check from the adapter to onItemStatusChanged with the item id and its new
     * state.
     */
    private class GoodsSelectionListener implements SelectableAdapter.OnItemCheckedListener {

        @Override
        public void onItemChecked(long itemId, boolean isSelected) {
            KaidianGoodsFragment.this.onItemStatusChanged(itemId, isSelected);
        }
    }

    private void onItemStatusChanged(long itemId, boolean isSelected) {
        // Precondition: the fragment must be hosted by KaidianActivity, because any other host
        // makes this cast throw ClassCastException.
        final KaidianActivity activity = (KaidianActivity) getActivity();
        activity.onGoodsUpdate(itemId, isSelected);
    }

    private class BaobeiSelectListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            onSalesSelected(dialog, which);
        }
    }

    private void showSalesDialog() {
        if (salesDialog == null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Dialog_Red);
            builder.setSingleChoiceItems(R.array.kaidian_baobei_selected_all, DEFAULT_SELECTION, new BaobeiSelectListener());
            salesDialog = builder.create();
        }
        salesDialog.show();
    }

    final void onSalesSelected(DialogInterface iface, int position) {
        // Position 0 clears the filter, 1 sets TRUE and 2 sets FALSE. Any other position keeps the
        // previous value but still relabels the header and reloads.
        switch (position) {
            case 0:
                salesFilter = null;
                break;
            case 1:
                salesFilter = Boolean.TRUE;
                break;
            case 2:
                salesFilter = Boolean.FALSE;
                break;
            default:
                break;
        }
        // The chosen label replaces salesText and turns red while the other two headers go dark,
        // so only the last-used control is highlighted.
        salesText.setText(ResourceUtils.getStringArrayItem(R.array.kaidian_baobei_selected_all, position));
        salesText.setTextColor(ResourceUtils.getColor(R.color.app_red_dark));
        orderText.setTextColor(ResourceUtils.getColor(R.color.black_333));
        siftText.setTextColor(ResourceUtils.getColor(R.color.black_333));
        // A tap on a single-choice list does not close an AlertDialog by itself, so the dialog is
        // dismissed here before the reload.
        iface.dismiss();
        loadGoods();
    }

    private class BaobeiOrderListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            onOrderSelected(dialog, which);
        }
    }

    private void showOrderDialog() {
        if (orderDialog == null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Dialog_Red);
            builder.setSingleChoiceItems(R.array.kaidian_baobei_selected_orders, DEFAULT_SELECTION, new BaobeiOrderListener());
            orderDialog = builder.create();
        }
        orderDialog.show();
    }

    final void onOrderSelected(DialogInterface iface, int position) {
        // Positions 0 to 3 map to marketerDate, consumeTips, sales and priceDesc. For example,
        // tapping position 2 sends "sales" as the sort value on the next load.
        switch (position) {
            case 0:
                sortOrder = SORT_MARKETER_DATE;
                break;
            case 1:
                sortOrder = SORT_CONSUME_TIPS;
                break;
            case 2:
                sortOrder = SORT_SALES;
                break;
            case 3:
                sortOrder = SORT_PRICE_DESC;
                break;
            default:
                break;
        }
        orderText.setText(ResourceUtils.getStringArrayItem(R.array.kaidian_baobei_selected_orders, position));
        salesText.setTextColor(ResourceUtils.getColor(R.color.black_333));
        orderText.setTextColor(ResourceUtils.getColor(R.color.app_red_dark));
        siftText.setTextColor(ResourceUtils.getColor(R.color.black_333));
        iface.dismiss();
        loadGoods();
    }

    private class BaobeiSiftListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            onSiftSelected(dialog, which);
        }
    }

    private void showSiftDialog() {
        if (siftDialog == null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Dialog_Red);
            builder.setSingleChoiceItems(R.array.kaidian_baobei_selected_sift, DEFAULT_SELECTION, new BaobeiSiftListener());
            siftDialog = builder.create();
        }
        siftDialog.show();
    }

    private void onSiftSelected(DialogInterface iface, int position) {
        // Position 0 stores null, position 1 stores 0 and position 2 stores 4, and loadGoods
        // passes the value on unchanged.
        switch (position) {
            case 0:
                siftFilter = null;
                break;
            case 1:
                siftFilter = 0;
                break;
            case 2:
                siftFilter = SIFT_VALUE_FOUR;
                break;
            default:
                break;
        }
        siftText.setText(ResourceUtils.getStringArrayItem(R.array.kaidian_baobei_selected_sift, position));
        salesText.setTextColor(ResourceUtils.getColor(R.color.black_333));
        orderText.setTextColor(ResourceUtils.getColor(R.color.black_333));
        siftText.setTextColor(ResourceUtils.getColor(R.color.app_red_dark));
        iface.dismiss();
        loadGoods();
    }

    private static List<MarketerGoods> getGoodsList(GoodsTypeInfo goodsInfo) {
        // Serves as the map step in loadGoods, reducing the response to the ownGoods list before
        // GoodsHandler receives it.
        return goodsInfo.ownGoods.list;
    }

    // Loads the first page (10 items) with the current filters and replaces the list contents.
    private void loadGoods() {
        ApiClient.getInstance().getOwnGoods(salesFilter, siftFilter, sortOrder, 1, 10).map(KaidianGoodsFragment::getGoodsList).subscribe(createSubscriber(new GoodsHandler()));
    }

    private class GoodsHandler implements ResultCallback<List<MarketerGoods>> {
        @Override
        public void onResult(List<MarketerGoods> goods) {
            SelectableAdapter adapter = goodsAdapter;
            // Existing rows are cleared before setItems, so each load replaces the list rather
            // than appending. After a sort change, for example, the 10 old rows give way to the
            // new first page.
            if (adapter.getItemCount() != 0) {
                adapter.clear();
            }
            adapter.setItems(goods);
        }
    }

    /**
     * Runs when setGoodsStatus completes. The token is ignored, and the list reloads with the
     * current filters so the changed items show their new state.
     */
    private void onDataChanged(Object token) {
        loadGoods();
    }

    public void setGoodsStatus(String idText, boolean isEnabled) {
        // The action argument is null here and the boolean carries the change; deleteGoods does
        // the reverse.
        ApiClient.getInstance().changeShopKeeperGoods(idText, isEnabled, null).subscribe(createSubscriber(this::onDataChanged));
    }

    private void onStatusChanged(Object token) {
        loadGoods();
    }

    public void deleteGoods(String idText) {
        // The explicit (Boolean) cast passes a null enable flag alongside the "delete" action.
        // When the call completes, onStatusChanged reloads the list.
        ApiClient.getInstance().changeShopKeeperGoods(idText, (Boolean) null, "delete").subscribe(createSubscriber(this::onStatusChanged));
    }

}
