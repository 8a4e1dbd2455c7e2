/*
 * Binds an ItemViewModel to a card: item.label fills the label, the label shows only while
 * item.locked is false, and a click on the card goes to the item's fragment. onFieldChange,
 * setVariable and the constructor set bits in mDirtyFlags: 1 for the label field, 2 for the item,
 * 4 for the locked field and 8 for the first pass. executeBindings takes and clears those bits
 * under the lock and redoes only the updates whose mask they hit. The registration slots are 0 for
 * label, 1 for item and 2 for locked.
 */
package app.ui.binding;

import com.velnetra.ttsid.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.tts.ItemViewModel;
import app.tts.TtsFragment;

import adapters.BindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.android.material.card.MaterialCardView;
import com.mikepenz.iconics.view.IconicsImageView;

public final class ConstraintCardBinding extends BaseConstraintCardBinding implements ClickHandler {
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mCallback1;
    public long mDirtyFlags;

    public ConstraintCardBinding(View view) {
        // Indices 0 to 2 are the root, card and label; 3 and 4 are the ones sViewsWithIds assigns.
        Object[] mapBindings = DataBindingBase.mapBindings(view, 5, sViewsWithIds);
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        MaterialCardView materialCardView = (MaterialCardView) mapBindings[1];
        IconicsImageView iconicsImageView = (IconicsImageView) mapBindings[3];
        super(view, constraintLayout, materialCardView, (ImageView) mapBindings[4], (TextView) mapBindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.cardView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(view);
        this.mCallback1 = new ClickListener(this, 1);
        synchronized (this) {
            // Only bit 8 is set for the first pass, and 8 is in masks 8, 11 and 14, so that pass
            // attaches the listener and reads both label and locked.
            this.mDirtyFlags = 8L;
        }
        invalidateAll();
    }

    /**
     * Slot 1, the item: only fieldId 0 counts, and bit 2 is in both masks 11 and 14, so label and
     * locked are read again.
     */
    public final boolean onChangeItem(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 0: bit 1 is only in mask 11, so just the label text is refreshed.
     */
    public final boolean onChangeLabel(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // callback.ClickHandler
    public final void onClick(int sourceId, View view) {
        ItemViewModel itemViewModel = this.item;
        if (itemViewModel != null) {
            TtsFragment ttsFragment = itemViewModel.fragment;
            if (ttsFragment != null) {
                ttsFragment.onItemClick(view, itemViewModel);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        boolean labelVisible;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemViewModel itemViewModel = this.item;
        // Example: after only a locked change, flags is 4. 4 & 15 is nonzero; 4 & 11 is 0, so
        // label is not read and the text is untouched; 4 & 14 is 4, so locked is read and only the
        // visibility is set.
        long itemFlags = flags & 15;
        String label = null;
        if (itemFlags != 0) {
            if ((flags & 11) != 0) {
                ObservableField stringLiveData = itemViewModel != null ? itemViewModel.label : null;
                updateRegistration(0, stringLiveData);
                label = stringLiveData != null ? (String) stringLiveData.get() : null;
            }
            if ((flags & 14) != 0) {
                ObservableBoolean booleanLiveData = itemViewModel != null ? itemViewModel.locked : null;
                updateRegistration(2, booleanLiveData);
                // The label is visible only while not expanded. A null item or null expanded
                // counts as not expanded. Example: expanded true gives labelVisible false and
                // hides the label.
                labelVisible = !(booleanLiveData != null ? booleanLiveData.get() : false);
            } else {
                labelVisible = false;
            }
        } else {
            labelVisible = false;
        }
        // The listener is attached only on passes carrying bit 8, which the constructor sets.
        if ((flags & 8) != 0) {
            this.cardView.setOnClickListener(this.mCallback1);
        }
        if ((flags & 11) != 0) {
            BindingAdapters.setText(this.labelView, label);
        }
        if ((flags & 14) != 0) {
            BindingAdapters.setVisible(this.labelView, labelVisible);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            return onChangeLabel(fieldId);
        }
        if (localFieldId != 1) {
            if (localFieldId != 2) {
                return false;
            }
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return onChangeItem(fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is accepted. The item is registered in slot 1 before being stored,
        // and bit 2 makes the next pass re-read both label and locked.
        if (3 != variableId) {
            return false;
        }
        updateRegistration(1, (ItemViewModel) variable);
        this.item = (ItemViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        invalidateAll();
        return true;
    }

    static {
        // view ids without bindings, mapped to their binding index
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.icon_number_check, 3);
        sparseIntArray.put(R.id.image_number_check, 4);
    }
}
