/*
 * Hosts one passport screen in R.id.container, chosen by an int extra stored under the
 * R.string.type key; a missing extra means register. Each branch sets the toolbar title, builds a
 * fragment, hands it to a presenter and adds it, while an unrecognised type finishes the activity.
 * Hosted fragments call the public show methods to move on to the register guide, the license
 * upload, the business form or the shopkeeper form. Depending on the flag they pass, these methods
 * use either addFragment or replaceFragment from BaseActivity.
 */
package com.zenrevio.android.features.passport;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseActivity;

import app.databinding.ActPassportBinding;
import presenters.BusinessPresenterImpl;
import presenters.ForgetPasswordPresenterImpl;
import presenters.MainPresenterImpl;
import presenters.PagePresenterImpl;
import presenters.RegisterPresenterImpl;

public class PassportActivity extends BaseActivity {

    /**
     * These are the accepted values of the type extra. TYPE_RESERVED_2 has no case in onCreate, so
     * it falls into default and finishes.
     */
    public static final int TYPE_FORGET_PASSWORD = 0;

    public static final int TYPE_REGISTER = 1;

    public static final int TYPE_RESERVED_2 = 2;

    public static final int TYPE_APPLY_BUSINESS = 3;

    public static final int TYPE_APPLY_SHOPKEEPER = 4;

    public static final int TYPE_SET_PAY_PASSWORD = 5;

    /**
     * Titles are set on this field before it becomes the support action bar; afterwards the show
     * methods set titles through getSupportActionBar instead.
     */
    private Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActPassportBinding binding = DataBindingUtil.setContentView(this, R.layout.act_passport);
        toolbar = binding.toolbar;

        // If the extra is absent, TYPE_REGISTER is used, so a plain launch opens the registration
        // form.
        switch (getIntent().getIntExtra(getString(R.string.type), TYPE_REGISTER)) {
            case TYPE_REGISTER: {
                toolbar.setTitle(R.string.title_register);
                final RegisterFragment registerFragment = RegisterFragment.newInstance();
                new RegisterPresenterImpl(registerFragment);
                // commitAllowingStateLoss does not throw when the activity's state has already
                // been saved; the transaction may then be lost if the state is restored later.
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.container, registerFragment)
                        .commitAllowingStateLoss();
                break;
            }

            // Forget-password and set-pay-password share PasswordResetFragment and
            // ForgetPasswordPresenterImpl, and differ only in the mode constant passed to
            // newInstance.
            case TYPE_FORGET_PASSWORD: {
                toolbar.setTitle(R.string.title_forget_password);
                final PasswordResetFragment passwordFragment =
                        PasswordResetFragment.newInstance(PasswordResetFragment.MODE_RESET_PASSWORD);
                new ForgetPasswordPresenterImpl(passwordFragment);
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.container, passwordFragment)
                        .commitAllowingStateLoss();
                break;
            }

            case TYPE_APPLY_BUSINESS: {
                toolbar.setTitle(R.string.title_apply_business);
                // false takes the replaceFragment path, so the upload screen becomes the
                // container's first content.
                showApplyBusiness(false);
                break;
            }

            case TYPE_SET_PAY_PASSWORD: {
                toolbar.setTitle(R.string.title_set_pay_password);
                final PasswordResetFragment passwordFragment =
                        PasswordResetFragment.newInstance(PasswordResetFragment.MODE_CHANGE_PAY_PASSWORD);
                new ForgetPasswordPresenterImpl(passwordFragment);
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.container, passwordFragment)
                        .commitAllowingStateLoss();
                break;
            }

            case TYPE_APPLY_SHOPKEEPER: {
                toolbar.setTitle(R.string.title_apply_shopkeeper);
                showApplyShopkeeper(false);
                break;
            }

            // finish does not return early, so setSupportActionBar below still runs for an unknown
            // type.
            default:
                finish();
        }

        setSupportActionBar(toolbar);

        // Enable the up indicator.
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Called once registration succeeds, and always through replaceFragment, so the guide takes
     * the registration form's place in the container.
     */
    public void showRegisterGuide() {
        if (null != getSupportActionBar()) {
            getSupportActionBar().setTitle(R.string.title_register_guide);
        }
        final RegisterGuideFragment fragment = RegisterGuideFragment.newInstance();
        new MainPresenterImpl(fragment);
        replaceFragment(R.id.container, fragment);
    }

    /**
     * With addToBackStack true the upload screen is added through addFragment, as when
     * RegisterGuideFragment calls it; with false it replaces the current content, as in onCreate.
     */
    public void showApplyBusiness(boolean addToBackStack) {
        if (null != getSupportActionBar()) {
            getSupportActionBar().setTitle(R.string.title_apply_business);
        }
        final LicenseUploadFragment shopRegisterGuideFragment = LicenseUploadFragment.newInstance();
        new PagePresenterImpl(shopRegisterGuideFragment);
        if (addToBackStack) {
            addFragment(R.id.container, shopRegisterGuideFragment);
        } else {
            replaceFragment(R.id.container, shopRegisterGuideFragment);
        }
    }

    public void showApplyBusinessForm(String licensePath, boolean addToBackStack) {
        if (null != getSupportActionBar()) {
            getSupportActionBar().setTitle(R.string.title_apply_business);
        }
        // The first argument is 1 here and 0 in showApplyShopkeeper; here the second argument is
        // the license path from the upload step.
        final ShopRegisterFragment shopRegisterFragment = ShopRegisterFragment.newInstance(1, licensePath);
        new BusinessPresenterImpl(shopRegisterFragment);
        if (addToBackStack) {
            addFragment(R.id.container, shopRegisterFragment);
        } else {
            replaceFragment(R.id.container, shopRegisterFragment);
        }
    }

    public void showApplyShopkeeper(boolean addToBackStack) {
        if (null != getSupportActionBar()) {
            getSupportActionBar().setTitle(R.string.title_apply_shopkeeper);
        }
        // Unlike the business form, this calls newInstance with an empty String array and no
        // license path.
        final ShopRegisterFragment shopRegisterFragment = ShopRegisterFragment.newInstance(0, new String[0]);
        new BusinessPresenterImpl(shopRegisterFragment);
        if (addToBackStack) {
            addFragment(R.id.container, shopRegisterFragment);
        } else {
            replaceFragment(R.id.container, shopRegisterFragment);
        }
    }
}
