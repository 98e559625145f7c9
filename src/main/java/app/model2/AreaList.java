/*
 * Gson wrapper holding the Area entries from the JSON array "areaList".
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AreaList {
    @Expose
    @SerializedName("areaList")
    public List<Area> areaList;
}
