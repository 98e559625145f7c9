package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped push counters: pushes used this month and today, their maximums, and the free and
 * buyable pushes that remain, each an int from its own key. Note that the key "curMonPushMaxCount"
 * abbreviates the month differently from "curMonthPushCount".
 */
public class PushQuota {
    /**
     * 当前月已推送数量
     */
    @Expose
    @SerializedName("curMonthPushCount")
    public int curMonthPushCount;

    /**
     * 当前已推送数量
     */
    @Expose
    @SerializedName("curDayPushCount")
    public int curDayPushCount;

    /**
     * 最大月推送数量
     */
    @Expose
    @SerializedName("curMonPushMaxCount")
    public int curMonPushMaxCount;

    /**
     * 当前已购买的可推送数量
     */
    @Expose
    @SerializedName("curDayPushMaxCount")
    public int curDayPushMaxCount;

    /**
     * 还可以设置为免费的推送数量
     */
    @Expose
    @SerializedName("leftFreePushCount")
    public int leftFreePushCount;

    /**
     * 还可以购买的推送数量
     */
    @Expose
    @SerializedName("leftBuyPushCount")
    public int leftBuyPushCount;

    /**
     * freeCount is read as an int from "freeCount" and stays 0 when the key is absent.
     */
    @Expose
    @SerializedName("freeCount")
    public int freeCount;
}
