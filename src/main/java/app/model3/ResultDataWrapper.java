package app.model3;

import app.model2.WxPayParams;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unwraps "resultData", which is null when the key is missing.
 */
public class ResultDataWrapper {
    @Expose
    @SerializedName("resultData")
    public WxPayParams resultData;
}
