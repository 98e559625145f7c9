/*
 * Wraps the recommendList array of KeeperInfo objects; null if the key is absent.
 */
package app.model3;

import app.model2.KeeperInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendList {
    @Expose
    @SerializedName("recommendList")
    public List<KeeperInfo> recommendList;
}
