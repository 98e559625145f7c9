/*
 * Shows the bank card withdraw detail layout as static content: nothing is bound, so the layout's
 * own defaults are what appears.
 */
package com.zenrevio.android.features.usercenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.FragBankCardWithdrawDetailBinding;
import com.zenrevio.android.features.BaseFragment;

/**
 * Inflates the withdraw detail layout without binding any data, and newInstance sets no arguments.
 */
public class PlaceholderFragment2 extends BaseFragment {

    /**
     * No arguments are set, so every instance looks the same.
     */
    public static PlaceholderFragment2 newInstance() {
        PlaceholderFragment2 fragment = new PlaceholderFragment2();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        FragBankCardWithdrawDetailBinding binding = FragBankCardWithdrawDetailBinding.inflate(inflater, container,
                false);
        return binding.getRoot();
    }
}
