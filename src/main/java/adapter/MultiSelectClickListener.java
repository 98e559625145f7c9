/*
 * Checkbox click handler that stores one Goods item and passes it, with the clicked view, to
 * MultiSelectAdapter.onItemToggled, which casts that view to a CheckBox and reads its new state.
 */
package adapter;

import android.view.View;

import app.model2.Goods;

final class MultiSelectClickListener implements View.OnClickListener {
    private final MultiSelectAdapter presenter;
    private final Goods item;

    private MultiSelectClickListener(MultiSelectAdapter presenter,
            Goods item) {
        this.presenter = presenter;
        this.item = item;
    }

    public static View.OnClickListener create(MultiSelectAdapter presenter,
            Goods item) {
        return new MultiSelectClickListener(presenter, item);
    }

    @Override
    public void onClick(View view) {
        presenter.onItemToggled(item, view);
    }
}
