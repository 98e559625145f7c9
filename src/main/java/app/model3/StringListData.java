/*
 * Holds plain strings under the list key; Gson leaves the field null if that key is absent.
 */
package app.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StringListData {
    @SerializedName(value = "list")
    @Expose
    public List<String> list;
}
