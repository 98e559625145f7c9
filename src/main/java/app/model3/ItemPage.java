/*
 * Holds GiftTask entries under the list key; null when the key is missing.
 */
package app.model3;

import app.model2.GiftTask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemPage {
    @SerializedName(value = "list")
    @Expose
    public List<GiftTask> list;
}
