/*
 * Wraps the deliveryCorps array, parsing each element as a NamedItem; null when absent.
 */
package app.model3;

import app.model2.NamedItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliveryCorpList {
    @Expose
    @SerializedName("deliveryCorps")
    public List<NamedItem> deliveryCorps;
}
