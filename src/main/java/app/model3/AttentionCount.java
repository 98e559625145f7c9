/*
 * Carries two counts, one for goods and one for shops; each is 0 when its key is absent.
 */
package app.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttentionCount {
    @Expose
    @SerializedName("goodsAttentionCount")
    public int goodsAttentionCount;

    @Expose
    @SerializedName("shopAttentionCount")
    public int shopAttentionCount;
}
