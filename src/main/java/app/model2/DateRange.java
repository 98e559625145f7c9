/*
 * Gson-mapped pair of begin and end date strings, kept as unparsed text.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DateRange {
    @Expose
    @SerializedName("beginDate")
    public String beginDate;

    @Expose
    @SerializedName("endDate")
    public String endDate;
}
