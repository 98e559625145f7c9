/*
 * Click handler bound to one area; each click passes that area and the clicked view to
 * ItemAdapter.onItemClicked.
 */
package app.adapters;

import android.view.View;

import app.model2.Area;

final class ItemClickForwarder implements View.OnClickListener {

    private final ItemAdapter adapter;
    private final Area area;

    private ItemClickForwarder(ItemAdapter adapter, Area area) {
        this.adapter = adapter;
        this.area = area;
    }

    /**
     * Returns a new forwarder fixed to this area, so a rebound row needs a new one.
     */
    public static View.OnClickListener create(ItemAdapter adapter, Area area) {
        return new ItemClickForwarder(adapter, area);
    }

    private static View.OnClickListener newInstance(ItemAdapter adapter, Area area) {
        return new ItemClickForwarder(adapter, area);
    }

    @Override
    public void onClick(View view) {
        this.adapter.onItemClicked(this.area, view);
    }
}
