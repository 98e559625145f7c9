/*
 * Shows the comments for one activity id in a recycler list and posts new comments typed into the
 * input field. onCreate reads the id from the arguments, onCreateView keeps the list and input
 * views and wires the send click, and onActivityCreated builds the adapter and makes the first
 * request. Loaded comments replace the adapter's items through SearchResultCallback and showList.
 * A sent comment triggers RefreshCallback, which clears the adapter and loads again.
 */
package com.zenrevio.android.features.usercenter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.widget.ListDividerDecoration;

import app.databinding.BusinessCommentBinding;
import adapter.CouponAdapter;
import adapters.PushApiClient;
import app.kdl.util.ResourceUtils;

import java.util.List;

/**
 * Lists an activity's comments and sends a typed comment on the same activity.
 */
public class SearchFragment extends BaseFragment3 {

  /**
   * Taken from the binding in onCreateView; onSendAction and onActivityCreated read them, so they
   * run only after the view exists.
   */
  private IRecyclerView recyclerView;
  private EditText commentInput;
  /**
   * Created in onActivityCreated, so it is null before then, which is the case onRefresh checks
   * for.
   */
  private CouponAdapter adapter;

  /**
   * Activity whose comments are loaded and to which new comments are sent.
   */
  private int activityId;

  /**
   * The activity id travels in the arguments, so it survives the system recreating the fragment.
   */
  public static SearchFragment newInstance(int activityId) {
    Bundle args = new Bundle();
    // newInstance resolves the key through ResourceUtils and onCreate through getString, both from
    // R.string.id, so the two sides stay matched as long as both use that resource.
    args.putInt(ResourceUtils.getString(R.string.id), activityId);
    SearchFragment fragment = new SearchFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    // Without arguments, activityId stays 0.
    if (args != null) {
      activityId = args.getInt(getString(R.string.id));
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    BusinessCommentBinding binding = BusinessCommentBinding.inflate(inflater, container, false);
    recyclerView = binding.commentList;
    commentInput = binding.commentInput;
    binding.setClickListener(SearchClickListener.create(this));
    return binding.getRoot();
  }

  /**
   * Blank or whitespace-only input is ignored. Otherwise the keyboard is hidden and the field
   * cleared before the comment is sent.
   */
  void onSendAction(View v) {
    String content = commentInput.getText().toString().trim();
    if (!TextUtils.isEmpty(content)) {
      InputMethodManager imm = (InputMethodManager) getActivity()
          .getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
      commentInput.setText("");
      sendComment(content);
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Built here rather than in onCreate because recyclerView is only assigned in onCreateView.
    adapter = new CouponAdapter();
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.addItemDecoration(new ListDividerDecoration());
    recyclerView.setIAdapter(adapter);
    recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(View view) {
      }
    });
    loadList();
  }

  /**
   * Fetches the comments for activityId; SearchResultCallback casts the result to a List and
   * showList replaces the adapter's items with it.
   */
  private void loadList() {
    PushApiClient.getInstance()
        .getEvaluations(activityId)
        .subscribe(createSubscriber(SearchResultCallback.create(this)));
  }

  void showList(List list) {
    adapter.setItems(list);
  }

  /**
   * When the comment is sent, onRefresh clears the adapter and reloads the activity's comments.
   */
  private void sendComment(String content) {
    PushApiClient.getInstance()
        .sendEvaluation(activityId, content)
        .subscribe(createSubscriber(RefreshCallback.create(this)));
  }

  /**
   * Clears the adapter before loadList fetches the full comment list again.
   */
  void onRefresh(Object v) {
    if (adapter != null) {
      adapter.clear();
    }
    loadList();
  }
}
