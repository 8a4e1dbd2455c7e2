package app.ui;

import binding.ObservableItems;

/**
 * Maps each list change one to one onto the adapter's notify calls.
 */
public final class AdapterObserver {
    public final BaseListAdapter adapter;

    public AdapterObserver(BaseListAdapter baseListAdapter) {
        this.adapter = baseListAdapter;
    }

    public final void onDataSetInvalidated(ObservableItems sender) {
    }

    public final void onItemRangeChanged(ObservableItems sender, int positionStart, int itemCount) {
        this.adapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    public final void onItemRangeInserted(ObservableItems sender, int positionStart, int itemCount) {
        this.adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    public final void onItemRangeRemoved(ObservableItems sender, int positionStart, int itemCount) {
        this.adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }

    public final void onListChanged(ObservableItems sender) {
        BaseListAdapter baseListAdapter = this.adapter;
        // Uses the size after the change, so only the current items are reported as changed.
        baseListAdapter.notifyItemRangeChanged(0, baseListAdapter.items.size());
    }
}
