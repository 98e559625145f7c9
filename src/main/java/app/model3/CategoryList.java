/*
 * Wraps the category array, parsing each element as a Brand object.
 */
package app.model3;

import app.model2.Brand;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryList {
    @Expose
    @SerializedName("category")
    public List<Brand> category;
}
