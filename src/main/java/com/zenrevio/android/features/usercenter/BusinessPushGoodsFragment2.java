/*
 * Shows a paged, multi-select list of goods fetched from PushApiClient, with sort, price-sort and
 * filter controls, and hands the chosen goods back to BusinessPushActivity on confirm. Every
 * control change goes through refresh, which clears the list and reloads page 1 using the shared
 * query state sortKey, minPrice, maxPrice, refundFilter and businessType; scrolling further
 * advances page through onLoadMore. Selecting an item starts a spec request whose reply is stored
 * in selectedGoods under that goods id, while specsWanted decides which replies are still
 * accepted. setSelection has to run before onActivityCreated for the initial goods to be shown,
 * since that is where the adapter is built.
 */
package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.LongSparseArray;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.features.shop.GoodsActivity;

import java.util.ArrayList;
import java.util.List;

import adapter.MultiSelectAdapter;
import adapters.PushApiClient;
import app.databinding.BusinessPushCuxiaoGoodsBinding;
import app.databinding.DialogBusinessSelectBinding;
import app.model2.Goods;
import app.model2.GoodsSku;
import app.kdl.util.ResourceUtils;

public class BusinessPushGoodsFragment2 extends BaseFragment3 {
    /**
     * Sort keys are passed as they are to getGoodsList; a null key, from the first dialog row,
     * sends no sort.
     */
    private static final String SORT_SALES = "sales";
    private static final String SORT_SCORE = "score";
    private static final String SORT_PRICE_ASC = "priceAsc";
    private static final String SORT_PRICE_DESC = "priceDesc";
    /**
     * Both dialogs are built once in onCreateView and shown again on each tap, so the filter
     * dialog keeps its typed prices and radio choice between openings.
     */
    private AlertDialog sortDialog;
    private AlertDialog filterDialog;
    private TextView defaultSortView;
    private TextView priceSortView;
    private TextView filterView;
    /**
     * Shows the number of selected goods; it starts at the initial goods count and is updated by
     * the adapter's and the batch dialog's count callbacks.
     */
    private TextView countView;
    private IRecyclerView recyclerView;
    private MultiSelectAdapter adapter;
    private View emptyView;
    /**
     * Trimmed price bounds, or null when the box was left empty so that no bound is sent.
     */
    private String minPrice;
    private String maxPrice;
    /**
     * Refund filter sent with each page: null for all goods, true or false for the two radio
     * choices. It changes only when the filter dialog is confirmed.
     */
    private Boolean refundFilter;
    /**
     * The refund choice checked in the filter dialog, applied on confirm.
     */
    private Boolean checkedRefund;
    /**
     * Maps a goods id to its spec list. It is copied in setSelection or created empty in
     * onActivityCreated, filled by spec replies, and pruned on deselect or removal.
     */
    private LongSparseArray<List<GoodsSku>> selectedGoods;
    /**
     * Ids of goods selected in this screen whose specs may still be stored; deselecting drops the
     * id.
     */
    private final LongSparseArray<Boolean> specsWanted = new LongSparseArray<>();
    private List<Goods> initialGoods;
    private long categoryId;
    /**
     * Direction the next price-sort tap will apply; it is flipped after each tap.
     */
    private boolean priceAscending = true;
    private String sortKey = SORT_SALES;
    /**
     * 1-based number of the last page requested.
     */
    private int page = 1;
    /**
     * -1 means no business type, which loadPage sends as null.
     */
    private int businessType = -1;

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this onCreateOptionsMenu is not called and the confirm action does not appear.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        BusinessPushCuxiaoGoodsBinding binding = BusinessPushCuxiaoGoodsBinding.inflate(inflater,
                container, false);
        emptyView = binding.placeHolderText;
        recyclerView = binding.goodsList;
        defaultSortView = binding.selectAllText;
        priceSortView = binding.selectPriceText;
        filterView = binding.selectionText;
        countView = binding.selectPriceButton;
        // The sort dialog lists business_push_goods_selection, and the index of the chosen row
        // goes to onSortSelected.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setItems(R.array.business_push_goods_selection, SortDialogClickListener.create(this));
        sortDialog = builder.create();
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getContext());
        // The filter dialog view is inflated with no parent. Its radio group records a pending
        // refund choice, and the confirm button reads the price boxes from this same binding.
        DialogBusinessSelectBinding dialogBinding =
                DialogBusinessSelectBinding.inflate(LayoutInflater.from(getContext()), null,
                        false);
        dialogBinding.selectGroup.setOnCheckedChangeListener(RefundCheckListener.create(this));
        dialogBinding.setClickListener(FilterConfirmClickListener.create(this, dialogBinding));
        builder1.setView(dialogBinding.getRoot());
        filterDialog = builder1.create();
        // Each binding listener forwards to one fragment method: sort, price sort, filter, and
        // opening the batch dialog for the selected goods.
        binding.setSelectAllClickListener(SortClickListener.create(this));
        binding.setSelectionClickListener(PriceSortClickListener.create(this));
        binding.setPlaceHolderClickListener(FilterClickListener.create(this));
        binding.setSelectPriceClickListener(AddGoodsClickListener.create(this));
        return binding.getRoot();
    }

    /**
     * Sets the label to the chosen row's text, maps the row to a sort key and reloads. Row 0
     * clears the key and rows 1 and 2 pick sales and score; any other index keeps the current key
     * but still reloads.
     */
    void onSortSelected(DialogInterface dialog, int which) {
        defaultSortView.setText(ResourceUtils
                .getStringArrayItem(R.array.business_push_goods_selection, which));
        switch (which) {
            case 0:
                sortKey = null;
                break;
            case 1:
                sortKey = SORT_SALES;
                break;
            case 2:
                sortKey = SORT_SCORE;
                break;
            default:
                break;
        }
        refresh();
    }

    /**
     * Only records the choice; the query stays the same until onFilterConfirmed copies it into
     * refundFilter. An unknown id keeps the previous choice.
     */
    void onRefundChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.select_all:
                checkedRefund = null;
                break;
            case R.id.select_refund:
                checkedRefund = true;
                break;
            case R.id.select_unrefund:
                checkedRefund = false;
                break;
            default:
                break;
        }
    }

    void onFilterConfirmed(DialogBusinessSelectBinding dialogBinding,
                                   View v) {
        // Example: boxes holding " 10 " and "" give minPrice "10" and maxPrice null, so only a
        // lower bound is sent.
        minPrice = dialogBinding.etMinPrice.getText().toString().trim();
        maxPrice = dialogBinding.etMaxPrice.getText().toString().trim();
        if (TextUtils.isEmpty(minPrice)) {
            minPrice = null;
        }
        if (TextUtils.isEmpty(maxPrice)) {
            maxPrice = null;
        }
        if (filterDialog.isShowing()) {
            filterDialog.dismiss();
        }
        // The refund choice reaches the query only here, so changing the radio without confirming
        // leaves the list as it was.
        refundFilter = checkedRefund;
        refresh();
    }

    /**
     * Highlights the default sort label, resets the price arrow and opens the sort dialog; the
     * list reloads only once a row is picked.
     */
    final void onSortClicked(View view) {
        defaultSortView.setTextColor(ResourceUtils.getColor(R.color.app_red_dark));
        priceSortView.setTextColor(ResourceUtils.getColor(R.color.black_666));
        priceSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.mipmap.icon_switch_default, 0);
        filterView.setTextColor(ResourceUtils.getColor(R.color.black_666));
        sortDialog.show();
    }

    /**
     * Applies the direction in priceAscending and then flips it, so taps alternate. Example:
     * starting from true, the first tap sends priceAsc with the up icon and the second sends
     * priceDesc with the down icon. Tapping another control does not reset the flag.
     */
    final void onPriceSortClicked(View view) {
        defaultSortView.setTextColor(ResourceUtils.getColor(R.color.black_666));
        priceSortView.setTextColor(ResourceUtils.getColor(R.color.app_red_dark));
        filterView.setTextColor(ResourceUtils.getColor(R.color.black_666));
        if (priceAscending) {
            priceSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.mipmap.icon_switch_select_up, 0);
            sortKey = SORT_PRICE_ASC;
        } else {
            priceSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.mipmap.icon_switch_select_down, 0);
            sortKey = SORT_PRICE_DESC;
        }
        priceAscending = !priceAscending;
        refresh();
    }

    /**
     * Highlights the filter label and opens the filter dialog; nothing reloads until its confirm
     * button is pressed.
     */
    final void onFilterClicked(View view) {
        defaultSortView.setTextColor(ResourceUtils.getColor(R.color.black_666));
        priceSortView.setTextColor(ResourceUtils.getColor(R.color.black_666));
        priceSortView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.mipmap.icon_switch_default, 0);
        filterView.setTextColor(ResourceUtils.getColor(R.color.app_red_dark));
        filterDialog.show();
    }

    /**
     * Opens BatchActionDialog over the selected goods. It returns without doing anything before
     * the adapter exists or while nothing is selected.
     */
    void onAddGoodsClicked(View view) {
        if (adapter == null) return;
        List<Goods> list = adapter.getSelectedItems();
        if (list.size() == 0) return;
        BatchActionDialog dialog = BatchActionDialog.newInstance(list);
        dialog.setCallback(new BatchActionDialog.RemoveCallback() {
            @Override
            public void onGoodsRemoved(long id) {
                // Dropping the id from specsWanted first means onSelectedGoodsLoaded ignores any
                // spec reply for it that is still on the way.
                specsWanted.delete(id);
                selectedGoods.remove(id);
                adapter.removeById(id);
            }

            @Override
            public void onCountChanged(int count) {
                countView.setText(String.valueOf(count));
            }
        });
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, but then the addition is not restored.
        getActivity().getSupportFragmentManager().beginTransaction().add(dialog, null)
                .commitAllowingStateLoss();
    }

    /**
     * Takes over earlier selections and the goods to show first, and must be called before
     * onActivityCreated. The spec map is copied entry by entry into a new array, but the spec
     * lists are the same objects as in src. A null argument leaves its field unchanged.
     */
    public void setSelection(LongSparseArray<List<GoodsSku>> src, List<Goods> initialGoods, int businessType) {
        if (src != null) {
            int originSize = src.size();
            selectedGoods = new LongSparseArray<>(originSize);
            for (int i = 0; i < originSize; i++) {
                selectedGoods.append(src.keyAt(i), src.valueAt(i));
            }
        }
        if (initialGoods != null) {
            this.initialGoods = new ArrayList<>(initialGoods.size());
            this.initialGoods.addAll(initialGoods);
        }
        this.businessType = businessType;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_confirm, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().onBackPressed();
                break;
            // Empty results become null before they go to the activity, so it receives null
            // instead of an empty map or list.
            case R.id.action_confirm:
                if (selectedGoods.size() == 0) {
                    selectedGoods = null;
                }
                List<Goods> selectedGoods1 = adapter.getSelectedItems();
                if (selectedGoods1 != null && selectedGoods1.size() == 0) {
                    selectedGoods1 = null;
                }
                ((BusinessPushActivity) getActivity())
                        .setGoodsData(selectedGoods, selectedGoods1);
                getActivity().onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reset so that a recreated view starts again from the first page.
        page = 1;
        if (selectedGoods == null) {
            // Created here only when setSelection supplied no map, so spec replies always have
            // somewhere to go.
            selectedGoods = new LongSparseArray<>(6);
        }
        adapter = new MultiSelectAdapter();
        if (initialGoods != null) {
            adapter.setItems(initialGoods);
            countView.setText(String.valueOf(initialGoods.size()));
        }
        adapter.setItemClickListener(GoodsItemClickListener2.create(this));
        adapter.setListener(new MultiSelectAdapter.SelectionListener() {
            @Override
            public void onItemSelected(long id) {
                // Each selection starts a spec request for that goods id.
                loadGoodsOf(id);
            }

            @Override
            public void onItemDeselected(long id) {
                // Deselecting both drops the stored specs and stops a pending reply from being
                // stored later.
                specsWanted.delete(id);
                if (selectedGoods != null) {
                    selectedGoods.delete(id);
                }
            }

            @Override
            public void onCountChanged(int count) {
                countView.setText(String.valueOf(count));
            }

            @Override
            public void onLimitReached() {
                // The adapter decides when the limit is reached; the fragment only shows the
                // toast.
                showToast(R.string.toast_business_push_goods_selected_max_count);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setOnLoadMoreListener(LoadMoreListener6.create(this));
        recyclerView.setIAdapter(adapter);
        // Requests page 1 with the current query.
        loadPage();
    }

    /**
     * Opens GoodsActivity for the tapped row and passes its goodsId under the key held in the
     * goods_id string resource; item must be a Goods.
     */
    void onItemClicked(int position, Object item, View view) {
        Goods goodsItem = (Goods) item;
        Intent intent = new Intent(getActivity(), GoodsActivity.class);
        intent.putExtra(getString(R.string.goods_id), goodsItem.goodsId);
        startActivity(intent);
    }

    /**
     * The page is advanced before loading so that the next page is requested; for example, after
     * pages 1 and 2 this asks for page 3.
     */
    void onLoadMore(View view) {
        page++;
        loadPage();
    }

    /**
     * Shared by every sort and filter change: it empties the list, goes back to page 1 and
     * reloads. Clearing is skipped when there is no adapter or the list is already empty.
     */
    private void refresh() {
        if (adapter != null && adapter.getItemCount() != 0) {
            adapter.clear();
        }
        page = 1;
        loadPage();
    }

    /**
     * Builds the query from the shared state. businessType -1 becomes null, so type 3 is sent as 3
     * while -1 sends no type. The reply reaches onGoodsLoaded through GoodsListLoadListener.
     */
    private void loadPage() {
        PushApiClient.getInstance()
                .getGoodsList(page, sortKey, minPrice, maxPrice, refundFilter, businessType == -1 ? null : Integer.valueOf(businessType))
                .subscribe(createSubscriber(GoodsListLoadListener.create(this)));
    }

    /**
     * Appends the page. Only page 1 decides the empty view, so an empty later page does not show
     * it.
     */
    void onGoodsLoaded(List list) {
        adapter.addAll(list);
        if (page == 1) {
            emptyView.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    void onSelectedGoodsLoaded(long id, List list) {
        // A reply for goods deselected meanwhile is dropped.
        if (specsWanted.indexOfKey(id) < 0) {
            return;
        }
        // put replaces any earlier spec list stored for the same id.
        selectedGoods.put(id, list);
    }

    /**
     * Marking the id before the request means its reply is accepted unless the goods is deselected
     * or removed first. The id travels with CategoryGoodsListener because the reply carries only
     * the list.
     */
    private void loadGoodsOf(long id) {
        specsWanted.put(id, Boolean.TRUE);
        PushApiClient.getInstance()
                .getGoodsSpecs(id, businessType == -1 ? null : Integer.valueOf(businessType))
                .subscribe(createSubscriber(CategoryGoodsListener.create(this, id)));
    }
}
