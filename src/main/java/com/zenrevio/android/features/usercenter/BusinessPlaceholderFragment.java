/*
 * Static screen: inflates the BusinessUnion layout and returns its root, with no arguments, no
 * state and no data loading.
 */
package com.zenrevio.android.features.usercenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrevio.android.features.BaseFragment3;

import app.databinding.BusinessUnionBinding;

public class BusinessPlaceholderFragment extends BaseFragment3 {

    /**
     * Takes no arguments, so a plain constructor call is enough.
     */
    public static BusinessPlaceholderFragment newInstance() {
        return new BusinessPlaceholderFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BusinessUnionBinding binding = BusinessUnionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
