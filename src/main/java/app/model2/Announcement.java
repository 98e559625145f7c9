/*
 * Gson-mapped announcement with an id, title, date and content.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Announcement {
    @Expose
    @SerializedName("id")
    public long noticeId;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("createDate")
    public String createDate;

    @Expose
    @SerializedName("content")
    public String content;

    /**
     * orderCount is filled from the key "orders" as an int, so a fractional JSON number fails to
     * parse.
     */
    @Expose
    @SerializedName("orders")
    public int orderCount;
}
