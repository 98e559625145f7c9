package app.kdl.util;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenrevio.android.KDLApplication;

import app.model2.WxPayParams;

/**
 * Hands the pay parameters the server signed to the WeChat app. The outcome is not reported here;
 * the order screens ask the server for the payment state.
 */
public class WxPayManager {
    private static WxPayManager instance;

    private final IWXAPI api;

    private WxPayManager() {
        api = WXAPIFactory.createWXAPI(KDLApplication.getInstance(), AppConstants.WX_APP_ID);
        api.registerApp(AppConstants.WX_APP_ID);
    }

    public static synchronized WxPayManager getInstance() {
        if (instance == null) {
            instance = new WxPayManager();
        }
        return instance;
    }

    public void pay(WxPayParams params) {
        PayReq req = new PayReq();
        req.appId = params.appid;
        req.partnerId = params.partnerid;
        req.prepayId = params.prepayid;
        req.packageValue = params.packageValue;
        req.nonceStr = params.noncestr;
        req.timeStamp = params.timestamp;
        req.sign = params.sign;
        api.sendReq(req);
    }
}
