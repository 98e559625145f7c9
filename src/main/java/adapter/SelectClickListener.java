/*
 * Click handler holding only a SelectableAdapter; each click passes the clicked view to the
 * adapter's onRootClick, with no item or position attached.
 */
package adapter;

import android.view.View;

final class SelectClickListener implements View.OnClickListener {
    private final SelectableAdapter adapter;

    private SelectClickListener(SelectableAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(SelectableAdapter adapter) {
        return new SelectClickListener(adapter);
    }

    @Override
    public void onClick(View view) {
        adapter.onRootClick(view);
    }
}
