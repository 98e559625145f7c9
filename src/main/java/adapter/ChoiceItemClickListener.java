/*
 * Click listener for a row's CheckBox that keeps the row position given at creation and reports it
 * with the clicked view to toggleChecked. The position is captured at bind time, so it is only as
 * current as the last rebind.
 */
package adapter;

import android.view.View;

final class ChoiceItemClickListener implements View.OnClickListener {

    private final MultiChoiceAdapter adapter;
    private final int position;

    private ChoiceItemClickListener(MultiChoiceAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(MultiChoiceAdapter adapter, int position){
        return newInstance(adapter, position);
    }

    private static View.OnClickListener newInstance(MultiChoiceAdapter adapter, int position){
        return new ChoiceItemClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        this.adapter.toggleChecked(this.position, view);
    }
}
