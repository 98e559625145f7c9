/*
 * Payment parameters read by Gson: app and partner ids, package value, timestamp, nonce string,
 * sign, prepay id, status and deal id.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WxPayParams {

    @Expose
    @SerializedName("appid")
    public String appid;

    @Expose
    @SerializedName("partnerid")
    public String partnerid;

    /**
     * Java does not allow package as a field name, so the JSON key package maps to packageValue.
     */
    @Expose
    @SerializedName("package")
    public String packageValue;

    @Expose
    @SerializedName("timestamp")
    public String timestamp;

    @Expose
    @SerializedName("noncestr")
    public String noncestr;

    @Expose
    @SerializedName("sign")
    public String sign;

    @Expose
    @SerializedName("prepayid")
    public String prepayid;

    /**
     * 状态
     */
    @Expose
    @SerializedName("status")
    public String status;

    /**
     * 订单号
     */
    @Expose
    @SerializedName("dealId")
    public String dealId;
}
