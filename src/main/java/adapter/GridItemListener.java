/*
 * Passes image clicks from an ImageGridAdapter to the owning SalesAdapter, whose onItemSelected
 * forwards the image id to the select listener when one is set.
 */
package adapter;

final class GridItemListener implements ImageGridAdapter.ImageClickListener {
    private final SalesAdapter adapter;

    private GridItemListener(SalesAdapter adapter) {
        this.adapter = adapter;
    }

    public static ImageGridAdapter.ImageClickListener create(SalesAdapter adapter) {
        return new GridItemListener(adapter);
    }

    @Override
    public void onImageIdClicked(long imageId) {
        adapter.onItemSelected(imageId);
    }
}
