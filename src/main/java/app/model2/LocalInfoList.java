/*
 * Wrapper for the JSON list under key localInfoList.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocalInfoList {
    @Expose
    @SerializedName("localInfoList")
    public List<LocalInfo> localInfos;

}
