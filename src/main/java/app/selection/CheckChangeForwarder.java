/*
 * Check-change handler bound to one row position; each change passes that position, the button and
 * the new state to SelectableAdapter.onItemCheckedChanged.
 */
package app.selection;

import android.widget.CompoundButton;

final class CheckChangeForwarder implements CompoundButton.OnCheckedChangeListener {

    private final SelectableAdapter adapter;
    /**
     * The adapter position at bind time; it is not updated if items move, so each bind sets a
     * fresh forwarder.
     */
    private final int position;

    private CheckChangeForwarder(SelectableAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static CompoundButton.OnCheckedChangeListener create(SelectableAdapter adapter, int position) {
        return new CheckChangeForwarder(adapter, position);
    }

    private static CompoundButton.OnCheckedChangeListener newInstance(SelectableAdapter adapter, int position) {
        return new CheckChangeForwarder(adapter, position);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.adapter.onItemCheckedChanged(this.position, buttonView, isChecked);
    }
}
