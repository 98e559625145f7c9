/*
 * User comment read by Gson: the user, the text and the time, with the text coming from the JSON
 * key comment.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Comment {
    /**
     * 用户
     */
    @Expose
    @SerializedName("user")
    public User user;

    /**
     * 评论
     */
    @Expose
    @SerializedName("comment")
    public String content;

    /**
     * 评论时间
     */
    @Expose
    @SerializedName("date")
    public String date;
}
