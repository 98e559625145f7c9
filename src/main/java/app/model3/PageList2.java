/*
 * Holds OrderInfo entries under the list key; the list stays null when the JSON lacks it.
 */
package app.model3;

import app.model2.OrderInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageList2 {
    @SerializedName(value = "list")
    @Expose
    public List<OrderInfo> list;
}
