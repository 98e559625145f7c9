package app.kdl.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels, filled once by init at application start, and dp conversion.
 */
public class DisplayUtils {
    public static int screenWidth;
    public static int screenHeight;
    private static float density = 1f;

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
    }

    public static int dpToPx(float dp) {
        return (int) (dp * density + 0.5f);
    }
}
