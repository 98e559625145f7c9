/*
 * Hosts one FavoriteGoodsFragment, in favorites mode or footprint mode as picked by the type
 * extra, and titles the toolbar to match. An edit menu item toggles the editing flag and swaps its
 * own label between edit and done. It tells the single registered OnEditListener when editing
 * starts or ends. Leaving with back posts a RefreshEvent on the event bus.
 */
package com.zenrevio.android.features.usercenter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import app.databinding.ActBaseWhiteBinding;
import app.model.RefreshEvent;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseActivity;
import com.zenrevio.android.widget.EventBusHelper;

public class UserFavoriteActivity extends BaseActivity {

    public static final int TYPE_GOODS = 1;
    public static final int TYPE_FOOTPRINT = 2;

    private OnEditListener editListener;
    /**
     * Starts false, so the first tap on the edit item starts editing and shows the done label.
     */
    private boolean editing = false;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int type = intent.getIntExtra(getString(R.string.type), TYPE_GOODS);
        ActBaseWhiteBinding binding = DataBindingUtil.setContentView(this, R.layout.act_base_white);
        Toolbar toolbar = binding.toolbar;
        // Any type other than TYPE_GOODS or TYPE_FOOTPRINT adds no fragment and leaves the title
        // unset.
        switch (type) {
            case TYPE_GOODS:
                replaceFragmentNoBackStack(R.id.container, FavoriteGoodsFragment.newInstance(false));
                toolbar.setTitle(R.string.title_user_favorite_goods);
                break;

            case TYPE_FOOTPRINT:
                replaceFragmentNoBackStack(R.id.container, FavoriteGoodsFragment.newInstance(true));
                toolbar.setTitle(R.string.title_user_footprint);
                break;
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_favorite, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.action_edit:
                editing = !editing;
                if (editing) {
                    item.setTitle(R.string.menu_done);
                    // With no listener registered the label still toggles, but nothing else
                    // reacts.
                    if (null != editListener)
                        editListener.onEditStart();
                } else {
                    item.setTitle(R.string.menu_edit);
                    if (null != editListener)
                        editListener.onEditEnd();
                }
                break;

            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        // Posted after super.onBackPressed, so it is sent even when the back press finishes this
        // activity.
        EventBusHelper.post(new RefreshEvent());
    }

    /**
     * Holds one listener only; a later call replaces the earlier one, and null turns notifications
     * off.
     */
    public void setOnEditListener(OnEditListener listener) {
        editListener = listener;
    }

    public interface OnEditListener {
        void onEditStart();
        void onEditEnd();
    }
}
