/*
 * Click handler holding a MultiTypeAdapter, a Goods item and its position from the time it was
 * created; on click it passes these and the clicked view to the adapter's onDelete. The position
 * is fixed at creation, so it matches the list only until the list changes.
 */
package adapter;

import android.view.View;

import app.model2.Goods;

final class DeleteClickListener implements View.OnClickListener {
    private final MultiTypeAdapter presenter;
    private final Goods item;
    private final int position;

    private DeleteClickListener(MultiTypeAdapter presenter, Goods item,
            int position) {
        this.presenter = presenter;
        this.item = item;
        this.position = position;
    }

    public static View.OnClickListener create(MultiTypeAdapter presenter,
            Goods item, int position) {
        return new DeleteClickListener(presenter, item, position);
    }

    @Override
    public void onClick(View view) {
        presenter.onDelete(item, position, view);
    }
}
