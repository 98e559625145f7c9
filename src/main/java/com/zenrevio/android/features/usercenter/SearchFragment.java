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
 * Lists a shop's goods and runs keyword searches against the same shop id.
 */
public class SearchFragment extends BaseFragment3 {

  private IRecyclerView recyclerView;
  private EditText searchInput;
  private CouponAdapter adapter;

  private int shopId;

  /**
   * The shop id travels in the arguments, so it survives the system recreating the fragment.
   */
  public static SearchFragment newInstance(int shopId) {
    Bundle args = new Bundle();
    args.putInt(ResourceUtils.getString(R.string.id), shopId);
    SearchFragment fragment = new SearchFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    // Without arguments, shopId stays 0.
    if (args != null) {
      shopId = args.getInt(getString(R.string.id));
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    BusinessCommentBinding binding = BusinessCommentBinding.inflate(inflater, container, false);
    recyclerView = binding.commentList;
    searchInput = binding.commentInput;
    binding.setClickListener(SearchClickListener.create(this));
    return binding.getRoot();
  }

  /**
   * Blank or whitespace-only input is ignored. Otherwise the keyboard is hidden and the field
   * cleared before the search is sent.
   */
  void onSearchAction(View v) {
    String query = searchInput.getText().toString().trim();
    if (!TextUtils.isEmpty(query)) {
      InputMethodManager imm = (InputMethodManager) getActivity()
          .getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
      searchInput.setText("");
      search(query);
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The adapter is created here, after onCreateView has bound recyclerView.
    adapter = new CouponAdapter();
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.addItemDecoration(new ListDividerDecoration());
    recyclerView.setIAdapter(adapter);
    // Load-more requests are accepted and ignored.
    recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(View view) {
      }
    });
    loadList();
  }

  private void loadList() {
    PushApiClient.getInstance()
        .getGoodsList(shopId)
        .subscribe(createSubscriber(SearchResultCallback.create(this)));
  }

  void showList(List list) {
    adapter.setItems(list);
  }

  /**
   * When the search returns, onRefresh clears the adapter and reloads the full goods list for the
   * shop.
   */
  private void search(String query) {
    PushApiClient.getInstance()
        .searchGoods(shopId, query)
        .subscribe(createSubscriber(RefreshCallback.create(this)));
  }

  /**
   * adapter is null before onActivityCreated. The reload still runs in that case.
   */
  void onRefresh(Object v) {
    if (adapter != null) {
      adapter.clear();
    }
    loadList();
  }
}
