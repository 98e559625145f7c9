/*
 * Holds a specialty display id and a string read from key tjrxx into recommenderInfo.
 */
package app.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpecialtyDisplayInfo {
    @Expose
    @SerializedName("specialtyDisplayId")
    public int specialtyDisplayId;

    @Expose
    @SerializedName("tjrxx")
    public String recommenderInfo;
}
