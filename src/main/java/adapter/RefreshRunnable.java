/*
 * Deferred task that asks a SelectableAdapter to refresh one row. SelectableAdapter posts it to
 * the clicked view, so the row update runs after the click has been handled.
 */
package adapter;

final class RefreshRunnable implements Runnable {
    private final SelectableAdapter adapter;
    private final int position;

    private RefreshRunnable(SelectableAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static Runnable create(SelectableAdapter adapter, int position) {
        return new RefreshRunnable(adapter, position);
    }

    @Override
    public void run() {
        adapter.refreshItem(position);
    }
}
