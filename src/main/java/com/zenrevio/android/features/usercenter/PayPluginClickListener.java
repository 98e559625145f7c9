/*
 * Remembers a fragment and the plugin sn chosen when the confirmation dialog was built, so
 * pressing confirm calls payWithPlugin with that sn and the dialog, which onPaySuccess later
 * dismisses.
 */
package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;

final class PayPluginClickListener implements DialogInterface.OnClickListener {

    private final BusinessPushCashFragment fragment;
    private final String plugin;

    private PayPluginClickListener(BusinessPushCashFragment fragment, String plugin) {
        this.fragment = fragment;
        this.plugin = plugin;
    }

    public static DialogInterface.OnClickListener create(BusinessPushCashFragment fragment, String sn) {
        return new PayPluginClickListener(fragment, sn);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.payWithPlugin(this.plugin, dialog, which);
    }
}
