/*
 * Binds one crossword square's layout to a Cell and a GameBoxColor. Setters and observable
 * callbacks only OR bits into dirtyFlags. executeBindings later reads those bits, re-reads the
 * Cell observables it needs, picks colours and updates only the views whose inputs changed. Bits
 * 1, 2, 4, 8 and 16 come from the Cell's highlighted, solved, revealed, text and (a second time)
 * solved fields, 32 from the Cell itself, 64 from the colour, 128 from the controller and 256 from
 * construction. A click goes to onClick, which refreshes the main screen through the controller
 * and selects this cell in the crossword view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import app.fonts.GameController;
import app.fonts.GameFragment;
import app.fonts.AnswerPreviewController;
import app.model.Cell;
import callback.ClickHandler;
import callback.ClickListener;
import com.velnetra.ttsid.crossword.entities.GameBoxColor;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import ui.crossword.CrosswordView;

public final class BoardSquareBinding extends ViewDataBinding implements ClickHandler {

    /**
     * Written under synchronized(this) in the setters and callbacks. A nonzero value means a
     * rebind is pending.
     */
    public long dirtyFlags;
    public final ClickListener clickHandler;
    public final View selectedView;
    public final TextView previewView;
    public final ConstraintLayout rootLayout;

    public GameBoxColor color;

    public Cell viewModel;

    public GameController gameController;

    public BoardSquareBinding( View v ) {
        // Six observable slots, 0 to 5, matching the localFieldId cases handled in onFieldChange.
        super( null, v, 6 );
        // Three views and no id map: index 0 is the root, 1 the preview text and 2 the selected
        // overlay.
        Object[] li = mapBindings( v, 3, null );
        previewView = (TextView) li[1];
        selectedView = (View) li[2];
        dirtyFlags = -1;
        rootLayout = (ConstraintLayout) li[0];
        rootLayout.setTag( null );
        previewView.setTag( null );
        selectedView.setTag( null );
        setRootTag( v );
        clickHandler = new ClickListener( this, 1 );
        // Bit 256 is included in every mask that executeBindings tests, so the first pass binds
        // every view.
        synchronized ( this ) {dirtyFlags = 256;}
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized ( this ) {return dirtyFlags != 0;}
    }
    @Override
    public final boolean setVariable( int variableId, Object object ) {
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout.
        switch ( variableId ) {
            case 1:
                setColor( (GameBoxColor) object );
                return true;
            case 2:
                setGameController( (GameController) object );
                return true;
            case 3:
                setViewModel( (Cell) object );
                return true;
        }
        return false;
    }
    public final void setColor( GameBoxColor color ) {
        this.color = color;
        // Bit 64 reruns the colour-dependent steps (the selected overlay, the text colour and the
        // preview background) but not the text or clickability.
        synchronized ( this ) {dirtyFlags |= 64;}
        notifyPropertyChanged( 1 );
        requestRebind();
    }
    public final void setGameController( GameController gameController ) {
        this.gameController = gameController;
        // Bit 128 is in no mask in executeBindings. The controller is only read when a click
        // arrives.
        synchronized ( this ) {dirtyFlags |= 128;}
        notifyPropertyChanged( 2 );
        requestRebind();
    }
    public final void setViewModel( Cell viewModel ) {
        // Registering slot 5 on the Cell makes its fieldId 0 notifications arrive as localFieldId
        // 5. That re-marks bit 32, which makes every Cell field be re-read.
        updateRegistration( 5, viewModel );
        this.viewModel = viewModel;
        synchronized ( this ) {dirtyFlags |= 32;}
        notifyPropertyChanged( 3 );
        requestRebind();
    }
    @Override
    public final boolean onFieldChange( int localFieldId, int fieldId, Object object ) {
        switch ( localFieldId ) {
            case 0: return onChangeHighlighted( fieldId );
            case 1: return onChangeSolved( fieldId );
            case 2: return onChangeRevealed( fieldId );
            case 3: return onChangeText( fieldId );
            case 4: return onChangeSolvedAgain( fieldId );
            case 5:
                // Only fieldId 0 marks the binding dirty. Any other property id is ignored and
                // returns false.
                if ( fieldId != 0 ) {return false;}
                synchronized ( this ) {dirtyFlags |= 32;}
                return true;
        }
        return false;
    }
    public final boolean onChangeText( int fieldId ) {
        if ( fieldId != 0 ) {return false;}
        synchronized ( this ) {dirtyFlags |= 8;}
        return true;
    }
    /**
     * Slots 1 and 4 both observe cell.solved, so one change to it sets bits 2 and 16. Bit 2 drives
     * clickability and bit 16 drives the preview background.
     */
    public final boolean onChangeSolved( int fieldId ) {
        if ( fieldId != 0 ) {return false;}
        synchronized ( this ) {dirtyFlags |= 2;}
        return true;
    }
    public final boolean onChangeSolvedAgain( int fieldId ) {
        if ( fieldId != 0 ) {return false;}
        synchronized ( this ) {dirtyFlags |= 16;}
        return true;
    }
    public final boolean onChangeHighlighted( int fieldId ) {
        if ( fieldId != 0 ) {return false;}
        synchronized ( this ) {dirtyFlags |= 1;}
        return true;
    }
    public final boolean onChangeRevealed( int fieldId ) {
        if ( fieldId != 0 ) {return false;}
        synchronized ( this ) {dirtyFlags |= 4;}
        return true;
    }
    @Override
    public final void onClick( int sourceId, View v ) {
        // sourceId is ignored, so every click on this square takes the same path.
        GameController gameController = this.gameController;
        Cell vm = viewModel;
        if ( gameController != null ) {
            // Throws ClassCastException unless the controller is an AnswerPreviewController. Its
            // fragment must also be non-null.
            AnswerPreviewController owner = (AnswerPreviewController) gameController;
            GameFragment fragment = owner.fragment;
            fragment.getViewModel().refreshMainScreen();
            CrosswordView crosswordView = fragment.crosswordView;
            if ( crosswordView != null ) {
                // Passes the view's own current active group id back to it, together with the
                // tapped Cell, which is null if no Cell was set.
                crosswordView.selectItem( vm, crosswordView.getActiveGroupId(), false );
            }
        }
    }
    @Override
    public final void executeBindings() {
        long flags;
        // Reading and clearing the flags in one locked step means a change made during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {flags = dirtyFlags; dirtyFlags = 0;}
        GameBoxColor colorModel = this.color;
        Cell cell = viewModel;
        boolean isSelected;
        boolean isClickable;
        boolean isHighlighted;
        String viewModelText;
        boolean isLocked;
        // 0x17f is every input bit except 128, so a controller change on its own skips all Cell
        // reads.
        if ((flags & 0x17fL) != 0) {
            // 0x161 is 256, 64, 32 and 1: construction, colour, Cell or highlighted. Colour is in
            // the mask because the branch bit set below decides which colour is fetched later.
            long selectedFlags = flags & 0x161L;
            if (selectedFlags != 0) {
                ObservableBoolean selectedLive = cell != null ? cell.highlighted : null;
                // Re-points slot 0 at the current Cell's field, so only that field can mark this
                // binding dirty.
                updateRegistration( 0, selectedLive );
                isSelected = selectedLive != null ? selectedLive.get() : false;
                // Branch bits: 4096 if highlighted and 2048 if not. Below, 0x400 and 0x200 mean
                // revealed or not, and 16384 and 8192 mean solved or not. These bits live only
                // within this pass and choose which colour getters run.
                if (selectedFlags != 0) {flags |= isSelected ? 4096L : 2048L;}
            } else {isSelected = false;}
            if ((flags & 0x122L) != 0) {
                ObservableBoolean lockedLive = cell != null ? cell.solved : null;
                updateRegistration( 1, lockedLive );
                // A solved square is not clickable. With no Cell, isClickable comes out true.
                isClickable = !(lockedLive != null ? lockedLive.get() : false);
            } else {isClickable = false;}
            long highlightFlags = flags & 0x164L;
            if (highlightFlags != 0) {
                ObservableBoolean highlightLive = cell != null ? cell.revealed : null;
                updateRegistration( 2, highlightLive );
                isHighlighted = highlightLive != null ? highlightLive.get() : false;
                if (highlightFlags != 0) {flags |= isHighlighted ? 0x400L : 0x200L;}
            } else {isHighlighted = false;}
            if ((flags & 0x128L) != 0) {
                ObservableField textLive = cell != null ? cell.text : null;
                updateRegistration( 3, textLive );
                viewModelText = textLive != null ? (String) textLive.get() : null;
            } else {viewModelText = null;}
            long lockedFlags = flags & 0x170L;
            if (lockedFlags != 0) {
                ObservableBoolean lockedLive = cell != null ? cell.solved : null;
                updateRegistration( 4, lockedLive );
                isLocked = lockedLive != null ? lockedLive.get() : false;
                if (lockedFlags != 0) {flags |= isLocked ? 16384L : 8192L;}
            } else {isLocked = false;}
        } else {
            viewModelText = null;
            isLocked = false;
            isClickable = false;
            isSelected = false;
            isHighlighted = false;
        }
        int squareSelectedColor;
        int textColor;
        int preview;
        // 0x5e00 is the union of the five branch bits set above.
        if ((flags & 0x5e00L) != 0) {
            // Example: highlighted false, revealed true and solved true set 2048, 1024 and 16384.
            // squareSelectedColor is fetched because 1024 matches 0x1400. textColor is not, since
            // 512 is unset. preview is fetched because 16384 and 2048 match 0x4800. Each colour
            // stays 0 when colorModel is null.
            squareSelectedColor = (flags & 0x1400L) != 0 && colorModel != null ? colorModel.getSquareSelectedColor() : 0;
            textColor = (flags & 0x200L) != 0 && colorModel != null ? colorModel.getTextColor() : 0;
            preview = (flags & 0x4800L) != 0 && colorModel != null ? colorModel.getPreviewColor() : 0;
        } else {
            preview = 0;
            squareSelectedColor = 0;
            textColor = 0;
        }
        long textColorFlags = flags & 0x164L;
        if (textColorFlags != 0) {
            // A revealed square draws its text in the selected-square colour and any other square
            // in the plain text colour. In the example, textColor becomes squareSelectedColor.
            if (isHighlighted) {textColor = squareSelectedColor;}
        } else {textColor = 0;}
        long selectedColorFlags = flags & 0x161L;
        if (selectedColorFlags != 0) {
            // When the square is not highlighted, the overlay falls back to the preview colour. In
            // the example it gets preview.
            if (!isSelected) {squareSelectedColor = preview;}
        } else {squareSelectedColor = 0;}
        long previewFlags = flags & 0x170L;
        // Only a solved square keeps the preview background. Otherwise the background is set to 0,
        // which is transparent.
        if (previewFlags == 0 || !isLocked) {preview = 0;}
        if ((flags & 0x122L) != 0) {
            rootLayout.setFocusable( isClickable );
            rootLayout.setOnClickListener( clickHandler );
            // setOnClickListener marks a view clickable, so this call must come after it for a
            // solved square to end up unclickable.
            rootLayout.setClickable( isClickable );
        }
        if (previewFlags != 0) { previewView.setBackgroundColor( preview ); }
        if ((flags & 0x128L) != 0) { BindingAdapters.setText( previewView, viewModelText ); }
        if (textColorFlags != 0) { previewView.setTextColor( textColor ); }
        if (selectedColorFlags != 0) { selectedView.setBackgroundColor( squareSelectedColor ); }
    }

}
