/*
 * Pairs a specialtyDisplay object, parsed as a ShopDecoration, with a specialtyContentList whose
 * elements are parsed as OrderItem2.
 */
package app.model3;

import app.model2.OrderItem2;
import app.model2.ShopDecoration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpecialtyInfo {
    @Expose
    @SerializedName("specialtyDisplay")
    public ShopDecoration specialtyDisplay;

    @Expose
    @SerializedName("specialtyContentList")
    public List<OrderItem2> specialtyContentList;
}
