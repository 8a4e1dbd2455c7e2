/*
 * Abstract binding base with no observable slots. It stores five views handed in by a subclass and
 * exposes them as public final fields for callers to wire up.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonGridBindingBase extends ViewDataBinding {

    /**
     * Fields are declared in a different order from the constructor parameters. Assignment goes by
     * name, not by position.
     */
    public final View backupLoad;
    public final View accountDivider;
    public final View syncLeaderboard;
    public final View syncAchievements;
    public final View backupSave;

    public ButtonGridBindingBase(
        View view,
        View accountDivider,
        View syncAchievements,
        View backupSave,
        View syncLeaderboard,
        View backupLoad
    ) {
        // No observable slots. The five views arrive already resolved, in order from accountDivider
        // to backupLoad.
        super( null, view, 0 );
        this.accountDivider = accountDivider;
        this.syncAchievements = syncAchievements;
        this.backupSave = backupSave;
        this.syncLeaderboard = syncLeaderboard;
        this.backupLoad = backupLoad;
    }

}
