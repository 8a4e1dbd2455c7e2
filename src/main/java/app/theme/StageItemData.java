/*
 * Carries one stage-list row: fixed identity fields given at construction, plus the mutable fold
 * flag, the owning fragment and the sub-item list that are filled in afterwards.
 */
package app.theme;

import androidx.databinding.BaseObservable;

import com.velnetra.ttsid.stage.StageItemViewModel;

import java.util.ArrayList;

/**
 * One row of the stage list: view type 0 is a stage group card (title and colour of the group,
 * its three collections), any other type the blank row that ends the list. folded is the
 * group's stored fold flag: true hides the collections.
 */
public final class StageItemData extends BaseObservable {
    public final int viewType;
    public final int accentColor;
    /**
     * May be null. SaveFoldFlagCoroutine skips saving when it is, so such a row's fold state is
     * not kept.
     */
    public final String key;
    public final String title;
    /**
     * The only mutable scalar field, so a fold toggle updates this same object rather than
     * replacing the row.
     */
    public boolean folded;
    /**
     * Set after construction. It stays null until the list assigns it.
     */
    public StageListFragment fragment;
    /**
     * The reference is final but the list is not, so callers add the group's sub items after
     * construction.
     */
    public final ArrayList<StageItemViewModel.StageSubItem> subItems = new ArrayList<>();

    public StageItemData(int viewType, int accentColor, String key, String title) {
        this.viewType = viewType;
        this.accentColor = accentColor;
        this.key = key;
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }
}
