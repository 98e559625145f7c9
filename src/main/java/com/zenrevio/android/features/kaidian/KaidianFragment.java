/*
 * Inflates the FragKaidianLocationBinding layout without attaching it to container and returns its
 * root; it loads no data and sets no listeners.
 */
package com.zenrevio.android.features.kaidian;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.FragKaidianLocationBinding;

import com.zenrevio.android.features.BaseFragment3;

public class KaidianFragment extends BaseFragment3 {


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return FragKaidianLocationBinding.inflate(inflater, container, false).getRoot();
	}
}
