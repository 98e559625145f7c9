/*
 * Fragment with no logic of its own. It inflates the FragBankCardChangeBinding layout without
 * attaching it to the container and returns its root, leaving all other behaviour to
 * BaseFragment2.
 */
package com.zenrevio.android.features.usercenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrevio.android.features.BaseFragment2;
import app.databinding.FragBankCardChangeBinding;

public class PlaceholderFragment extends BaseFragment2 {

	public static PlaceholderFragment create() {
		return new PlaceholderFragment();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return FragBankCardChangeBinding.inflate(inflater, container, false).getRoot();
	}
}
