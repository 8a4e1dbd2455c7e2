package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import binding.CallbackList;
import binding.ListChangeCallbacks;
import binding.ObservableItemList;

public abstract class BaseListAdapter extends RecyclerView.Adapter {
    public final AdapterObserver observer;
    public final ObservableItemList items;

    public BaseListAdapter() {
        ObservableItemList list = new ObservableItemList();
        list.listeners = new ListChangeCallbacks(ListChangeCallbacks.notifier);
        this.items = list;
        this.observer = new AdapterObserver(this);
        // Registered at construction, so every later change to items is forwarded to the
        // RecyclerView.
        this.items.listeners.add(this.observer);
    }

    public final void clearItems() {
        ObservableItemList list = this.items;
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
        // Ids equal positions, so an item's id changes whenever items before it are inserted or
        // removed.
        return position;
    }

    public final void release() {
        ObservableItemList list = this.items;
        CallbackList callbacks = list.listeners;
        if (callbacks != null) {
            // The observer is detached before the final clear, so that clear sends no
            // notifications to the adapter.
            callbacks.remove(this.observer);
        }
        list.clear();
    }
}
