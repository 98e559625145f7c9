/*
 * About screen that fills the version text from DeviceUtils.getVersionName and routes clicks from
 * the binding's listener to a dial handler. The listener class holds the fragment and calls the
 * static entry point, because the handler is private.
 */
package com.zenrevio.android.features.usercenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrevio.android.features.BaseFragment2;

import app.databinding.SettingAboutBinding;
import app.kdl.util.DeviceUtils;

public class CustomerServiceFragment extends BaseFragment2 {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        SettingAboutBinding binding = SettingAboutBinding.inflate(inflater, container, false);
        binding.appVersionText.setText(DeviceUtils.getVersionName());
        binding.setClickListener(CustomerServiceClickListener.create(this));
        return binding.getRoot();
    }

    private void onDialClick(View view) {
        // The number is a fixed literal; the activity passed along is null if the fragment is
        // detached when the click arrives.
        DeviceUtils.dial(getActivity(), "4005550100");
    }

    // Entry point for the click listener, which cannot reach the private handler.
    static void dispatchDialClick(CustomerServiceFragment fragment, View view) {
        fragment.onDialClick(view);
    }
}
