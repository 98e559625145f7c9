/*
 * Offers two entries. Scan opens ScanActivity for a logged-in user and LoginActivity otherwise;
 * help opens a fixed web page in WebViewActivity. Both are wired through the binding's two click
 * listeners.
 */
package com.zenrevio.android.features.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.FindFragmentBinding;
import app.kdl.util.UserManager;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.features.WebViewActivity;
import com.zenrevio.android.features.passport.LoginActivity;

public class ServiceFragment extends BaseFragment3 {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState
    ) {
        FindFragmentBinding binding = FindFragmentBinding.inflate(inflater, container, false);
        // The second listener handles scan and the main listener handles help.
        binding.setSecondClickListener(this::onScanClick);
        binding.setClickListener(this::onHelpClick);
        return binding.getRoot();
    }

    final void onScanClick(View view) {
        // Login is checked on each tap, so logging in takes effect on the next tap.
        if (!UserManager.getInstance().isLoggedIn()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            startActivity(new Intent(getActivity(), ScanActivity.class));
        }
    }

    private void onHelpClick(View view) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        // The page address goes under the key from R.string.url, the same key ScanActivity uses
        // for its scan result.
        intent.putExtra(
                getString(R.string.url), "http://www.shop.example/#etc/swish?"
        );
        startActivity(intent);
    }
}
