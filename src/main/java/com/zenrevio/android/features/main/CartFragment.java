/*
 * Shows the logged-in user's cart as an expandable list grouped by shop, with a bottom bar whose
 * button either settles or deletes the selected items depending on the adapter's edit mode.
 * refreshCart resets the bar and loads the cart from ApiClient. onCartLoaded then installs a
 * CartAdapter.CartListener that keeps the bar's count and total current and sends each quantity,
 * item-selection and shop-selection change back to the server. actionStringRes is the shared state
 * that decides whether count updates read as settle or delete, so toggleManageMode must set it
 * before further counts arrive.
 */
package com.zenrevio.android.features.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import adapters.ApiClient;
import app.databinding.CartFragmentBinding;
import app.adapter.CartAdapter;
import app.model2.GoodsDetail;
import app.kdl.util.UserManager;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.features.cart.OrderActivity;

import java.util.List;

public class CartFragment extends BaseFragment3 {

    private CartAdapter cartAdapter;
    private ExpandableListView expandableList;
    private CheckBox selectAllBox;
    private TextView actionText;
    /**
     * Format string for the action button, either cart_settle or cart_delete, filled with the
     * selected count; the listener's onSelectedCount reuses it so counts keep the current mode's
     * wording.
     */
    private int actionStringRes;
    private TextView totalPriceText;
    /**
     * Total-price bar: visible in settle mode, gone in edit mode.
     */
    private View settleBar;
    /**
     * Built on first delete request and reused for every later one.
     */
    private AlertDialog confirmDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState
    ) {
        CartFragmentBinding binding = CartFragmentBinding.inflate(inflater, container, false);
        expandableList = binding.cartList;
        selectAllBox = binding.selectCheckBox;
        actionText = binding.checkoutButton;
        totalPriceText = binding.totalFee;
        settleBar = binding.totalView;
        expandableList = binding.cartList;
        // Routes the binding's click listener to onCheckoutClick.
        binding.setClickListener(this::onCheckoutClick);
        return binding.getRoot();
    }

    /**
     * Does nothing before the adapter exists or when no item is selected. With a selection, edit
     * mode asks to confirm deletion; otherwise it opens OrderActivity with goods type CODE_ONE
     * under the key from R.string.goods_type.
     */
    final void onCheckoutClick(View view) {
        if (cartAdapter == null) {
            return;
        }
        if (cartAdapter.isEditMode() && cartAdapter.getSelectedCount() != 0) {
            showDeleteConfirm();
        } else if (cartAdapter.getSelectedCount() != 0) {
            Intent intent = new Intent(getActivity(), OrderActivity.class);
            intent.putExtra(getString(R.string.goods_type), GoodsDetail.CODE_ONE);
            startActivity(intent);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        selectAllBox.setOnClickListener(this::onSelectAllToggled);
        // The cart is reloaded each time the host activity is created, after the select-all
        // listener is attached.
        refreshCart();
    }

    /**
     * 全选/全不选
     *
     * @param view view
     */
    private void onSelectAllToggled(View view) {
        // The checkbox already holds its new state when the click arrives. That state is applied
        // to every item locally and then sent for the ids returned by getShopIds.
        boolean checked = ((CheckBox) view).isChecked();
        if (cartAdapter != null) {
            cartAdapter.selectAll(checked);
            updateCheckedState(checked, cartAdapter.getShopIds());
        }
    }

    /**
     * Puts the bar back in settle mode with a count of 0 and a total of 0, and unchecks
     * select-all, so stale figures don't show while a reload is pending.
     */
    private void resetSummary() {
        if (cartAdapter != null) {
            cartAdapter.setSelectedCount(0);
        }
        selectAllBox.setChecked(false);
        actionStringRes = R.string.cart_settle;
        totalPriceText.setText(getString(R.string.cart_total, 0f));
        actionText.setText(getString(actionStringRes, 0));
        settleBar.setVisibility(View.VISIBLE);
    }

    /**
     * 刷新购物车
     */
    public void refreshCart() {
        resetSummary();
        // Logged out: the adapter is emptied if one exists, and no request is made, so cartAdapter
        // stays null if the user was never logged in.
        if (!UserManager.getInstance().isLoggedIn()) {
            if (cartAdapter != null) {
                cartAdapter.clear();
            }
            return;
        }
        // Created once and reused across refreshes; onCartLoaded replaces its data.
        if (cartAdapter == null) {
            cartAdapter = new CartAdapter();
        }

        ApiClient.getInstance().getShoppingCart()
                .subscribe(createSubscriber(obj -> onCartLoaded((List) obj)));
    }

    /**
     * True only when the adapter exists and is in edit mode; false before the first logged-in
     * refresh.
     */
    public boolean isAllChecked() {
        return cartAdapter != null && cartAdapter.isEditMode();
    }

    /**
     * 切换购物车管理模式开关
     */
    public boolean toggleManageMode() {
        // Needs cartAdapter to be non-null, i.e. refreshCart must have run while logged in.
        // Example: switching into edit mode with 3 items selected shows the delete string with 3
        // and hides the total bar. The return value is the new mode.
        cartAdapter.toggleEditMode();
        boolean mannaged = cartAdapter.isEditMode();
        if (mannaged) {
            actionStringRes = R.string.cart_delete;
            actionText.setText(getString(actionStringRes, cartAdapter.getSelectedCount()));
            settleBar.setVisibility(View.GONE);
        } else {
            actionStringRes = R.string.cart_settle;
            actionText.setText(getString(actionStringRes, cartAdapter.getSelectedCount()));
            settleBar.setVisibility(View.VISIBLE);
        }
        return mannaged;
    }

    private void showDeleteConfirm() {
        if (confirmDialog == null) {
            // Positive runs the delete, negative only dismisses. The builder runs only once
            // because the dialog is cached.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Dialog_Red);
            builder.setTitle(R.string.cart_delete_confirm)
                    .setPositiveButton(R.string.btn_confirm, this::onDeleteConfirmed)
                    .setNegativeButton(R.string.btn_cancel,
                            CartFragment::dismissDialog);
            confirmDialog = builder.create();
        }
        confirmDialog.show();
    }

    final void onDeleteConfirmed(DialogInterface dialog, int which) {
        // The button index is ignored; any positive click deletes the current selection.
        deleteSelectedGoods();
    }

    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * 保存购物车中商品的数量改变的情况
     *
     * @param goodsId  商品ID
     * @param shopId   商铺ID
     * @param quantity 数量
     */
    private void updateQuantity(long goodsId, long shopId, int quantity) {
        // Sends the item's new quantity through addToCart; onQuantitySaved discards the reply.
        ApiClient.getInstance().addToCart(goodsId, shopId, quantity)
                .subscribe(createSubscriber(CartFragment::onQuantitySaved));
    }

    static void onQuantitySaved(Object o) {

    }

    /**
     * 删除所选商品
     */
    private void deleteSelectedGoods() {
        // The adapter supplies the selected ids as one string, which is passed to the batch delete
        // as-is.
        String shoppingCartIds = cartAdapter.getSelectedIds();
        ApiClient.getInstance().batchDeleteCartItems(shoppingCartIds)
                .subscribe(createSubscriber(this::onDeleteSuccess));
    }

    final void onDeleteSuccess(Object obj) {
        // After a delete, a full refresh resets the bar and reloads the cart, which also leaves
        // edit mode.
        showToastRes(R.string.toast_delete);
        refreshCart();
    }

    /**
     * 保存购物车单个商品是否选中的情况
     */
    private void updateSelection(long goodsId, long shopId, boolean isSelected) {
        // Saves one item's selected flag; onSelectionSaved discards the reply.
        ApiClient.getInstance().setCartItemBuy(goodsId, shopId, isSelected)
                .subscribe(createSubscriber(CartFragment::onSelectionSaved));
    }

    static void onSelectionSaved(Object o) {

    }

    /**
     * 保存购物车中商店内的所有商品的全选状态
     *
     * @param isCheck        是否全选checkbox
     * @param shoppingCartId 购物车ID
     */
    private void updateCheckedState(boolean isCheck, String shoppingCartId) {
        // A null or empty id string sends nothing.
        if (!TextUtils.isEmpty(shoppingCartId)) {
            ApiClient.getInstance().setShopsIsBuy(isCheck, shoppingCartId)
                    .subscribe(createSubscriber(CartFragment::onStatusSaved));
        }
    }

    static void onStatusSaved(Object o) {

    }

    private void onCartLoaded(List list) {
        // A new listener is set on every load, replacing the one from the previous load.
        cartAdapter.setListener(new CartAdapter.CartListener() {
            @Override
            public void onAllChecked(boolean isAllChecked) {
                selectAllBox.setChecked(isAllChecked);
            }

            /**
             * 编辑/结算状态下数量变化时底部控制栏中文字的变更
             *
             * @param count 购物车编辑/结算状态下选择的商品的数量
             */
            @Override
            public void onSelectedCount(int count) {
                // The same count is shown with the settle or delete wording, depending on
                // actionStringRes.
                actionText.setText(getString(actionStringRes, count));
            }

            @Override
            public void onTotalPrice(double totalPrice) {
                totalPriceText.setText(getString(R.string.cart_total, totalPrice));
            }

            @Override
            public void onGoodsQuantityChanged(long goodsId, long shopId, int quantity) {
                updateQuantity(goodsId, shopId, quantity);
            }

            @Override
            public void onGoodsChecked(long goodsId, long shopId, boolean isChecked) {
                updateSelection(goodsId, shopId, isChecked);
            }

            @Override
            public void onShopChecked(long shoppingCartId, boolean isChecked) {
                // Converts the numeric id to a string so shop toggles share updateCheckedState
                // with select-all.
                updateCheckedState(isChecked, String.valueOf(shoppingCartId));
            }
        });
        cartAdapter.setData(list);
        // Every load leaves edit mode. This agrees with the bar, which resetSummary already set to
        // settle mode and made visible.
        cartAdapter.setEditMode(false);
        expandableList.setAdapter(cartAdapter);
        // Expands every shop group so items show without tapping.
        int groupCount = cartAdapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            expandableList.expandGroup(i);
        }

        // After each load, the server is told that all shops are unselected, which matches the
        // unchecked select-all and zero count set by resetSummary.
        String shopIds = cartAdapter.getShopIds();
        if (shopIds != null) {
            updateCheckedState(false, shopIds);
        }

        // Asks the host activity to rebuild its options menu once the cart has loaded.
        ActivityCompat.invalidateOptionsMenu(getActivity());
    }
}
