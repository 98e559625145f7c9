/*
 * Date helpers: parse and format timestamps with fixed patterns in the China locale, and render a
 * count of seconds as a days, hours, minutes and seconds string through string resources. Each
 * call builds its own SimpleDateFormat, so no formatter instance is shared between calls or
 * threads.
 */
package app.kdl.util;

import com.zenrevio.android.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 提供日期处理公共类集合
 */
public class DateUtils {
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_MINUTE_FORMAT = "yyyy-MM-dd HH:mm";

    /**
     * Returns null instead of throwing when the text does not match the full date-time pattern, so
     * callers must check the result for null.
     */
    public static Date parse(String source) {
        Date date;
        SimpleDateFormat format = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.CHINA);
        try {
            date = format.parse(source);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        return date;
    }

    public static String formatDateTime(Date date) {
        return formatDate(date, DATE_TIME_FORMAT);
    }

    public static String formatMinute(Date date) {
        return formatDate(date, DATE_MINUTE_FORMAT);
    }

    public static String formatDate(Date date, String pattern) {
        // A null date fails fast with IllegalArgumentException before the formatter is touched.
        if (null == date) throw new IllegalArgumentException("Date NullPoint");

        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        return format.format(date);
    }

    /**
     * Splits the seconds by successive remainders; e.g. 90061 gives 1 day, 1 hour, 1 minute and 1
     * second.
     */
    public static String formatDuration(int duration) {
        long day = duration / (24 * 60 * 60);
        long hour = (duration - day * 24 * 60 * 60) / (3600);
        long minute = (duration - day * 24 * 60 * 60 - hour * 3600) / (60);
        long second = (duration - day * 24 * 60 * 60 - hour * 3600 - minute * 60);

        // Values below 10 get a leading zero, so 5 becomes 05; larger values are used as they are.
        String dayStr = day < 10 ? "0" + day : "" + day;
        String hourStr = hour < 10 ? "0" + hour : "" + hour;
        String minuteStr = minute < 10 ? "0" + minute : "" + minute;
        String secondStr = second < 10 ? "0" + second : "" + second;

        // With no whole day, the shorter string resource without a day field is used; otherwise
        // all four fields are filled.
        if (day == 0) {
            return ResourceUtils.getFormattedString(R.string.goods_cuxiao_time_no_day, hourStr, minuteStr, secondStr);
        } else {
            return ResourceUtils.getFormattedString(R.string.goods_cuxiao_time, dayStr, hourStr, minuteStr, secondStr);
        }

    }
}
