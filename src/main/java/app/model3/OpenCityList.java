/*
 * Wraps the openCitys array of Area objects; null when the key is missing.
 */
package app.model3;

import app.model2.Area;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OpenCityList {
    // 全部开通城市列表
    @Expose
    @SerializedName("openCitys")
    public List<Area> openCitys;
}
