/*
 * Gson-mapped region entry whose parentId holds another area's id and whose opening flag comes
 * from the JSON key "isOpening".
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Area {
    @Expose
    @SerializedName("id")
    public long areaId;

    @Expose
    @SerializedName("parentId")
    public long parentId;

    @Expose
    @SerializedName("name")
    public String areaName;

    @Expose
    @SerializedName("isOpening")
    public boolean opening;
}
