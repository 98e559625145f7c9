/*
 * Three int counters read from startCount, nostartCount and endCount; Gson leaves any missing key
 * at 0.
 */
package app.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountStats {

    @SerializedName(value = "startCount")
    @Expose
    public int startCount;

    @SerializedName(value = "nostartCount")
    @Expose
    public int noStartCount;

    @SerializedName(value = "endCount")
    @Expose
    public int endCount;

}
