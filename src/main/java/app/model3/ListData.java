/*
 * Holds GiftActivity entries under list; GiftListMapper and ListDataMapper both cast responses to
 * this type.
 */
package app.model3;

import app.model2.GiftActivity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListData {
    @SerializedName(value = "list")
    @Expose
    public List<GiftActivity> list;
}
