/*
 * Holds one praise count from JSON; a missing key leaves it 0.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PraiseInfo {
    @Expose
    @SerializedName("praiseCount")
    public int praiseCount;
}
