/*
 * Shows a paged list of the user's push items in one of two modes, businessPush or cityNews, with
 * the mode taken from the host BusinessPushActivity. onCreateView builds the layout and an option
 * dialog, and onActivityCreated then wires the MultiChoiceAdapter before reload fetches page one
 * together with the quota. Requests go through ApiClient and come back through small callback and
 * subscriber classes that call package-level methods here, such as showQuota. The page, adapter,
 * type and quota fields are shared with those helpers, and the two subscriber classes reset page
 * to 1 before they reload.
 */
package com.zenrevio.android.features.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.features.WebViewActivity;
import com.zenrevio.android.features.main.ForwardGiftsDetailActivity;
import com.zenrevio.android.widget.EventBusHelper;
import com.zenrevio.android.widget.ListDividerDecoration;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import adapter.MultiChoiceAdapter;
import adapters.ApiClient;
import app.databinding.DialogNewPushBinding;
import app.databinding.PushActivityBinding;
import app.model.ItemStub;
import app.model.SelectionState;
import app.model2.Activity2;
import app.model2.PushQuota;
import app.kdl.util.ResourceUtils;

public class AddressPresenter extends BaseFragment3 {

    /**
     * ApiException codes that CityDialogHandler and DeleteDialogHandler switch on to choose an
     * error dialog; being static final ints, they can serve as case labels.
     */
    static final int CODE_EDIT_REQUIRED = 1111;
    static final int CODE_EDIT_REQUIRED_CITY = 1112;
    static final int CODE_SERVER_MESSAGE = 1113;

    private PushActivityBinding binding;

    private IRecyclerView recyclerView;
    private AlertDialog dialog;
    /**
     * Mode read from the host activity; reload only matches businessPush and cityNews and loads
     * nothing for any other value.
     */
    String type;
    /**
     * Null until onActivityCreated, which is why reload, the menu code and submit check it first.
     */
    MultiChoiceAdapter adapter;
    /**
     * Set only by showQuota; AddressDialogHandler reads it when an item action arrives.
     */
    PushQuota quota;
    /**
     * One-based page number of the latest list request; every full reload sets it to 1 first, and
     * loadMore adds 1.
     */
    int page;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // The host must be a BusinessPushActivity or this cast throws ClassCastException; the same
        // cast appears wherever an editor page is opened.
        type = ((BusinessPushActivity) getActivity()).getType();

        // Registration lasts until the unregister in onDestroy, so SelectionState or ItemStub
        // events posted at any point in between reload the list from page 1.
        EventBusHelper.register(this);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected would not be called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe
    public void onEvent(SelectionState action){
        page = 1;
        reload();
    }

    @Subscribe
    public void onEvent(ItemStub action){
        page = 1;
        reload();
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
        binding = PushActivityBinding.inflate(inflater, container, false);
        // The secondary button submits the selected items through ActivityClickListener to
        // onSubmitClick.
        binding.setSecondaryListener(ActivityClickListener.create(this));
        binding.setPrimaryListener(EditClickListener.create(this));

        recyclerView = binding.pushList;
        // Starts grey, the colour setSelectedState uses for zero selected items.
        binding.secondaryButton.setBackgroundColor(ResourceUtils.getColor(R.color.black_666));

        // Inflated only as the content of the option dialog that onMoreClick shows; a new dialog
        // is built each time the view is created.
        DialogNewPushBinding newPushDialogBinding = DialogNewPushBinding.inflate(inflater, container, false);
        newPushDialogBinding.setClickListenerTwo(DeleteClickListener.create(this));
        newPushDialogBinding.setClickListenerThree(SaveClickListener.create(this));
        newPushDialogBinding.setClickListenerFour(RefreshClickListener.create(this));

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Dialog_Red);
        builder.setView(newPushDialogBinding.getRoot());
        dialog = builder.create();

        return binding.getRoot();
    }

    final void onSubmitClick(View view) {
        submit();
    }

    final void onMoreClick(View view) {
        // dialog is created in onCreateView, so a click before that does nothing.
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * This and the next two handlers each call an editor method on the host with -1 where
     * onItemClick passes an item's id, then hide the option dialog.
     */
    final void onDeleteClick(View view) {
        ((BusinessPushActivity) getActivity()).showCuxiaoPage(-1);
        dialog.dismiss();
    }

    final void onStopClick(View view) {
        ((BusinessPushActivity) getActivity()).showNewPage(-1);
        dialog.dismiss();
    }

    void onCloseClick(View view) {
        ((BusinessPushActivity) getActivity()).showForwardingGift(-1);
        dialog.dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);

        // The adapter is attached to recyclerView, which onCreateView has already set because that
        // callback runs before this one.
        adapter = new MultiChoiceAdapter(type);
        adapter.setItemClickListener(ItemSelectListener.create(this));
        adapter.setCountListener(PositionCallback.create(this));
        adapter.setActionListener(new AddressDialogHandler(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new ListDividerDecoration());
        recyclerView.setIAdapter(adapter);
        recyclerView.setOnLoadMoreListener(ListLoadMoreListener.create(this));

        // First load: page 1 of the list together with the quota.
        page = 1;
        reload();
    }

    // Pushed or approved items open their detail page; all others open the editor for their kind
    void onItemClick(final Activity2 activity, int pos) {
        if (("businessPush").equals(type)) {
            // A businessPush item that is not pushEnabled falls through to the editor switch at
            // the end; a pushEnabled one returns even if its kind matches none of the three.
            if (activity.pushEnabled) {
                if ("sales".equals(activity.activityType)) {
                    Intent salesPostIntent = new Intent(getActivity(), MessageActivity.class);
                    salesPostIntent.putExtra(getString(R.string.id), activity.activityId);
                    // TYPE_SALES_DETAIL here, but TYPE_SALES_DETAIL_FULL for the same kind under
                    // cityNews; shop uses TYPE_ACTIVITY_DETAIL in both.
                    salesPostIntent.putExtra(getString(R.string.type), MessageActivity.TYPE_SALES_DETAIL);
                    startActivity(salesPostIntent);
                } else if ("shop".equals(activity.activityType)) {
                    Intent shopPostIntent = new Intent(getActivity(), MessageActivity.class);
                    shopPostIntent.putExtra(getString(R.string.type), MessageActivity.TYPE_ACTIVITY_DETAIL);
                    shopPostIntent.putExtra(getString(R.string.id), activity.activityId);
                    startActivity(shopPostIntent);
                } else if ("forward".equals(activity.activityType)) {
                    Intent forwardPostIntent = new Intent(getActivity(), ForwardGiftsDetailActivity.class);
                    forwardPostIntent.putExtra(getString(R.string.id), activity.getDataId());
                    forwardPostIntent.putExtra(getString(R.string.shop_id), activity.shopId);
                    forwardPostIntent.putExtra(getString(R.string.type), "online");
                    forwardPostIntent.putExtra(getString(R.string.title), activity.title);
                    startActivity(forwardPostIntent);
                }
                return;
            }
        } else if (("cityNews").equals(type)) {
            // Items under audit ignore the click, pass and over open a detail page, and any other
            // status falls through to the editor.
            if (("audit").equals(activity.status)) {
                return;
            } else if (("pass").equals(activity.status) || ("over").equals(activity.status)) {
                switch (activity.activityType) {

                    case "sales":
                        Intent salesPostIntent = new Intent(getActivity(), MessageActivity.class);
                        salesPostIntent.putExtra(getString(R.string.type), MessageActivity.TYPE_SALES_DETAIL_FULL);
                        salesPostIntent.putExtra(getString(R.string.id), activity.activityId);
                        startActivity(salesPostIntent);
                        break;

                    case "shop":
                        Intent shopPostIntent = new Intent(getActivity(), MessageActivity.class);
                        shopPostIntent.putExtra(getString(R.string.type), MessageActivity.TYPE_ACTIVITY_DETAIL);
                        shopPostIntent.putExtra(getString(R.string.id), activity.activityId);
                        startActivity(shopPostIntent);
                        break;

                    case "forward":
                        Intent forwardPostIntent = new Intent(getActivity(), ForwardGiftsDetailActivity.class);
                        forwardPostIntent.putExtra(getString(R.string.id), activity.getDataId());
                        forwardPostIntent.putExtra(getString(R.string.shop_id), activity.shopId);
                        forwardPostIntent.putExtra(getString(R.string.type), "online");
                        forwardPostIntent.putExtra(getString(R.string.title), activity.title);
                        startActivity(forwardPostIntent);
                        break;

                    default:
                }
                return;
            }
        }

        // Reached for businessPush items not yet pushed, cityNews items with any other status, and
        // any other type; an unknown kind opens nothing, and activityType must not be null because
        // a switch on a null String throws NullPointerException.
        switch (activity.activityType) {

            case "sales":
                ((BusinessPushActivity) getActivity()).showCuxiaoPage(activity.activityId);
                break;

            case "shop":
                ((BusinessPushActivity) getActivity()).showNewPage(activity.activityId);
                break;

            case "forward":
                ((BusinessPushActivity) getActivity()).showForwardingGift(activity.activityId);
                break;

            default:
        }
    }

    /**
     * Receives the adapter's selected count: zero greys the submit button and any other count
     * makes it red.
     */
    void setSelectedState(int selectedCount) {
        binding.setSelectedCount(selectedCount);
        binding.secondaryButton.setBackgroundColor(ResourceUtils.getColor(selectedCount == 0 ? R.color.black_666 : R.color.app_red_dark));
    }

    /**
     * Fetches only the next list page, not the quota, and any type other than cityNews loads the
     * businessPush list.
     */
    void loadMore(View view) {
        page += 1;
        if ("cityNews".equals(type)) {
            loadCityNews();
        } else {
            loadList();
        }
    }

    final void reload(){
        // Rows are dropped only when page is 1; with a higher page the new results would be
        // appended to what is shown.
        if (page == 1 && adapter != null) {
            if (adapter.getItemCount() != 0) {
                adapter.clear();
            }
        }

        // Each mode loads its own list page and its own quota and sets the add button text.
        switch (type) {
            case ("businessPush"):
                loadList();
                loadCount();
                binding.primaryButton.setText(R.string.business_push_activity_add);
                break;

            case ("cityNews"):
                loadCityNews();
                loadCityCount();
                binding.primaryButton.setText(R.string.business_new_city_activity_add);
                break;

            default:
        }
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (adapter != null) {
            // Selectable mode shows the done menu and otherwise the edit menu; before the adapter
            // exists the default menu is used.
            inflater.inflate(adapter.isSelectable() ? R.menu.menu_push_done : R.menu.menu_push_edit, menu);
        } else {
            super.onCreateOptionsMenu(menu, inflater);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()) {

            // Home also goes on to the default handling
            case android.R.id.home:
                getActivity().onBackPressed();

            default:
                return super.onOptionsItemSelected(item);

            // Toggles multi-select mode on the adapter and the binding, then invalidates the menu
            // so onCreateOptionsMenu swaps between done and edit.
            case R.id.action_edit:
                if (adapter != null) {
                    boolean selectable = !adapter.isSelectable();
                    adapter.setSelectable(selectable);
                    binding.setSelected(selectable);
                    ActivityCompat.invalidateOptionsMenu(getActivity());
                }
                break;

            case R.id.action_explain:
                Intent intent = new Intent(getActivity(), WebViewActivity.class);

                // The help page depends on the type; for any other type the activity starts with
                // no title or url extras.
                switch (type) {
                    case "businessPush":
                        intent.putExtra(getString(R.string.title), "\u8bf4\u660e");
                        intent.putExtra(getString(R.string.url), "http://www.shopapp.example/#activity/pushExplain?app=android");
                        break;

                    case "cityNews":
                        intent.putExtra(getString(R.string.url), "http://www.shopapp.example/#activity/cityNewsExplain?app=android");
                        intent.putExtra(getString(R.string.title), "\u8bf4\u660e");
                        break;

                        default:
                }

                startActivity(intent);
                break;
        }
        // action_edit and action_explain report the item as handled.
        return true;
    }

    private void loadList(){
        // Requests the current page; the ListUpdateCallback handler is wrapped by the base
        // fragment's createSubscriber.
        ApiClient.getInstance().getActivityList(page).subscribe(createSubscriber(ListUpdateCallback.create(this)));
    }

    /**
     * Appends one page of results; the placeholder is decided only on page 1, so an empty later
     * page leaves it hidden. showList below does the same.
     */
    void refreshList(List<Activity2> activities){
        adapter.addAll(activities);
        if (page == 1) {
            binding.placeHolderView.setVisibility(activities.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    private void loadCount(){
        // The quota comes back through QuotaCallback, which passes it to showQuota.
        ApiClient.getInstance().getPushCountItem().subscribe(createSubscriber(QuotaCallback.create(this)));
    }

    /**
     * position is sent unchanged as the request argument; CityDialogHandler reloads on success and
     * shows a dialog or toast on error.
     */
    void cancelItem(final String type, final int position) {
        ApiClient.getInstance().pushActivityToUser(position).subscribe(new CityDialogHandler(this, type, position));
    }

    final void deleteItem(final String type, final int position) {
        // Works like cancelItem but sends the city-news request, with DeleteDialogHandler handling
        // the outcome.
        ApiClient.getInstance().pushCityNews(position).subscribe(new DeleteDialogHandler(this, type, position));
    }

    private void loadCityNews() {
        ApiClient.getInstance().getCityNewsPage(page).subscribe(createSubscriber(ListLoadCallback.create(this)));
    }

    void showList(List<Activity2> activities) {
        adapter.addAll(activities);

        if (page == 1) {
            binding.placeHolderView.setVisibility(activities.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    private void loadCityCount() {
        ApiClient.getInstance().getCityNewsPushCountItem().subscribe(createSubscriber(QuotaCallback.create(this)));
    }

    /**
     * Fills the three quota texts and colours the number inside each at fixed offsets into the
     * formatted strings.
     */
    void showQuota(final PushQuota quota) {
        String infoTextStart = getString(R.string.business_push_activity_free_count, quota.leftFreePushCount);
        SpannableString infoString = new SpannableString(infoTextStart);
        ForegroundColorSpan span = new ForegroundColorSpan(ResourceUtils.getColor(R.color.app_red_dark));
        // Colours only the single character at offset 5 of the formatted free-count text.
        infoString.setSpan(span, 5, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.pushFreeCountView.setText(infoString);

        // Remaining pushes this month: a max of 30 with 12 used gives 18, and the length of that
        // text sets where the colour ends.
        String infoTextStart2 = String.valueOf(quota.curMonPushMaxCount - quota.curMonthPushCount);
        String infoText2 = getString("businessPush".equals(type) ? R.string.business_push_activity_current_month_count : R.string.business_new_city_activity_current_month_count, quota.curMonPushMaxCount - quota.curMonthPushCount);
        SpannableString infoString2 = new SpannableString(infoText2);
        ForegroundColorSpan span2 = new ForegroundColorSpan(ResourceUtils.getColor(R.color.app_red_dark));
        // The span starts at offset 7 of the formatted text and covers as many characters as the
        // number has, so 18 gives offsets 7 to 9.
        infoString2.setSpan(span2, 7, infoTextStart2.length() + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.pushCurrentMonthCountView.setText(infoString2);

        String infoTextStart3 = String.valueOf(quota.leftBuyPushCount);
        String infoText3 = getString(R.string.business_push_activity_able_buy_count, quota.leftBuyPushCount);
        SpannableString infoString3 = new SpannableString(infoText3);
        ForegroundColorSpan span3 = new ForegroundColorSpan(ResourceUtils.getColor(R.color.app_red_dark));
        // Same rule for purchasable pushes: a count of 5 colours offsets 7 to 8.
        infoString3.setSpan(span3, 7, infoTextStart3.length() + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.pushAbleBuyCountView.setText(infoString3);

        // Stored after the views are updated; before the first call, quota stays null.
        this.quota = quota;
    }

    private void submit() {
        if (adapter != null) {
            // An empty ids string means nothing is selected, so no request is sent.
            String selectedIds = adapter.getSelectedIds();
            if (!TextUtils.isEmpty(selectedIds)) {
                // The delete result goes to ErrorCallback through the base fragment's
                // createSubscriber.
                ApiClient.getInstance().deleteActivities(selectedIds).subscribe(createSubscriber(ErrorCallback.create(this)));
            }
        }
    }

    /**
     * Returns the screen to its unselected state, with count 0 and a grey button, then reloads
     * page 1 and the quota.
     */
    void resetList(Object result) {
        adapter.clear();
        binding.setSelectedCount(0);
        binding.secondaryButton.setBackgroundColor(ResourceUtils.getColor(R.color.black_666));
        page = 1;
        reload();
    }

}
