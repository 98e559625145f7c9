/*
 * Wraps the shopCartItems array, parsing each element as a ShopCart.
 */
package app.model3;

import app.model2.ShopCart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopCartList {
    @Expose
    @SerializedName("shopCartItems")
    public List<ShopCart> shopCartItems;
}
