package android.databinding;

import android.view.View;

/**
 * Resolves color resources for the binding classes that set text colors.
 */
public class DynamicUtil {
    public static int getColorFromResource(View root, int resourceId) {
        return ViewDataBinding.getColorFromResource(root, resourceId);
    }
}
