/*
 * Payment option read by Gson, with an identifier under key sn, a display name, a logo and a
 * description.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentPlugin {

    /**
     * Four plugin identifier strings. They are static, so Gson does not serialize them.
     */
    public static final String WEIXIN_PLUGIN = "weixinPaymentPlugin";
    public static final String PAY99BILL_PLUGIN = "pay99billPaymentPlugin";
    public static final String BUSINESS_BAIL_PLUGIN = "businessBailPaymentPlugin";
    public static final String ALIPAY_PLUGIN = "alipayPaymentPlugin";

    /**
     * Id
     */
    @Expose
    @SerializedName("sn")
    public String sn;

    /**
     * 支付名称
     */
    @Expose
    @SerializedName("name")
    public String name;

    /**
     * Logo图片
     */
    @Expose
    @SerializedName("logo")
    public String logo;

    /**
     * 支付说明
     */
    @Expose
    @SerializedName("title")
    public String title;
}
