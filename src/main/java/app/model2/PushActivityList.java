/*
 * Wraps the activityDatas array of PushActivity items; null when the key is absent.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PushActivityList {
    @Expose
    @SerializedName("activityDatas")
    public List<PushActivity> activityDatas;
}
