/*
 * Area record read by Gson: the open state, stored as a string under key isOpening rather than a
 * boolean, and the area's full name.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AreaInfo {
    /**
     * 是否已开通
     */
    @Expose
    @SerializedName("isOpening")
    public String opening;

    /**
     * 地区全名
     */
    @Expose
    @SerializedName("fullName")
    public String fullName;
}
