/*
 * A stateless, shared positive-button listener for the return notice dialog. It holds no fragment,
 * so the single INSTANCE serves every such dialog and just dismisses it through
 * OrderListFragment.dismissDialog.
 */
package com.zenrevio.android.features.cart;

import android.content.DialogInterface;

final class OrderReturnDialogClickListener implements DialogInterface.OnClickListener {
    private static final OrderReturnDialogClickListener INSTANCE =
            new OrderReturnDialogClickListener();

    private OrderReturnDialogClickListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        OrderListFragment.dismissDialog(dialog, which);
    }
}
