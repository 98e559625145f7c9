/*
 * Hosts the buyer's order list and detail screens, keeping the toolbar title in step with
 * navigation through a stack of title resources. onCreate picks a status string from the type
 * extra and creates one OrderListFragment for it. showOrderDetail pushes a title and swaps in the
 * detail fragment, and onBackPressed pops the stack and shows the title below. Menu items change
 * the list's status and the toolbar title directly, without touching the stack.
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

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseActivity;
import com.zenrevio.android.features.WebViewActivity;

import java.util.Stack;

// 用户订单页面
public class OrderUserActivity extends BaseActivity {

    /**
     * Values of the "type" extra.
     */
    public static final int TYPE_PE_PAY = 0; // 待付款
    public static final int TYPE_HAS_SHI = 1; // 待收货
    public static final int TYPE_PE_EVALUATE = 2; // 待评价
    public static final int TYPE_NO_CON = 3; // 待消费

    private Toolbar toolbar;
    /**
     * The single list instance that the menu handlers retarget with a new status string.
     */
    private OrderListFragment orderFragment;
    /**
     * Title string resource ids, with the top being the title most recently pushed; pushTitle adds
     * and onBackPressed removes.
     */
    private Stack<Integer> titleStack;
    /**
     * Value of the type extra, -1 when absent; only the four TYPE_ constants choose a status list.
     */
    private int type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        type = getIntent().getIntExtra(getString(R.string.type), -1);
        // pushTitle needs both this stack and the toolbar, so both are set before the first push.
        titleStack = new Stack<>();
        toolbar = ((ActBaseLightBinding) DataBindingUtil.setContentView(this, R.layout.act_base_light)).toolbar;

        // The all-orders title forms the base of the stack, beneath any title pushed later.
        pushTitle(R.string.order_menu_allOrder);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Only the four TYPE_ values create a list fragment; each also pushes its own title.
        if (type != -1) {
            switch (type) {
                case TYPE_PE_PAY:
                    pushTitle(R.string.order_menu_pepay);
                    orderFragment = OrderListFragment.newInstance("pePay");
                    break;
                case TYPE_HAS_SHI:
                    pushTitle(R.string.order_menu_hasShi);
                    orderFragment = OrderListFragment.newInstance("hasShi");
                    break;
                case TYPE_PE_EVALUATE:
                    pushTitle(R.string.order_menu_pe_evaluate);
                    orderFragment = OrderListFragment.newInstance("peEvaluate");
                    break;
                case TYPE_NO_CON:
                    pushTitle(R.string.order_menu_noCon);
                    orderFragment = OrderListFragment.newInstance("noCon");
                    break;
                default:
                    break;
            }
        } else {
            // With no type extra, the list shows all orders.
            pushTitle(R.string.order_menu_allOrder);
            orderFragment = OrderListFragment.newInstance("allOrder");
        }

        // The fragment chosen above is placed without a back-stack entry and stays the instance
        // the menu handlers update.
        replaceFragmentNoBackStack(R.id.container, orderFragment);
    }

    /**
     * Pushes the detail title before the fragment swap; the matching pop happens in onBackPressed.
     */
    public void showOrderDetail(long ordId) {
        pushTitle(R.string.title_order_detail);
        replaceFragment(R.id.container, OrderDetailFragment.newInstance(ordId));
    }

    /**
     * Opens a web page for orderId in WebViewActivity under the url extra; openServiceDetails
     * differs only in the page path, and neither touches the title stack.
     */
    public void openRetailDetails(long orderId) {
        Intent intent = new Intent(this, WebViewActivity.class);
        String url = "http://www.shop.example/#order/retailDetails?app=android&orderId=" + orderId;
        intent.putExtra(getString(R.string.url), url);
        startActivity(intent);
    }

    public void openServiceDetails(long orderId) {
        Intent intent = new Intent(this, WebViewActivity.class);
        String url = "http://www.shop.example/#order/serviceDetails?app=android&orderId=" + orderId;
        intent.putExtra(getString(R.string.url), url);
        startActivity(intent);
    }

    /**
     * Each push also shows the title at once, so the top of the stack matches the toolbar right
     * after any push.
     */
    private void pushTitle(int stringId) {
        titleStack.push(stringId);
        toolbar.setTitle(stringId);
    }

    @Override
    public void onBackPressed() {
        // Base back handling runs first; the title is then restored from the stack.
        super.onBackPressed();

        if (titleStack != null && !titleStack.empty()) {
            // Drops the current screen's title and shows the one beneath it, if any; with type 0
            // the stack holds all-orders then pepay, a detail adds its title, and back pops that
            // and shows pepay again.
            titleStack.pop();

            if (!titleStack.empty()) {
                int titleId = titleStack.peek();
                toolbar.setTitle(titleId);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // One menu resource serves every type.
        getMenuInflater().inflate(R.menu.menu_order_user, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each item retitles the toolbar and gives the list a new status string; nothing is
        // pushed, so a later back shows the stack's title rather than the menu's.
        switch (item.getItemId()) {
            case R.id.action_all_order:
                toolbar.setTitle(R.string.order_menu_allOrder);
                orderFragment.setOrderType("allOrder");
                break;
            case R.id.action_no_con:
                toolbar.setTitle(R.string.order_menu_noCon);
                orderFragment.setOrderType("noCon");
                break;
            case R.id.action_pe_ship:
                toolbar.setTitle(R.string.order_menu_peShip);
                orderFragment.setOrderType("peShip");
                break;
            case R.id.action_has_shi:
                toolbar.setTitle(R.string.order_menu_hasShi);
                orderFragment.setOrderType("hasShi");
                break;
            case R.id.action_pe_pay:
                toolbar.setTitle(R.string.order_menu_pepay);
                orderFragment.setOrderType("pePay");
                break;
            case R.id.action_has_con:
                toolbar.setTitle(R.string.order_menu_hasCon);
                orderFragment.setOrderType("hasCon");
                break;
            case R.id.action_pe_evaluate:
                toolbar.setTitle(R.string.order_menu_pe_evaluate);
                orderFragment.setOrderType("peEvaluate");
                break;
            default:

                break;
        }

        // The base class also receives every item, including those matched above, and its result
        // is returned.
        return super.onOptionsItemSelected(item);
    }
}
