/*
 * Forwards change events from an ObservableList to a BaseListAdapter, so the RecyclerView rebinds
 * only the affected rows where it can. Inserts, removals and in-place changes map to the matching
 * range notifications, while moves and changes of unknown extent fall back to a full refresh.
 */
package app.ui;

import androidx.databinding.ObservableList;

public final class AdapterObserver extends ObservableList.OnListChangedCallback<ObservableList> {
    public final BaseListAdapter adapter;

    public AdapterObserver(BaseListAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Empty: nothing is notified from here.
     */
    public final void onDataSetInvalidated(ObservableList sender) {
    }

    @Override
    public final void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
        // A moved block can hold more than one item, and notifyItemMoved covers a single item, so
        // the whole list is refreshed instead.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
        this.adapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public final void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
        this.adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public final void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
        this.adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    public final void onChanged(ObservableList sender) {
        // A change of unknown extent: the list may have grown or shrunk, so every row is rebound.
        this.adapter.notifyDataSetChanged();
    }
}
