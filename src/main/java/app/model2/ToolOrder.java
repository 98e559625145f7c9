/*
 * Gson-mapped tool order with its number, count, total price and status. isPaid counts both paid
 * and commented orders as paid.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ToolOrder {
    /**
     * These constants are static but not transient; Gson's default settings skip static fields
     * anyway.
     */
    public static final String STATUS_PRE_PAY = "pePay";
    public static final String STATUS_CANCEL = "cancel";
    public static final String STATUS_PAID = "paid";
    public static final String STATUS_FAILED = "failed";
    public static final String STATUS_HAS_COMMENT = "hasCom";

    @Expose
    @SerializedName("toolOrderSn") // 工具号码
    public String toolOrderSn;

    @Expose
    @SerializedName("number")
    public int number;

    @Expose
    @SerializedName("totalPrice")
    public double totalPrice;

    @Expose
    @SerializedName("status")
    public String status;

    public boolean isPaid() {
        // equals is called on the constants, so a null or unknown status gives false.
        return STATUS_PAID.equals(status) || STATUS_HAS_COMMENT.equals(status);
    }
}
