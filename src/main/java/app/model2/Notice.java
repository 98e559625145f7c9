/*
 * Gson-mapped notice: content text plus a boolean read from the JSON key "flag".
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notice {
    @Expose
    @SerializedName("content")
    public String content;

    @Expose
    @SerializedName("flag")
    public boolean flag;
}
