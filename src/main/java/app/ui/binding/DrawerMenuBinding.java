package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikepenz.iconics.view.IconicsImageView;

public final class DrawerMenuBinding extends CardBindingBase {

    /**
     * Each key maps to a distinct slot from 1 to 14. Slot 0 is not assigned here.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put( 2131362577, 1 );
        viewIndexById.put( 2131362581, 2 );
        viewIndexById.put( 2131362582, 3 );
        viewIndexById.put( 2131362583, 4 );
        viewIndexById.put( 2131362584, 5 );
        viewIndexById.put( 2131362585, 6 );
        viewIndexById.put( 2131362180, 7 );
        viewIndexById.put( 2131362586, 8 );
        viewIndexById.put( 2131362587, 9 );
        viewIndexById.put( 2131362588, 10 );
        viewIndexById.put( 2131362578, 11 );
        viewIndexById.put( 2131362579, 12 );
        viewIndexById.put( 2131362580, 13 );
        viewIndexById.put( 2131362176, 14 );
    }
    /**
     * Starts at 0 and no constructor sets it, so hasPendingBindings stays false until something
     * writes a bit.
     */
    public long dirtyFlags;

    public DrawerMenuBinding( View view, ConstraintLayout layout, IconicsImageView startIcon, IconicsImageView endIcon, TextView labelView ) {
        super( view, layout, startIcon, endIcon, labelView );
    }

    @Override
    public final void executeBindings() {
        // No variables are bound, so a rebind only clears the pending bits.
        synchronized ( this ) {dirtyFlags = 0;}
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized ( this ) {return dirtyFlags != 0;}
    }
    @Override
    public final boolean setVariable( int i, Object object ) { return true; }
    @Override
    public final boolean onFieldChange( int id, int f, Object list ) { return false; }

}
