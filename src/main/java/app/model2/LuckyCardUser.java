/*
 * Lucky card read by Gson: the minimum spend it needs, its money amount and its id.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LuckyCardUser {

    /**
     * 可使用最小金额
     */
    @Expose
    @SerializedName("minPrice")
    public double minPrice;

    /**
     * 幸运卡金额
     */
    @Expose
    @SerializedName("money")
    public double money;

    /**
     * 幸运卡Id
     */
    @Expose
    @SerializedName("id")
    public int id;
}
