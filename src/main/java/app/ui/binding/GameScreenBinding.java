/*
 * Binding for an account screen with loading indicators, achievement and leaderboard sync rows,
 * and backup save and restore rows. It resolves twenty views through viewIndexById, checks their
 * types by cast, and keeps five of them through the base class. It binds no data: executeBindings
 * only clears the single pending bit set at construction.
 */
package app.ui.binding;

import com.velnetra.ttsid.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mikepenz.iconics.view.IconicsImageView;

public final class GameScreenBinding extends ButtonGridBindingBase {

    /**
     * Index 0 is left for the RelativeLayout root cast in the private constructor. Each id here
     * takes one of the slots 1 to 19.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put( R.id.account_loading, 1 );
        viewIndexById.put( R.id.account_content, 2 );
        viewIndexById.put( R.id.account_row_achievements, 3 );
        viewIndexById.put( R.id.sync_achievements, 4 );
        viewIndexById.put( R.id.account_row_leaderboard, 5 );
        viewIndexById.put( R.id.sync_leaderboard, 6 );
        viewIndexById.put( R.id.account_divider, 7 );
        viewIndexById.put( R.id.account_header_loading, 8 );
        viewIndexById.put( R.id.account_header, 9 );
        viewIndexById.put( R.id.backup_info, 10 );
        viewIndexById.put( R.id.account_backup_label, 11 );
        viewIndexById.put( R.id.account_row_backup, 12 );
        viewIndexById.put( R.id.progress_backup, 13 );
        viewIndexById.put( R.id.icon_backup, 14 );
        viewIndexById.put( R.id.backup_save, 15 );
        viewIndexById.put( R.id.account_row_restore, 16 );
        viewIndexById.put( R.id.progress_restore, 17 );
        viewIndexById.put( R.id.icon_restore, 18 );
        viewIndexById.put( R.id.backup_load, 19 );
    }
    /**
     * The field initializer runs before the private constructor's body, which then replaces -1
     * with 1. Both values count as pending.
     */
    public long dirtyFlags = -1;

    public GameScreenBinding( View view ) {
        // Building the array inside the this(...) call lets it exist before super runs, which Java
        // requires to come first.
        this( view, mapBindings( view, 20, viewIndexById ) );
    }

    private GameScreenBinding( View view, Object[] bindings ) {
        // accountDivider to backupLoad take slots 7, 4, 15, 6 and 19. With the fourteen casts
        // below, every slot from 1 to 19 is used once.
        super(
            view,
            (View) bindings[7],
            (View) bindings[4],
            (View) bindings[15],
            (View) bindings[6],
            (View) bindings[19]
        );
        // type checks on the views that have no field of their own
        ConstraintLayout accountHeader = (ConstraintLayout) bindings[9];
        IconicsImageView iconBackup = (IconicsImageView) bindings[14];
        IconicsImageView iconRestore = (IconicsImageView) bindings[18];
        LinearLayout rowAchievements = (LinearLayout) bindings[3];
        LinearLayout rowBackup = (LinearLayout) bindings[12];
        LinearLayout rowLeaderboard = (LinearLayout) bindings[5];
        LinearLayout rowRestore = (LinearLayout) bindings[16];
        ProgressBar progressBackup = (ProgressBar) bindings[13];
        ProgressBar progressRestore = (ProgressBar) bindings[17];
        CircularProgressIndicator accountLoading = (CircularProgressIndicator) bindings[1];
        CircularProgressIndicator accountHeaderLoading = (CircularProgressIndicator) bindings[8];
        ConstraintLayout accountContent = (ConstraintLayout) bindings[2];
        TextView accountBackupLabel = (TextView) bindings[11];
        TextView backupInfo = (TextView) bindings[10];
        ( (RelativeLayout) bindings[0] ).setTag( null );
        setRootTag( view );
        // Bit 1 keeps hasPendingBindings true until the first executeBindings clears it.
        // requestRebind schedules that pass.
        synchronized ( this ) {dirtyFlags = 1;}
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        // With no variables or observables, binding consists only of clearing the flag.
        synchronized ( this ) {dirtyFlags = 0;}
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized ( this ) {return dirtyFlags != 0;}
    }
    /**
     * Accepts any variable id as handled while storing nothing.
     */
    @Override
    public final boolean setVariable( int variableId, Object object ) { return true; }
    @Override
    public final boolean onFieldChange( int localFieldId, int fieldId, Object object ) { return false; }

}
