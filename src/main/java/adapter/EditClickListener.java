/*
 * Click handler that keeps a MultiTypeAdapter, a Goods item and its position, and on click calls
 * the adapter's onRemove with them and the clicked view. The position is captured when the
 * listener is made.
 */
package adapter;

import android.view.View;

import app.model2.Goods;

final class EditClickListener implements View.OnClickListener {
    private final MultiTypeAdapter presenter;
    private final Goods item;
    private final int position;

    private EditClickListener(MultiTypeAdapter presenter, Goods item,
            int position) {
        this.presenter = presenter;
        this.item = item;
        this.position = position;
    }

    public static View.OnClickListener create(MultiTypeAdapter presenter,
            Goods item, int position) {
        return new EditClickListener(presenter, item, position);
    }

    @Override
    public void onClick(View view) {
        presenter.onRemove(item, position, view);
    }
}
