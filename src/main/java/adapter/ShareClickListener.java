/*
 * Click handler that keeps a MultiTypeAdapter and one Goods item, and on click calls the adapter's
 * onEditClick with the item and the clicked view. Unlike its sibling handlers, it carries no
 * position.
 */
package adapter;

import android.view.View;

import app.model2.Goods;

final class ShareClickListener implements View.OnClickListener {
    private final MultiTypeAdapter presenter;
    private final Goods item;

    private ShareClickListener(MultiTypeAdapter presenter, Goods item) {
        this.presenter = presenter;
        this.item = item;
    }

    public static View.OnClickListener create(MultiTypeAdapter presenter,
            Goods item) {
        return new ShareClickListener(presenter, item);
    }

    @Override
    public void onClick(View view) {
        presenter.onEditClick(item, view);
    }
}
