/*
 * Binding for a layout whose only mapped view is a LinearLayout root, with no variables or
 * observed fields. The one pending bit set at construction is cleared by the first
 * executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public final class SingleLinearBinding extends ViewDataBinding {
    public final LinearLayout root;
    public long dirtyFlags;

    public SingleLinearBinding( View view ) {
        super( null, view, 0 );
        // One slot, index 0, holding the root.
        Object[] li = mapBindings( view, 1, null );
        root = (LinearLayout) li[0];
        dirtyFlags = -1;
        root.setTag( null );
        setRootTag( view );
        synchronized ( this ) {dirtyFlags = 1;}
        requestRebind();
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
     * Any id is reported as handled while nothing is stored.
     */
    @Override
    public final boolean setVariable( int variableId, Object object ) { return true;}
    @Override
    public final boolean onFieldChange( int localFieldId, int fieldId, Object object ) { return false; }

}
