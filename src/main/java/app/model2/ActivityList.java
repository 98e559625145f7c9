/*
 * Gson wrapper whose activities field is filled from the JSON array under "list".
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 店铺活动列表
 */
public class ActivityList {
    @Expose
    @SerializedName("list")
    public List<Activity2> activities;
}
