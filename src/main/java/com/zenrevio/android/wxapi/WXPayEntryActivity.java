package com.zenrevio.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenrevio.android.widget.EventBusHelper;

import app.kdl.util.AppConstants;
import app.model.FlagState;
import app.model.SelectionState;

/**
 * WeChat opens this screen (it finds it by this name) when a payment that WxPayManager handed to it
 * ends. It posts FlagState and SelectionState (set when WeChat reports success), on which the
 * waiting order or push-quota payment screen goes on, and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppConstants.WX_APP_ID);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            FlagState state = new FlagState();
            state.flagged = resp.errCode == BaseResp.ErrCode.ERR_OK;
            EventBusHelper.post(state);
            // The push-quota payment screen waits for SelectionState instead.
            SelectionState selection = new SelectionState();
            selection.selected = state.flagged;
            EventBusHelper.post(selection);
        }
        finish();
    }
}
