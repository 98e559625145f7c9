/*
 * Every lookup goes through the application instance that KDLApplication stores in its onCreate,
 * so these helpers work only once that has run. Colors and drawables go through ContextCompat,
 * which picks the right call for the platform version; the rest read Resources directly.
 */
package app.kdl.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.zenrevio.android.KDLApplication;

/**
 * Reads resources through the application, for code that has no context at hand.
 */
public class ResourceUtils {

    private static Resources getResources() {
        return KDLApplication.getInstance().getResources();
    }

    public static String getString(int id) {
        return getResources().getString(id);
    }

    /**
     * args fill the placeholders of the string resource, as in String.format.
     */
    public static String getFormattedString(int id, Object... args) {
        return getResources().getString(id, args);
    }

    /**
     * Loads the whole array on each call and then indexes it; an index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getStringArrayItem(int arrayId, int index) {
        return getResources().getStringArray(arrayId)[index];
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(KDLApplication.getInstance(), id);
    }

    public static int getDimensionPixelSize(int id) {
        return getResources().getDimensionPixelSize(id);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(KDLApplication.getInstance(), id);
    }

    public static int getInteger(int id) {
        return getResources().getInteger(id);
    }
}
