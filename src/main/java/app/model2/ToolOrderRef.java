/*
 * Gson wrapper carrying only the int toolOrderId.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ToolOrderRef {
    @Expose
    @SerializedName("toolOrderId")
    public int toolOrderId;
}
