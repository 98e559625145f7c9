/*
 * Hosts the business push and city news editors, which share one container and a title stack that
 * follows Back. The type string extra chooses the first title and is exposed through getType;
 * AddressPresenter is the first screen. Each show method pushes a title and opens an editor; an id
 * of -1 picks the new-item title and any other id picks the edit title. The activity also holds
 * the goods map and selected goods list given to setGoodsData, so they outlive any single
 * fragment.
 */
package com.zenrevio.android.features.usercenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.util.LongSparseArray;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import app.databinding.ActBaseLightBinding;
import app.model2.Goods;
import app.model2.GoodsSku;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseActivity;

import java.util.List;
import java.util.Stack;

public class BusinessPushActivity extends BaseActivity {

    private Toolbar toolbar;
    private Stack<Integer> titleStack;

    private String type;

    private LongSparseArray<List<GoodsSku>> goodsMap;
    private List<Goods> selectedList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getStringExtra(getString(R.string.type));
        titleStack = new Stack<>();
        ActBaseLightBinding binding = DataBindingUtil.setContentView(this, R.layout.act_base_light);
        toolbar = binding.toolbar;

        // A switch on a String throws NullPointerException if the type extra is missing; unknown
        // values push no title.
        switch (type) {

            case "businessPush":
                pushTitle(R.string.title_business_push);
                break;
            case "cityNews":
                pushTitle(R.string.title_business_city_news);
                break;
        }

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        replaceFragmentNoBackStack(R.id.container, new AddressPresenter());
    }

    public String getType() {
        return type;
    }

    public void showForwardingGift(int id) {
        pushTitle(id == -1 ? R.string.title_business_push_add_forwarding_gift : R.string.title_business_push_add_forwarding_gift_edit);
        replaceFragment(R.id.container, ForwardGiftsFragment.newInstance(id));
    }

    public void showNewPage(int id) {
        pushTitle(id == -1 ? R.string.title_business_push_add_new : R.string.title_business_push_add_new_edit);
        replaceFragment(R.id.container, UserCenterPage.newInstance(id));
    }

    public void showCuxiaoPage(int id) {
        pushTitle(id == -1 ? R.string.title_business_push_add_cuxiao : R.string.title_business_push_add_cuxiao_edit);
        replaceFragment(R.id.container, PushEditFragment.newInstance(id));
    }

    /**
     * The fragment is placed in the container first, and setSelection is then called on that same
     * instance.
     */
    public void showGoodsSelect(LongSparseArray<List<GoodsSku>> goodsMap, List<Goods> selectedList, int from) {
        pushTitle(R.string.title_business_push_cuxiao_goods_select);
        BusinessPushGoodsFragment2 fragment = new BusinessPushGoodsFragment2();
        replaceFragment(R.id.container, fragment);
        fragment.setSelection(goodsMap, selectedList, from);
    }

    public void showSkuEditor(long goodsId, List<GoodsSku> skus) {
        pushTitle(R.string.title_business_push_cuxiao_goods_skus_edit);
        BusinessPushGoodsFragment fragment = new BusinessPushGoodsFragment();
        replaceFragment(R.id.container, fragment);
        fragment.setData(goodsId, skus);
    }

    public void setGoodsData(LongSparseArray<List<GoodsSku>> goodsMap, List<Goods> selectedList) {
        this.goodsMap = goodsMap;
        this.selectedList = selectedList;
    }

    /**
     * Needs setGoodsData first, since a null goodsMap throws NullPointerException; an existing
     * entry for the goods id is replaced.
     */
    public void putSkus(long goodsId, List<GoodsSku> skus) {
        goodsMap.put(goodsId, skus);
    }

    public LongSparseArray<List<GoodsSku>> getGoodsMap() {
        return goodsMap;
    }

    public List<Goods> getSelectedList() {
        return selectedList;
    }

    private void pushTitle(int id) {
        titleStack.push(id);
        toolbar.setTitle(id);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false for every item, so up navigation is not handled here.
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Runs after super.onBackPressed. When a title remains, visible AddressPresenter fragments
        // are passed on, and errors from that chain are dropped by ignoreError.
        if (titleStack != null && !titleStack.empty()) {
            titleStack.pop();
            if (!titleStack.empty()) {
                int id = titleStack.peek();
                toolbar.setTitle(id);
                // Back on the push list: drop the goods selection
                rx.Observable.from(getSupportFragmentManager().getFragments())
                        .filter(BusinessPushActivity::isVisible)
                        .subscribe(FragmentConsumer.create(this), BusinessPushActivity::ignoreError);
            }
        }
    }

    static void ignoreError(Throwable t) {

    }

    /**
     * Matches only a visible AddressPresenter, which is the screen added in onCreate.
     */
    static Boolean isVisible(Fragment fragment) {
        // Returns a boxed Boolean so it fits the filter function.
        return fragment.isVisible() && fragment instanceof AddressPresenter;
    }

    /**
     * Clears both collections in place, so any holder of the same objects passed to setGoodsData
     * sees them empty.
     */
    void clearData(Fragment fragment) {
        if (goodsMap != null) {
            goodsMap.clear();
        }
        if (selectedList != null) {
            selectedList.clear();
        }
    }
}
