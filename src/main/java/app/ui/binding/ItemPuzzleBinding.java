/*
 * Binds one puzzle list row to a ListItem: title and label text, a shared text colour, a
 * strike-through on the label and a row background. Each is driven by its own dirty bit and
 * observable slot. Bits 1, 2, 4 and 8 mark the text colour, the item, the strike-through and the
 * background, bit 16 the fragment and bit 32 construction. A click on clickTarget refreshes the
 * main screen, closes the drawer and, after a delay, runs a DelayedAction for the item on the main
 * thread.
 */
package app.ui.binding;

import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import app.fonts.GameFragment;
import app.ui.BaseBindingFragment;
import callback.ClickHandler;
import callback.ClickListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import model.ListItem;
import app.actions.DelayedAction;

public final class ItemPuzzleBinding extends ViewDataBinding implements ClickHandler {

    public final ClickListener clickHandler;
    public final ConstraintLayout rootLayout;
    public final View clickTarget;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * Written under synchronized(this) except in the constructor.
     */
    public long dirtyFlags;

    public GameFragment gameFragment;

    public ListItem itemViewModel;

    public ItemPuzzleBinding( View view ) {
        // Four observable slots: 0 for the text colour, 1 for the ListItem, 2 for the
        // strike-through and 3 for the background.
        super( null, view, 4 );
        // Four views and no id map: 0 is the root, 1 the title, 2 the subtitle and 3 the click
        // target.
        Object[] data = mapBindings( view, 4, null );
        titleView = (TextView) data[1];
        dirtyFlags = -1;
        rootLayout = (ConstraintLayout) data[0];
        rootLayout.setTag( null );
        subtitleView = (TextView) data[2];
        subtitleView.setTag( null );
        clickTarget = (View) data[3];
        clickTarget.setTag( null );
        titleView.setTag( null );
        setRootTag( view );
        clickHandler = new ClickListener( this, 1 );
        // Bit 32 is in every mask below, so the first pass sets the texts, colours,
        // strike-through, background and click listener.
        synchronized ( this ) {dirtyFlags = 32;}
        requestRebind();
    }

    @Override
    public final boolean onFieldChange( int localFieldId, int fieldId, Object object ) {
        switch ( localFieldId ) {
            case 0: return onChangeTextColor( fieldId );
            case 1: return onChangeItem( fieldId );
            case 2: return onChangeStrikeThrough( fieldId );
            case 3:
                if ( fieldId != 0 ) {return false;}
                // A change to backgroundColor sets bit 8, so only the row background is rebound.
                synchronized ( this ) {dirtyFlags |= 8;}
                return true;
        }
        return false;
    }
    public final boolean onChangeItem( int fieldId ) {
        if ( fieldId != 0 ) {return false;}
        synchronized ( this ) {dirtyFlags |= 2;}
        return true;
    }
    public final boolean onChangeStrikeThrough( int fieldId ) {
        if ( fieldId != 0 ) {return false;}
        synchronized ( this ) {dirtyFlags |= 4;}
        return true;
    }
    public final boolean onChangeTextColor( int fieldId ) {
        if ( fieldId != 0 ) {return false;}
        synchronized ( this ) {dirtyFlags |= 1;}
        return true;
    }
    public final void setItemViewModel( ListItem item ) {
        // Slot 1 watches the ListItem itself. A fieldId 0 notice from it sets bit 2, which is in
        // every data mask and makes all four values be re-read.
        updateRegistration( 1, item );
        itemViewModel = item;
        synchronized ( this ) {dirtyFlags |= 2;}
        // Id 3 matches the id that setVariable routes here.
        notifyPropertyChanged( 3 );
        requestRebind();
    }
    @Override
    public final void onClick( int sourceId, View v ) {
        // gameFragment (bit 16) is in no mask. It is read here at click time instead of being
        // bound.
        BaseBindingFragment fragment = gameFragment;
        // The item read here is the one handed to DelayedAction, even if another item is bound
        // before the 400 ms delay ends.
        ListItem item = itemViewModel;
        if ( fragment != null ) {
            // Requires getBinding() to return a MainScreenBinding, or the cast on the next line
            // throws ClassCastException.
            fragment.getViewModel().refreshMainScreen();
            ( (MainScreenBinding) fragment.getBinding() ).drawerLayout.closeDrawers();
            new Handler( Looper.getMainLooper() ).postDelayed( new DelayedAction( item, 22, fragment ), 400L );
        }
    }
    @Override
    public final void executeBindings() {
        int backgroundValue;
        String title = null;
        String subtitle = null;
        int textColor = 0;
        boolean strikeThrough = false;
        long flags;
        // Flags are read and cleared together under the lock, so changes made during this pass
        // wait for the next one.
        synchronized (this) {flags = dirtyFlags; dirtyFlags = 0;}
        ListItem item = itemViewModel;
        // 0x2f covers every bit except 16, so a fragment change on its own skips all reads.
        if ((flags & 0x2fL) != 0) {
            // Title and label are plain fields, read only on construction or an item change (mask
            // 0x22). A null item leaves both null.
            if ((flags & 0x22L) != 0) {if (item != null) {subtitle = item.label; title = item.title;}}
            if ((flags & 0x23L) != 0) {
                // Example: with a null item, textColor becomes 0, strikeThrough false and the
                // background 0, and each slot is updated with null.
                ObservableInt textColorField = item != null ? item.textColor : null;
                updateRegistration( 0, textColorField );
                textColor = textColorField != null ? textColorField.get() : 0;
            }
            if ((flags & 0x26L) != 0) {
                ObservableBoolean strikeThroughField = item != null ? item.strikeThrough : null;
                updateRegistration( 2, strikeThroughField );
                strikeThrough = strikeThroughField != null ? strikeThroughField.get() : false;
            }
            if ((flags & 0x2aL) != 0) {
                ObservableInt itemBackground = item != null ? item.backgroundColor : null;
                updateRegistration( 3, itemBackground );
                backgroundValue = itemBackground != null ? itemBackground.get() : 0;
            } else {backgroundValue = 0;}
        } else {backgroundValue = 0;}
        // background color
        if ((0x2aL &flags) != 0) {
            rootLayout.setBackgroundColor( backgroundValue );
        }
        // strike-through
        if ((flags & 0x26L) != 0) {
            // Only the strike-through bit is toggled. The subtitle's other paint flags stay as
            // they were.
            subtitleView.setPaintFlags( strikeThrough ? subtitleView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG : subtitleView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG );
        }
        if ((flags & 0x22L) != 0) {
            BindingAdapters.setText( subtitleView, subtitle );
            BindingAdapters.setText( titleView, title );
        }
        if ((flags & 0x23L) != 0) {
            // Title and subtitle always share the single colour from item.textColor.
            subtitleView.setTextColor( textColor );
            titleView.setTextColor( textColor );
        }
        // Only bit 32 gates this step, so the listener is attached once, on the first pass.
        if ((flags & 0x20L) != 0) {
            clickTarget.setOnClickListener( clickHandler );
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized ( this ) {return dirtyFlags != 0;}
    }
    @Override
    public final boolean setVariable( int variableId, Object object ) {
        switch ( variableId ) {
            case 2:
                // Stored directly, without updateRegistration, so changes inside the fragment are
                // not observed.
                gameFragment = (GameFragment) object;
                synchronized ( this ) {dirtyFlags |= 16;}
                notifyPropertyChanged( 2 );
                requestRebind();
                break;
            case 3:
                setItemViewModel( (ListItem) object );
                break;
            // Ids other than 2 and 3 are reported as not handled.
            default: return false;
        }
        return true;
    }

}
