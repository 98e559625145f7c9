/*
 * The screen shown after registration, which uses the MainView callbacks as action targets. Two
 * callbacks ask the host PassportActivity to show the shopkeeper or the business application with
 * addToBackStack true. A third sets RESULT_OK and closes the activity, and the notices and tabs
 * callbacks do nothing. That RESULT_OK is what lets PhoneLoginFragment close the login screen as
 * well.
 */
package com.zenrevio.android.features.passport;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrevio.android.features.BaseFragment2;

import contracts.MainContract;
import app.databinding.PassportRegisterGuideBinding;

public class RegisterGuideFragment extends BaseFragment2 implements MainContract.MainView {

    private MainContract.MainPresenter presenter;

    public static RegisterGuideFragment newInstance() {
        return new RegisterGuideFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final PassportRegisterGuideBinding binding = PassportRegisterGuideBinding.inflate(inflater, container, false);
        // setPresenter must have run already, since the layout binds whatever presenter the field
        // holds at this point.
        binding.setViewModel(presenter);
        return binding.getRoot();
    }

    @Override
    public void showMainBanners() {
        // The host must be a PassportActivity, or this cast throws ClassCastException.
        PassportActivity activity = ((PassportActivity) getActivity());
        activity.showApplyShopkeeper(true);
    }

    @Override
    public void showMainNotices() {

    }

    @Override
    public void showMainMenus() {
        PassportActivity activity = ((PassportActivity) getActivity());
        activity.showApplyBusiness(true);
    }

    @Override
    public void showMainTabs() {

    }

    @Override
    public void showMainFooter() {
        // Setting RESULT_OK before finish is what PhoneLoginFragment's onActivityResult checks for
        // its register request.
        Activity activity = getActivity();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void setPresenter(MainContract.MainPresenter presenter) {
        this.presenter = presenter;
    }
}
