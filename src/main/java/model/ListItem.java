/*
 * Backs one data-bound list row: the final fields fix what the row is, while the three observable
 * fields let its colours and strike-through change in place without a new item.
 */
package model;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

/**
 * One row of the clue lists: type 0 is a header, type 1 a clue. strikeThrough marks a solved clue.
 */
public final class ListItem extends BaseObservable {
    public final String groupId;
    public final int type;
    public final String label;
    public final String title;
    public final ObservableInt textColor = new ObservableInt();
    public final ObservableInt backgroundColor = new ObservableInt();
    public final ObservableBoolean strikeThrough = new ObservableBoolean();

    /**
     * Note the argument order: title comes before label, the reverse of the field order.
     */
    public ListItem(String groupId, int type, String title, String label) {
        this.groupId = groupId;
        this.type = type;
        this.label = label;
        this.title = title;
    }
}
