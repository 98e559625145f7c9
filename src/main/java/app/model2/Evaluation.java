/*
 * Gson data holder for one evaluation tied to an activity: the author's id, name and icon, the
 * text and a status string.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Evaluation {
    @Expose
    @SerializedName("evaluateId")
    public int evaluateId;

    @Expose
    @SerializedName("activityId")
    public int activityId;

    @Expose
    @SerializedName("username")
    public String username;

    @Expose
    @SerializedName("userIcon")
    public String userIcon;

    @Expose
    @SerializedName("content")
    public String content;

    @Expose
    @SerializedName("status")
    public String status;

    /**
     * Kept as a raw String, unlike BusinessBill's SerializedDate, so no date parsing happens here.
     */
    @Expose
    @SerializedName("createDate")
    public String createDate;

    @Expose
    @SerializedName("userId")
    public long userId;
}
