/*
 * Gson-mapped conversation entry holding a user id and userType, the title and creation date of a
 * related activity and of a local info item, and the rongYunKey and currentRyToken strings.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 对话
 */
public class ChatSession {
    @Expose
    @SerializedName("userId")
    public long userId;

    @Expose
    @SerializedName("userType")
    public String userType;

    @Expose
    @SerializedName("activityCreateDate")
    public String activityCreateDate;

    @Expose
    @SerializedName("activityTitle")
    public String activityTitle;

    @Expose
    @SerializedName("localInfoCreateDate")
    public String localInfoCreateDate;

    @Expose
    @SerializedName("localInfoTitle")
    public String localInfoTitle;

    /**
     * Both key strings are copied from JSON as they are; this class does not check or change them.
     */
    @Expose
    @SerializedName("rongYunKey")
    public String rongYunKey;

    @Expose
    @SerializedName("currentRyToken")
    public String currentRyToken;
}
