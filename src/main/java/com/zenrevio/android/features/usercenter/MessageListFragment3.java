/*
 * Shows a paged list of messages of one type, fetched with getLocalInfoList for the type string
 * and the current page. The fragment keeps the page number: onActivityCreated and a successful
 * delete reset it to 1, and each load-more trigger raises it by one. showList hands every result
 * to the adapter and sets the empty placeholder only for page 1. Tapping a row sends readLocalInfo
 * for an unread message and opens a detail screen chosen by pushType. The delete button asks for
 * confirmation, and on success the adapter is cleared and page 1 is fetched again.
 */
package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.features.main.ForwardGiftsDetailActivity;

import adapter.SimpleAdapter2;
import adapters.ApiClient;
import app.databinding.SystemMessageFragmentBinding;
import app.kdl.util.ResourceUtils;
import app.model2.LocalInfo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Displays the messages received by user.
 */
public class MessageListFragment3 extends BaseFragment3 {

    /**
     * Page number used by the next request, starting at 1; loadMore raises it before the request
     * is sent, not after a result arrives.
     */
    private int page = 1;
    private IRecyclerView recyclerView;
    /**
     * Placeholder shown only when the first page comes back empty.
     */
    private View emptyView;
    private SimpleAdapter2 adapter;
    /**
     * Message type sent with every list request, set once from the arguments.
     */
    private String type;

    public static MessageListFragment3 newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(ResourceUtils.getString(R.string.type), type);
        MessageListFragment3 fragment = new MessageListFragment3();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, type stays null and is passed to getLocalInfoList as is.
        if (args != null) {
            type = args.getString(getString(R.string.type));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SystemMessageFragmentBinding binding = SystemMessageFragmentBinding
                .inflate(inflater, container, false);
        recyclerView = binding.messageList;
        emptyView = binding.placeHolder;
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new SimpleAdapter2();
        adapter.setItemClickListener(ItemClickForwarder.of(this));
        adapter.setDeleteClickListener(DeleteClickForwarder.of(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setOnLoadMoreListener(LoadMoreForwarder.of(this));
        recyclerView.setIAdapter(adapter);
        // Resets paging so a newly created view starts from the first page.
        page = 1;
        loadData();
    }

    /**
     * Opens the screen for a message based on LocalInfo.pushType, with target ids parsed from the JSON
     * in info.parameter. An unread message is first marked read on the server. That result is ignored,
     * so opening the screen does not wait for it.
     */
    final void onItemClick(int pos, Object item, View more) {
        LocalInfo info = (LocalInfo) item;
        // Only unread messages send the read request, and it is sent before the switch below, so
        // it still goes out when no screen opens.
        if (!info.isRead) {
            deleteMessage(info.id);
        }

        // Sale and shop entries open MessageActivity with an int id and an int type code: 3, 2, 6
        // and 7 (the city-news detail) for cityNewsShop. Forwarding entries open ForwardGiftsDetailActivity with
        // two long ids and the type "online".
        switch (info.pushType) {
            case "activitySale":
                // In every case an unparsable parameter or a missing or non-numeric key throws
                // JSONException, which is printed, and no screen opens.
                try {
                    JSONObject jsonObject = new JSONObject(info.parameter);
                    int activityId = jsonObject.getInt("activityId");
                    Intent intent = new Intent(getActivity(), MessageActivity.class);
                    intent.putExtra(getString(R.string.id), activityId);
                    intent.putExtra(getString(R.string.type), MessageActivity.TYPE_SALES_DETAIL);
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "activityShop":
                try {
                    JSONObject jsonObject = new JSONObject(info.parameter);
                    int activityId = jsonObject.getInt("activityId");
                    Intent intent = new Intent(getActivity(), MessageActivity.class);
                    intent.putExtra(getString(R.string.type), MessageActivity.TYPE_ACTIVITY_DETAIL);
                    intent.putExtra(getString(R.string.id), activityId);
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "activityForw":
                try {
                    JSONObject jsonObject = new JSONObject(info.parameter);
                    // If either key is missing, neither id is used and the gift screen does not
                    // open.
                    long shopId = jsonObject.getLong("shopId");
                    long forwardingGiftsId = jsonObject.getLong("forwardingGiftsId");
                    Intent intent = new Intent(getActivity(), ForwardGiftsDetailActivity.class);
                    intent.putExtra(getString(R.string.id), forwardingGiftsId);
                    intent.putExtra(getString(R.string.shop_id), shopId);
                    intent.putExtra(getString(R.string.type), "online");
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "cityNewsSale":
                try {
                    JSONObject jsonObject = new JSONObject(info.parameter);
                    int activityId = jsonObject.getInt("activityId");
                    Intent intent = new Intent(getActivity(), MessageActivity.class);
                    intent.putExtra(getString(R.string.id), activityId);
                    intent.putExtra(getString(R.string.type), MessageActivity.TYPE_SALES_DETAIL_FULL);
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "cityNewsShop":
                try {
                    JSONObject jsonObject = new JSONObject(info.parameter);
                    int activityId = jsonObject.getInt("activityId");
                    Intent intent = new Intent(getActivity(), MessageActivity.class);
                    intent.putExtra(getString(R.string.type), MessageActivity.TYPE_ACTIVITY_DETAIL_FULL);
                    intent.putExtra(getString(R.string.id), activityId);
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "cityNewsForw":
                try {
                    JSONObject jsonObject = new JSONObject(info.parameter);
                    long shopId = jsonObject.getLong("shopId");
                    long forwardingGiftsId = jsonObject.getLong("forwardingGiftsId");
                    Intent intent = new Intent(getActivity(), ForwardGiftsDetailActivity.class);
                    intent.putExtra(getString(R.string.id), forwardingGiftsId);
                    intent.putExtra(getString(R.string.shop_id), shopId);
                    intent.putExtra(getString(R.string.type), "online");
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Unknown push types open nothing, though the read request above may already have been
            // sent.
            default:

                break;
        }
    }

    /**
     * Each tap builds a new dialog with the Dialog_Red style; the positive button carries the item
     * to onDeleteConfirmed and the negative button only dismisses.
     */
    void showDeleteDialog(int pos, Object item, View more) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(),
                R.style.Dialog_Red);
        builder.setMessage(R.string.message_system_delete);
        builder.setPositiveButton(R.string.btn_ok, ConfirmDeleteListener.of(this, item));
        builder.setNegativeButton(R.string.btn_cancel, DismissDialogListener.get());
        builder.create().show();
    }

    /**
     * Sends deleteLocalInfo for the message id and dismisses at once; the list only changes in
     * onDeleteSuccess once the server replies.
     */
    void onDeleteConfirmed(Object item, DialogInterface dialog, int which) {
        removeMessage(((LocalInfo) item).id);
        dialog.dismiss();
    }

    /**
     * Negative-button action reached through DismissDialogListener; it is static because it needs
     * no fragment state.
     */
    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Loads the next page of messages.
     */
    void loadMore(View footer) {
        page++;
        loadData();
    }

    private void loadData() {
        // Results arrive in showList through ListResultForwarder; page and type are read at the
        // moment the request is built.
        ApiClient.getInstance().getLocalInfoList(type, page)
                .subscribe(createSubscriber(ListResultForwarder.of(this)));
    }

    void showList(List data) {
        // Every page goes to setData; onDeleteSuccess clears the adapter before fetching page 1
        // again.
        adapter.setData(data);
        if (page == 1) {
            // On later pages an empty result leaves the placeholder as it was: page 1 with 0 items
            // shows it, while page 3 with 0 items changes nothing.
            emptyView.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    private void deleteMessage(int id) {
        // Marks the message read on the server; IgnoreResultForwarder drops the reply, so the row
        // is not updated here.
        ApiClient.getInstance().readLocalInfo(id)
                .subscribe(createSubscriber(IgnoreResultForwarder.get()));
    }

    private void removeMessage(int id) {
        ApiClient.getInstance().deleteLocalInfo(id)
                .subscribe(createSubscriber(DeleteDoneForwarder.of(this)));
    }

    /**
     * Target of IgnoreResultForwarder; its empty body drops the read result.
     */
    static void ignoreResult(Object ignored) {

    }

    /**
     * Clears a non-empty adapter and resets to page 1 before loadData, so the list starts again
     * from the first page.
     */
    void onDeleteSuccess(Object success) {
        showToast(R.string.toast_delete);
        page = 1;
        if (adapter.getItemCount() != 0) {
            adapter.clear();
        }
        loadData();
    }
}
