/*
 * Generic response envelope that Gson fills from the status, errorCode, errorMsg and data keys,
 * with data typed by T.
 */
package adapters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {

    /**
     * If the JSON has no status key, status stays 0 and so reads as STATUS_FAILURE.
     */
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_FAILURE = 0;

    @SerializedName(value = "status")
    @Expose
    public int status;

    @SerializedName(value = "errorCode")
    @Expose
    public int errorCode;

    @SerializedName(value = "errorMsg")
    @Expose
    public String errorMsg;

    @SerializedName(value = "data")
    @Expose
    public T data;

}
