/*
 * Wraps the PageList2 under the page key; three mappers cast responses to it.
 */
package app.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageResult {
    @SerializedName(value = "page")
    @Expose
    public PageList2 page;
}
