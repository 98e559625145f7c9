/*
 * Shows CategoryListFragment under a toolbar whose menu holds a search field that is expanded from
 * the start, and a location action. The search view is restyled by finding its appcompat child
 * views by id. Collapsing the search item finishes the activity.
 */
package com.zenrevio.android.features.kaidian;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.ActBaseWhiteBinding;
import app.kdl.util.ResourceUtils;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseActivity;

/**
 * 开店商品分类
 */
public class KaidianCategoryActivity extends BaseActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActBaseWhiteBinding binding = DataBindingUtil.setContentView(this, R.layout.act_base_white);

		setSupportActionBar(binding.toolbar);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		replaceFragmentNoBackStack(R.id.container, CategoryListFragment.newInstance());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_kaidian, menu);

		setupSearchView(menu);
		setupLocationAction(menu);
		return true;
	}

	private void setupSearchView(Menu menu) {
		MenuItem menuItem = menu.findItem(R.id.action_search);

		// Expanding before getActionView shows the field at once instead of a search icon.
		MenuItemCompat.expandActionView(menuItem);

		SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
		// Clearing focus keeps the keyboard from opening when the menu appears.
		searchView.clearFocus();

		searchView.setQueryHint(ResourceUtils.getString(R.string.shop_search_hint));
		searchView.setIconifiedByDefault(false);

		ImageView searchIcon = (ImageView) searchView.findViewById(R.id.search_mag_icon);
		// Zero-size params hide the magnifier icon while keeping it in the layout.
		searchIcon.setLayoutParams(new LinearLayout.LayoutParams(0, 0));

		ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
		closeButton.setVisibility(View.GONE);

		// Color 0 is transparent, removing the plate's default background.
		searchView.findViewById(R.id.search_plate).setBackgroundColor(0);

		SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
		autoComplete.setBackgroundResource(R.drawable.bg_search_view);
		// The search icon is shown inside the text field as its left drawable instead.
		autoComplete.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_search, 0, 0, 0);
		int spacing = ResourceUtils.getDimensionPixelSize(R.dimen.spacing_normal);
		autoComplete.setCompoundDrawablePadding(spacing);
		autoComplete.setPadding(spacing, 0, spacing, 0);
		// Without a unit, setTextSize is taken as scaled pixels.
		autoComplete.setTextSize(14);

		autoComplete.setOnEditorActionListener(KaidianCategoryActivity::onSearchEditorAction);

		MenuItemCompat.setOnActionExpandListener(menuItem, new MenuItemCompat.OnActionExpandListener() {
			@Override
			public boolean onMenuItemActionExpand(MenuItem item) {
				// This listener is set after the expansion above, so that expansion stands;
				// returning false refuses later expand requests.
				return false;
			}

			@Override
			public boolean onMenuItemActionCollapse(MenuItem item) {
				// Returning true lets the collapse go ahead, and finish closes the screen with it.
				finish();
				return true;
			}
		});
	}

	static boolean onSearchEditorAction(TextView view, int actionId, KeyEvent event) {
		// Only the keyboard's search action is consumed, with the query trimmed; other actions
		// return false for default handling.
		switch (actionId) {
			case EditorInfo.IME_ACTION_SEARCH:
				String search = view.getText().toString().trim();

				return true;
		}
		return false;
	}

	private void setupLocationAction(Menu menu) {
		MenuItem locationItem = menu.findItem(R.id.action_location);

		View action_location = MenuItemCompat.getActionView(locationItem);

	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		item.getItemId();

		return super.onOptionsItemSelected(item);
	}
}
