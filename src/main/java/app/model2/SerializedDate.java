/*
 * Flat Gson mapping of a serialized date: its parts arrive as separate integers alongside one long
 * time value. Nothing here combines or checks them.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Date序列化到Json后的格式
 */
public class SerializedDate {
    @Expose
    @SerializedName("date")
    public int date;

    @Expose
    @SerializedName("day")
    public int day;

    @Expose
    @SerializedName("hours")
    public int hours;

    @Expose
    @SerializedName("minutes")
    public int minutes;

    @Expose
    @SerializedName("month")
    public int month;

    @Expose
    @SerializedName("seconds")
    public int seconds;

    /**
     * The only long field, so only here can a value beyond the int range fit. A missing key leaves
     * it 0.
     */
    @Expose
    @SerializedName("time")
    public long time;

    @Expose
    @SerializedName("timezoneOffset")
    public int timezoneOffset;

    @Expose
    @SerializedName("nanos")
    public int nanos;

    @Expose
    @SerializedName("year")
    public int year;
}
