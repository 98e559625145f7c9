/*
 * Hosts the merchant-side order screens in one container. It starts on OrderListFragment2 for the
 * order type from the intent, and its public methods swap in detail fragments or open web detail
 * pages in WebViewActivity. The options menu depends on that type, and each status item both sets
 * the list fragment's status and renames the toolbar. A NamedItem filter is kept on the activity
 * with a getter and setter, so it outlives fragment swaps in the container.
 */
package com.zenrevio.android.features.cart;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import app.databinding.ActBaseLightBinding;
import app.model2.NamedItem;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseActivity;
import com.zenrevio.android.features.WebViewActivity;

// 订单列表Activity
public class OrderListActivity extends BaseActivity {

    private Toolbar toolbar;
    /**
     * The list created in onCreate; status menu items always target this instance.
     */
    private OrderListFragment2 listFragment;
    /**
     * Set and read only through setFilter and getFilter; it stays null until a caller sets it.
     */
    private NamedItem filter;
    private int orderType = -1; // 0 - 商家订单，1 - 掌柜订单

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolbar = ((ActBaseLightBinding) DataBindingUtil.setContentView(this, R.layout.act_base_light)).toolbar;

        toolbar.setTitle(R.string.order_menu_allOrder);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // -1 when the extra is missing, in which case neither menu resource is inflated.
        orderType = getIntent().getIntExtra(getString(R.string.type), -1);

        listFragment = OrderListFragment2.newInstance(orderType);
        replaceFragmentNoBackStack(R.id.container, listFragment);
    }

    /**
     * Passes orderType on so the detail fragment picks its endpoint, 0 or 1; this swap uses
     * replaceFragment rather than the no-back-stack variant.
     */
    public void showOrderDetail(long ordId) {
        replaceFragment(R.id.container, OrderDetailFragment3.newInstance(orderType, ordId));
    }

    /**
     * Appends orderId to a fixed page address and opens it in WebViewActivity under the url extra;
     * openBusinessDetails does the same with a different page path.
     */
    public void openSKeeperDetails(long orderId) {
        Intent intent = new Intent(this, WebViewActivity.class);
        String url = "http://www.shop.example/#order/sKeeperDetails?app=android&orderId=" + orderId;
        intent.putExtra(getString(R.string.url), url);
        startActivity(intent);
    }

    public void openBusinessDetails(long orderId) {
        Intent intent = new Intent(this, WebViewActivity.class);
        String url = "http://www.shop.example/#order/busDetails?app=android&orderId=" + orderId;
        intent.putExtra(getString(R.string.url), url);
        startActivity(intent);
    }

    /**
     * Called from OrderDetailFragment3's onDetailClicked with the order shown there.
     */
    public void showOrderItems(long orderId) {
        replaceFragment(R.id.container, OrderDetailFragment2.newInstance(orderId));
    }

    /**
     * Takes no order id; the coupon fragment is created with no arguments.
     */
    public void showOrderList() {
        replaceFragment(R.id.container, OrderCouponFragment.newInstance());
    }

    public void setFilter(NamedItem filter) {
        this.filter = filter;
    }

    public NamedItem getFilter() {
        return filter;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Types 0 and 1 each get their own menu; any other value inflates nothing but still
        // returns true.
        if (orderType == 0) {
            getMenuInflater().inflate(R.menu.menu_order_business, menu);
        } else if (orderType == 1) {
            getMenuInflater().inflate(R.menu.menu_order_shopkeeper, menu);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known item sets a status string on the list fragment and a matching toolbar title;
        // the string is passed as is.
        switch (item.getItemId()) {
            case R.id.action_all_order:
                listFragment.setStatus("allOrder");
                toolbar.setTitle(R.string.order_menu_allOrder);
                break;
            case R.id.action_no_con:
                listFragment.setStatus("noCon");
                toolbar.setTitle(R.string.order_menu_noCon);
                break;
            case R.id.action_pe_ship:
                listFragment.setStatus("peShip");
                toolbar.setTitle(R.string.order_menu_peShip);
                break;
            case R.id.action_has_shi:
                listFragment.setStatus("hasShi");
                toolbar.setTitle(R.string.order_menu_hasShi);
                break;
            case R.id.action_pe_pay:
                listFragment.setStatus("pePay");
                toolbar.setTitle(R.string.order_menu_pepay);
                break;
            case R.id.action_has_con:
                listFragment.setStatus("hasCon");
                toolbar.setTitle(R.string.order_menu_hasCon);
                break;
            default:

                break;
        }

        // Every item, handled above or not, also goes to the base class, whose result is returned.
        return super.onOptionsItemSelected(item);
    }
}
