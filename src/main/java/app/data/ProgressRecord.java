/*
 * Room entity for one pack's progress, with an in-memory list of completed puzzle numbers. The
 * list is parsed from complete_ids on demand, and after each change store writes it back as JSON
 * along with the count.
 */
package app.data;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.speech.JsonUtils;

import java.util.ArrayList;

/**
 * The package row of a pack (id = its prefix, e.g. "e1_"): the numbers of its completed puzzles
 * as JSON in complete_ids, and their count in total_complete. completeIdList mirrors complete_ids
 * once restoreLists() has run; add and remove keep the two and the count in step.
 */
@Entity(tableName = "package")
public final class ProgressRecord {
    @PrimaryKey
    @NonNull
    private String id;
    @ColumnInfo(name = "total_complete")
    private int totalComplete;
    @ColumnInfo(name = "complete_ids")
    private String completeIds;

    /**
     * Not a column, so it is empty after a load. restoreLists must run before add or remove,
     * because store rebuilds complete_ids from this list alone and would drop the saved numbers.
     */
    public transient ArrayList<Integer> completeIdList = new ArrayList<>();

    public ProgressRecord(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    public final String getId() {
        return id;
    }

    public final int getTotalComplete() {
        return totalComplete;
    }

    public final void setTotalComplete(int totalComplete) {
        this.totalComplete = totalComplete;
    }

    public final String getCompleteIds() {
        return completeIds;
    }

    public final void setCompleteIds(String completeIds) {
        this.completeIds = completeIds;
    }

    public final void restoreLists() {
        // Replaces the list wholesale with a new one parsed from the stored JSON, discarding any
        // in-memory change not yet written.
        completeIdList = JsonUtils.parseList(completeIds);
    }

    public final void add(Integer number) {
        // Duplicates are ignored, so adding 3 twice leaves one entry and a count of 1.
        if (!completeIdList.contains(number)) {
            completeIdList.add(number);
            store();
        }
    }

    public final void remove(Integer number) {
        // An Integer argument selects List.remove(Object), so 5 removes the value 5, not the
        // element at index 5. An absent value changes nothing and skips store.
        if (completeIdList.remove(number)) {
            store();
        }
    }

    private void store() {
        completeIds = JsonUtils.toJson(completeIdList);
        // The count always comes from the list size; for example, [1, 4, 7] stores a
        // total_complete of 3.
        totalComplete = completeIdList.size();
    }
}
