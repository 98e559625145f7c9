/*
 * Settings flow whose first screen (settings, profile editing or address list) is picked by the
 * type extra; the show methods open later screens. Every screen pushes its title resource onto
 * titleStack, and both back and the toolbar home button pop it and put the next title back. The
 * stack is written to the saved state as an integer list and read back on recreation. On
 * recreation no root fragment is added again.
 */
package com.zenrevio.android.features.usercenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import app.databinding.ActSettingBinding;
import app.model2.ShippingAddress;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseActivity;

import java.util.ArrayList;
import java.util.Stack;

public class UserSettingActivity extends BaseActivity {

    public static final int TYPE_SETTING = 1;
    public static final int TYPE_USER_INFO = 2;
    public static final int TYPE_ADDRESS = 3;

    private static final String KEY_TITLES = "title_stack";

    private int settingType;
    private Toolbar toolbar;
    private Stack<Integer> titleStack;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        settingType = getIntent().getIntExtra(getString(R.string.type), TYPE_SETTING);
        titleStack = new Stack<>();
        ActSettingBinding binding = DataBindingUtil.setContentView(this, R.layout.act_setting);
        toolbar = binding.toolbar;

        // On recreation the fragment manager restores the fragments itself, so only the titles are
        // rebuilt here.
        if (savedInstanceState != null)
            restoreTitles(savedInstanceState);
        else switch (settingType) {
            case TYPE_SETTING:
                pushTitle(R.string.title_setting);
                replaceFragmentNoBackStack(R.id.container, UserCenterFragment.newInstance());
                break;

            case TYPE_USER_INFO:
                pushTitle(R.string.title_setting_user_info);
                replaceFragmentNoBackStack(R.id.container, ProfileEditFragment.newInstance());
                break;

            // The address list receives settingType, which is TYPE_ADDRESS on this path.
            case TYPE_ADDRESS:
                pushTitle(R.string.title_setting_address);
                replaceFragmentNoBackStack(R.id.container, AddressListFragment2.newInstanceWithType(settingType));
                break;
        }

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        int itemId = item.getItemId();
        switch (itemId) {
            // Routes the up arrow through onBackPressed, so the title stack is popped the same way
            // as for the back key.
            case android.R.id.home:
                onBackPressed();
                break;

            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    /**
     * Show methods replace the fragment first and then push the title. Example: settings, then
     * showAddress, then showAddressDetail gives [setting, address, address]; back shows address,
     * and back again shows setting.
     */
    public void showUserInfo() {
        replaceFragment(R.id.container, ProfileEditFragment.newInstance());
        pushTitle(R.string.title_setting_user_info);
    }

    public void showAddress() {
        replaceFragment(R.id.container, AddressListFragment2.newInstance());
        pushTitle(R.string.title_setting_address);
    }

    public void showAddressDetail(ShippingAddress address) {
        replaceFragment(R.id.container, AddressEditFragment.newInstance(address));
        pushTitle(R.string.title_setting_address);
    }

    public void showPasswordChange() {
        replaceFragment(R.id.container, ChangePasswordFragment.newInstance());
        pushTitle(R.string.title_setting_password_change);
    }

    public void showAbout() {
        replaceFragment(R.id.container, new CustomerServiceFragment());
        pushTitle(R.string.title_setting_about);
    }

    private void pushTitle(int title) {
        titleStack.push(title);
        toolbar.setTitle(title);
    }

    /**
     * Stack extends Vector, so addAll restores entries bottom first in their saved order, and peek
     * returns the title last shown.
     */
    private void restoreTitles(Bundle state) {
        ArrayList<Integer> saved = state.getIntegerArrayList(KEY_TITLES);
        if (saved != null) titleStack.addAll(saved);
        if (!titleStack.empty()) toolbar.setTitle(titleStack.peek());
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies the stack bottom to top into an ArrayList for putIntegerArrayList.
        outState.putIntegerArrayList(KEY_TITLES, new ArrayList<>(titleStack));
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        if (null == titleStack || titleStack.empty())
            return;
        titleStack.pop();
        if (!titleStack.empty()) {
            int title = titleStack.peek();
            toolbar.setTitle(title);
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Once the stack is nulled, onBackPressed's null check keeps it from touching the stack.
        if (null != titleStack && !titleStack.empty()) {
            titleStack.clear();
            titleStack = null;
        }
    }
}
