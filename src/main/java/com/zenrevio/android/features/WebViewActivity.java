/*
 * onCreate reads url, title and shareable from the intent, builds a WebView in code, places it in
 * the layout's content frame, and then loads the url. The title extra sets both the toolbar text
 * and the share title; when it is missing, the page's own reported title is used instead. Back and
 * the up arrow walk the view's history before leaving, and onDestroy releases the view.
 */
package com.zenrevio.android.features;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.databinding.ActBaseBinding;
import app.kdl.util.ShareUtils;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zenrevio.android.R;

/**
 * Shows a web page under the toolbar. Extras (keys are string resources): url, the page to open;
 * title, the toolbar title (without it the page's own title is shown); shareable, whether the
 * toolbar offers to share the page.
 */
public class WebViewActivity extends BaseToolbarActivity {
    private WebView webView;
    private String url;
    private String title;
    private boolean shareable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // act_base supplies the toolbar and an empty content frame that the web view fills.
        ActBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.act_base);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        url = intent.getStringExtra(getString(R.string.url));
        title = intent.getStringExtra(getString(R.string.title));
        // Extras are looked up by the text of string resources, so the opener must use the same
        // keys. shareable is false when it is absent.
        shareable = intent.getBooleanExtra(getString(R.string.shareable), false);
        if (title != null) {
            getSupportActionBar().setTitle(title);
        }

        webView = new WebView(this);
        // The pages are script-driven (hash routes such as "#ucenter/purse").
        webView.getSettings().setJavaScriptEnabled(true);
        // DOM storage lets the page scripts keep state in local storage.
        webView.getSettings().setDomStorageEnabled(true);
        // Links open in this view, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Only a missing title extra lets page titles through, and each page loaded then
                // updates the toolbar.
                if (title == null) {
                    getSupportActionBar().setTitle(pageTitle);
                }
            }
        });
        binding.contentFrame.addView(webView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Loaded last, after both clients are set, so the first page already uses them.
        webView.loadUrl(url);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Without shareable no menu is inflated, so the share action never appears.
        if (shareable) {
            getMenuInflater().inflate(R.menu.menu_shop, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up goes through onBackPressed, so it also steps back through the web history
                // first.
                onBackPressed();
                return true;
            case R.id.action_share:
                // The same text serves as both the share title and its body. The image is the app
                // logo on the image host.
                String shareTitle = title != null ? title : webView.getTitle();
                ShareUtils.shareUrlImage(this, shareTitle, shareTitle, url, ShareUtils.promotionLogoUrl(), new UMShareListener() {
                    @Override
                    public void onResult(SHARE_MEDIA shareMedia) {
                        showToastRes(R.string.toast_share_success);
                    }

                    @Override
                    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                        // A failed share shows the same toast as a cancelled one.
                        showToastRes(R.string.toast_share_cancel);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA shareMedia) {
                        showToastRes(R.string.toast_share_cancel);
                    }
                });
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Back steps through the pages visited in the view before leaving the screen.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed before the activity's own teardown; the view must not be used after this.
        webView.destroy();
        super.onDestroy();
    }
}
