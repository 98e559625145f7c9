/*
 * Ties one Activity2 to a View click listener for MultiChoiceAdapter rows, and a click forwards
 * that activity and the clicked view to onActionClick. The activity is fixed when the listener is
 * made, so each bind creates a fresh one.
 */
package adapter;

import android.view.View;

import app.model2.Activity2;

final class ChoiceInfoClickListener implements View.OnClickListener {

    private final MultiChoiceAdapter adapter;
    private final Activity2 info;

    private ChoiceInfoClickListener(MultiChoiceAdapter adapter, Activity2 info){
        this.adapter = adapter;
        this.info = info;
    }

    public static View.OnClickListener create(MultiChoiceAdapter adapter, Activity2 info){
        return newInstance(adapter, info);
    }

    private static View.OnClickListener newInstance(MultiChoiceAdapter adapter, Activity2 info){
        return new ChoiceInfoClickListener(adapter, info);
    }

    @Override
    public void onClick(View view) {
        this.adapter.onActionClick(this.info, view);
    }
}
