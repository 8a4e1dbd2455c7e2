/*
 * Binds a single TextView to the label of a ListItem. Bit 1 marks a new item or a fieldId 0 notice
 * from it, and bit 2 marks the first pass. Either bit makes executeBindings write the label, which
 * is null when no item is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import model.ListItem;

public final class ItemTitleBinding extends ViewDataBinding {

    public long dirtyFlags = -1;
    public final TextView label;

    public ListItem viewModel;

    public ItemTitleBinding( View view ) {
        // One observable slot, 0, which setVariable points at the ListItem.
        super( null, view, 1 );
        Object[] objectArray = mapBindings( view, 2, null );
        ( (ConstraintLayout) objectArray[0] ).setTag( null );
        label = (TextView) objectArray[1];
        label.setTag( null );
        setRootTag( view );
        // Bit 2 is part of mask 3 below, so the first pass writes the label even before any item
        // is set.
        synchronized ( this ) {dirtyFlags = 2;}
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {flags = dirtyFlags; dirtyFlags = 0;}
        ListItem item = viewModel;
        // label is a plain field, so it is re-read only after a new item or a fieldId 0 notice
        // from the item.
        String label = (flags & 3) != 0 && item != null ? item.label : null;
        if ((flags & 3) != 0) {BindingAdapters.setText( this.label, label );}
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized ( this ) {return dirtyFlags != 0;}
    }
    @Override
    public final boolean setVariable( int variableId, Object object ) {
        if ( variableId == 3 ) {
            // Re-registering slot 0 on the new item stops the previous item from marking this
            // binding dirty.
            updateRegistration( 0, (ListItem) object );
            viewModel = (ListItem) object;
            synchronized ( this ) {dirtyFlags |= 1;}
            notifyPropertyChanged( 3 );
            requestRebind();
            return true;
        } else {return false;}
    }
    @Override
    public final boolean onFieldChange( int localFieldId, int fieldId, Object object ) {
        // Only slot 0 with fieldId 0 counts. Anything else returns false and leaves the flags
        // unchanged.
        if ( localFieldId != 0 ) {return false;}
        if ( fieldId != 0 ) {return false;}
        synchronized ( this ) {dirtyFlags |= 1;}
        return true;
    }

}
