/*
 * Hosts the goods screens in one container, choosing the fragment from an int type extra. It keeps
 * the toolbar titles in a stack that back presses unwind. Each pushTitle call both records and
 * shows a title.
 */
package com.zenrevio.android.features.kaidian;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import app.databinding.ActBaseLightBinding;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseActivity;

import java.util.Stack;

public class KaidianActivity extends BaseActivity {

	public static final int TYPE_GOODS_CONFIG = 1;

	public static final int TYPE_GOODS_DETAIL = 2;


	private Toolbar toolbar;

	private Stack<Integer> titleStack;


	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		titleStack = new Stack<>();

		Intent intent = getIntent();

		// A missing extra means TYPE_GOODS_CONFIG; a value matching no case leaves the container
		// and title empty.
		int type = intent.getIntExtra(getString(R.string.type), TYPE_GOODS_CONFIG);

		toolbar = ((ActBaseLightBinding) DataBindingUtil.setContentView(this, R.layout.act_base_light)).toolbar;

		switch (type) {
			case TYPE_GOODS_CONFIG:
				pushTitle(R.string.title_kaidian_goods_config);
				replaceFragmentNoBackStack(R.id.container, KaidianGoodsFragment.newInstance());
				break;

			case TYPE_GOODS_DETAIL:
				pushTitle(R.string.title_kaidian_goods_config);
				// Absent extras arrive as -1 ids, false, and null share strings.
				replaceFragmentNoBackStack(R.id.container, GoodsDetailFragment.newInstance(
						intent.getLongExtra(getString(R.string.goods_id), -1L),
						intent.getLongExtra(getString(R.string.shop_id), -1L),
						intent.getBooleanExtra(getString(R.string.goods_is_marketer), false),
						intent.getStringExtra(getString(R.string.goods_share_name)),
						intent.getStringExtra(getString(R.string.goods_share_image))));
				break;
		}


		setSupportActionBar(toolbar);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	public void onGoodsUpdate(long goodsId, boolean shelves) {

	}

	private void pushTitle(@StringRes int titleRes) {
		titleStack.push(titleRes);
		toolbar.setTitle(titleRes);
	}

	@Override
	public void onBackPressed() {
		// The title is popped after super runs; with a single title, as after onCreate, the stack
		// empties and the title is left unchanged.
		super.onBackPressed();

		if (titleStack != null && !titleStack.empty()) {
			titleStack.pop();
			if (!titleStack.empty()) {
				@StringRes int titleRes = titleStack.peek();
				toolbar.setTitle(titleRes);
			}
		}
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// The toolbar up arrow takes the same path as back, so the title stack stays in
				// step.
				onBackPressed();
				return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
