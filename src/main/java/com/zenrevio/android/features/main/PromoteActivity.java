/*
 * Hosts the promote pages in one container and keeps the toolbar title in step with them through a
 * stack of title resources. The first page is added without a back-stack entry. Each later page
 * pushes its title and replaces the fragment, and back pops the title and shows the one below.
 */
package com.zenrevio.android.features.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import app.databinding.ActBaseLightBinding;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseActivity;

import java.util.Stack;

public class PromoteActivity extends BaseActivity {

    private Toolbar toolbar;
    /**
     * One title resource per page shown; the bottom entry is the promote title.
     */
    private Stack<Integer> titleStack;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before pushTitle first uses it.
        titleStack = new Stack<>();
        ActBaseLightBinding binding = DataBindingUtil.setContentView(this, R.layout.act_base_light);

        toolbar = binding.toolbar;
        pushTitle(R.string.title_promote);

        replaceFragmentNoBackStack(R.id.container, new PromoteFragment());
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public void showQrCodePage(String url) {
        pushTitle(R.string.title_promote_qrcode);
        replaceFragment(R.id.container, QrCodeFragment.newInstance(url));
    }

    public void showMyPromotePage() {
        pushTitle(R.string.title_promote_my);
        replaceFragment(R.id.container, GoodsListFragment.newInstance());
    }

    private void pushTitle(int titleRes) {
        titleStack.push(titleRes);
        toolbar.setTitle(titleRes);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (titleStack == null || titleStack.empty()) {
            return;
        }
        titleStack.pop();
        if (!titleStack.empty()) {
            // Example: promote then QR code gives [promote, qrcode]; back pops qrcode and shows
            // promote again. Popping the last entry leaves the title as it was.
            int topTitle = titleStack.peek();
            toolbar.setTitle(topTitle);
        }
    }
}
