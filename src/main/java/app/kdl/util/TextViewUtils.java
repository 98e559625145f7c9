package app.kdl.util;

import android.graphics.Paint;
import android.widget.TextView;

public class TextViewUtils {

    /**
     * Draws a line through the text, as for an original price next to the current one.
     */
    public static void setStrikeThrough(TextView textView) {
        textView.getPaint().setFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
