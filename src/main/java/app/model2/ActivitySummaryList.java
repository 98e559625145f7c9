/*
 * Wraps the JSON array under key activityList; the field stays null when that key is absent.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivitySummaryList {
    @Expose
    @SerializedName("activityList")
    public List<ActivitySummary> activityList;
}
