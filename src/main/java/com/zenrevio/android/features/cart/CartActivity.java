/*
 * Hosts the cart screen. It sets up a toolbar with an up button, places one CartFragment in the
 * content frame, and picks the options menu from that fragment's checked state. The edit action
 * toggles the fragment's manage mode and then invalidates the menu, so onPrepareOptionsMenu runs
 * again and chooses between the two menu resources.
 */
package com.zenrevio.android.features.cart;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.Menu;
import android.view.MenuItem;

import app.databinding.ActBaseBinding;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseActivity;
import com.zenrevio.android.features.main.CartFragment;

// 购物车
public class CartActivity extends BaseActivity {

    /**
     * Created once in onCreate and read by both menu callbacks, which therefore rely on onCreate
     * having run first.
     */
    private CartFragment cartFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.act_base);
        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The activity keeps this instance so the menu callbacks can query and toggle the same
        // fragment shown in the frame.
        cartFragment = new CartFragment();
        replaceFragmentNoBackStack(R.id.contentFrame, cartFragment);

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Runs again after each invalidation; the fragment's all-checked state decides which menu
        // resource is inflated.
        if (cartFragment.isAllChecked()) {
            getMenuInflater().inflate(R.menu.menu_cart_done, menu);
        } else {
            getMenuInflater().inflate(R.menu.menu_cart, menu);
        }

        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case R.id.action_edit:
                cartFragment.toggleManageMode();
                // Forces the menu to be rebuilt so that the state after the toggle picks the menu
                // resource.
                ActivityCompat.invalidateOptionsMenu(this);
                handled = true;
                break;
            default:
                // Any other item, the up button included, goes to the base activity's handling.
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

}
