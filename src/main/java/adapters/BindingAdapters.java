package adapters;

import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

/**
 * The static helpers the binding classes call to put a bound text or checked state on a view.
 * Both leave the view untouched when the value has not changed, so an EditText keeps its cursor
 * and a check box does not call its listener again.
 */
public class BindingAdapters {
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }
}
