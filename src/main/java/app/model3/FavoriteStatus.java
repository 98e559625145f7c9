/*
 * A single favorite flag; a missing isFavorite key reads as false.
 */
package app.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavoriteStatus {
    @Expose
    @SerializedName("isFavorite")
    public boolean isFavorite;
}
