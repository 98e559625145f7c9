package app.kdl.util;

import java.util.Locale;

public class StringUtils {

    /**
     * Metres under 1000 as whole metres ("350m"), farther as kilometres with one decimal ("1.2km").
     */
    public static String formatDistance(float meters) {
        if (meters < 1000) {
            return String.format(Locale.US, "%dm", (int) meters);
        }
        return String.format(Locale.US, "%.1fkm", meters / 1000f);
    }

    /**
     * Length in single-width units: an ASCII character counts 1, any other (e.g. Chinese) counts 2.
     */
    public static int getCharLength(String s) {
        int length = 0;
        for (int i = 0; i < s.length(); i++) {
            length += s.charAt(i) < 0x80 ? 1 : 2;
        }
        return length;
    }
}
