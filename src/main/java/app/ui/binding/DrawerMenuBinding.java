/*
 * Binding for a drawer-menu layout with no variables or observed fields. It holds a view-id to
 * index table and inherits four view fields from CardBindingBase. Its binding methods only clear
 * or report flags.
 */
package app.ui.binding;

import com.velnetra.ttsid.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikepenz.iconics.view.IconicsImageView;

public final class DrawerMenuBinding extends CardBindingBase {

    /**
     * Maps twelve letter views and two icons to indexes 1 to 14, leaving index 0 free.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put( R.id.tvLetter1, 1 );
        viewIndexById.put( R.id.tvLetter2, 2 );
        viewIndexById.put( R.id.tvLetter3, 3 );
        viewIndexById.put( R.id.tvLetter4, 4 );
        viewIndexById.put( R.id.tvLetter5, 5 );
        viewIndexById.put( R.id.tvLetter6, 6 );
        viewIndexById.put( R.id.ivMenu, 7 );
        viewIndexById.put( R.id.tvLetter7, 8 );
        viewIndexById.put( R.id.tvLetter8, 9 );
        viewIndexById.put( R.id.tvLetter9, 10 );
        viewIndexById.put( R.id.tvLetter10, 11 );
        viewIndexById.put( R.id.tvLetter11, 12 );
        viewIndexById.put( R.id.tvLetter12, 13 );
        viewIndexById.put( R.id.ivDelete, 14 );
    }
    /**
     * Starts at 0 and no method sets a bit, so hasPendingBindings returns false from construction
     * on.
     */
    public long dirtyFlags;

    public DrawerMenuBinding( View view, ConstraintLayout container, IconicsImageView ivDelete, IconicsImageView ivMenu, TextView tvLetter1 ) {
        super( view, container, ivDelete, ivMenu, tvLetter1 );
    }

    @Override
    public final void executeBindings() {
        synchronized ( this ) {dirtyFlags = 0;}
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized ( this ) {return dirtyFlags != 0;}
    }
    /**
     * Returns true for any id without storing the object, so this binding reports every variable
     * as accepted.
     */
    @Override
    public final boolean setVariable( int variableId, Object object ) { return true; }
    @Override
    public final boolean onFieldChange( int localFieldId, int fieldId, Object object ) { return false; }

}
