/*
 * RecyclerView adapter base whose rows come from an ObservableArrayList. The constructor registers
 * an AdapterObserver on that list, so editing items notifies the adapter without explicit notify
 * calls. release detaches the observer before clearing, so its final clear notifies nothing.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ObservableArrayList;

public abstract class BaseListAdapter extends RecyclerView.Adapter {
    public final AdapterObserver observer;
    public final ObservableArrayList items;

    public BaseListAdapter() {
        this.items = new ObservableArrayList();
        this.observer = new AdapterObserver(this);
        this.items.addOnListChangedCallback(this.observer);
    }

    public final void clearItems() {
        ObservableArrayList list = this.items;
        // An empty list is left untouched, so no change event is sent.
        if (list.size() > 0) {
            list.clear();
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position is used as the id, so ids follow positions rather than items when the list
        // changes.
        return position;
    }

    public final void release() {
        ObservableArrayList list = this.items;
        list.removeOnListChangedCallback(this.observer);
        list.clear();
    }
}
