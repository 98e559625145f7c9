/*
 * Shows the layout from FragBankCardChangeBinding, with no listeners, data or state of its own.
 */
package com.zenrevio.android.features.usercenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrevio.android.features.BaseFragment3;

import app.databinding.FragBankCardChangeBinding;

public class UserCenterFragment2 extends BaseFragment3 {
    /**
     * Plain factory with no arguments bundle.
     */
    public static UserCenterFragment2 newInstance() {
        return new UserCenterFragment2();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return FragBankCardChangeBinding.inflate(inflater, container, false).getRoot();
    }
}
