/*
 * Runs a shopkeeper search screen around a ShopRankFragment. The options menu adds a search item
 * that is expanded at once and restyled. Typing stores the text as the keyword, which other code
 * reads through getKeyword. Clearing the text resets the fragment's keyword and refreshes it.
 * Collapsing the search action closes the activity, and each resume asks the fragment to reload
 * shopkeepers.
 */
package com.zenrevio.android.features.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.databinding.ActMainShopkeeperBinding;
import app.kdl.util.ResourceUtils;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseActivity;

public class MenuShopkeeperActivity extends BaseActivity {
    /**
     * Null when the query text is empty, otherwise the latest typed text. Submitting a query does
     * not change it.
     */
    private String keyword;
    /**
     * Held so onResume and resetSearch reach the same instance that was placed in the container.
     */
    private ShopRankFragment fragment;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActMainShopkeeperBinding binding = DataBindingUtil.setContentView(this, R.layout.act_main_shopkeeper);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        fragment = new ShopRankFragment();
        replaceFragmentNoBackStack(R.id.container, fragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one straight after onCreate, so the list is
        // reloaded on each return to this screen.
        if (fragment != null) {
            fragment.loadShopkeeper();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        setupSearchView(menu);
        return true;
    }

    private void setupSearchView(Menu menu) {
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // Expanding immediately shows the search field without a tap. Any later collapse is what
        // ends the screen through the listener below.
        MenuItemCompat.expandActionView(searchItem);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.clearFocus();
        searchView.setQueryHint(ResourceUtils.getString(R.string.hint_search_shopkeeper));
        searchView.setIconifiedByDefault(false);

        ImageView searchIcon = ((ImageView) searchView.findViewById(R.id.search_mag_icon));
        // Zero-size layout params remove the magnifier icon's space, not just its image.
        searchIcon.setLayoutParams(new LinearLayout.LayoutParams(0, 0));

        ((ImageView) searchView.findViewById(R.id.search_close_btn)).setVisibility(View.GONE);
        // Colour 0 is fully transparent, which drops the default plate background so only
        // bg_search_view shows behind the text.
        searchView.findViewById(R.id.search_plate).setBackgroundColor(0);

        SearchView.SearchAutoComplete searchText = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        searchText.setBackgroundResource(R.drawable.bg_search_view);
        int padding = ResourceUtils.getDimensionPixelSize(R.dimen.spacing_normal);
        searchText.setCompoundDrawablePadding(padding);
        searchText.setPadding(padding, 0, padding, 0);
        searchText.setTextSize(14);

        // Collapsing the search field closes the screen
        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return false;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                finish();
                return true;
            }
        });

        // Both callbacks return false, so the SearchView still applies its own default handling
        // for submit and text changes.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Empty text triggers resetSearch before the keyword is cleared. Non-empty text
                // only stores the keyword and does not refresh the fragment here.
                if (TextUtils.isEmpty(newText)) {
                    resetSearch();
                    keyword = null;
                } else {
                    keyword = newText;
                }

                return false;
            }
        });
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Uses the fragment without a null check, so it depends on onCreate having assigned it first.
     */
    private void resetSearch() {
        fragment.setKeyword(null);
        fragment.refresh();
    }
}
