/*
 * Wraps a single Area under key area; null when the key is absent.
 */
package app.model3;

import app.model2.Area;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AreaWrapper {
    @Expose
    @SerializedName("area")
    public Area area;
}
