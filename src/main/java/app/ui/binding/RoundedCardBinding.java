/*
 * Binds an ItemViewModel to a rounded card: item.label fills the label, and item.locked chooses
 * between the icon (when true) and the progress bar with the label (when false). A click on the
 * view at binding index 1 goes to the item's fragment. The dirty bits are 1 for the label field, 2
 * for the item, 4 for the locked field and 8 for the first pass. onFieldChange, setVariable and
 * the constructor set them, and executeBindings takes and clears them.
 */
package app.ui.binding;

import com.velnetra.ttsid.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.tts.ItemViewModel;
import app.tts.TtsFragment;

import adapters.BindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.android.material.card.MaterialCardView;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;
import com.mikepenz.iconics.view.IconicsImageView;

public final class RoundedCardBinding extends BaseRoundedCardBinding implements ClickHandler {
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mCallback1;
    public long mDirtyFlags;
    public final View mboundView1;

    public RoundedCardBinding(View view) {
        // Index 0 is the root LinearLayout, 1 the clickable view, 2 the label, 3 the progress bar
        // and 4 the icon; 5, the card, comes from card_number in sViewsWithIds.
        Object[] mapBindings = DataBindingBase.mapBindings(view, 6, sViewsWithIds);
        super(view, (MaterialCardView) mapBindings[5], (IconicsImageView) mapBindings[4], (LinearLayout) mapBindings[0], (RoundedProgressBar) mapBindings[3], (TextView) mapBindings[2]);
        this.mDirtyFlags = -1L;
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView1 = (View) mapBindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        this.labelView.setTag(null);
        setRootTag(view);
        this.mCallback1 = new ClickListener(this, 1);
        synchronized (this) {
            // Bit 8 alone for the first pass; it is in masks 8, 11 and 14, so the listener, the
            // text and all three visibilities are set.
            this.mDirtyFlags = 8L;
        }
        invalidateAll();
    }

    /**
     * Slot 1, the item: bit 2 is in masks 11 and 14, so the text and visibilities are redone.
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
        String label = null;
        // expanded keeps its false default when locked is not read. The visibility block uses the
        // same mask 14 as the read, so those defaults are never applied.
        boolean expanded = false;
        boolean notExpanded;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemViewModel itemViewModel = this.item;
        if ((flags & 15) != 0) {
            if ((flags & 11) != 0) {
                ObservableField stringLiveData = itemViewModel != null ? itemViewModel.label : null;
                updateRegistration(0, stringLiveData);
                label = stringLiveData != null ? (String) stringLiveData.get() : null;
            }
            if ((flags & 14) != 0) {
                ObservableBoolean booleanLiveData = itemViewModel != null ? itemViewModel.locked : null;
                updateRegistration(2, booleanLiveData);
                if (booleanLiveData != null) {
                    expanded = booleanLiveData.get();
                }
                // With a null item or null expanded, expanded stays false, so the icon hides and
                // the progress bar and label show.
                notExpanded = !expanded;
            } else {
                notExpanded = false;
            }
        } else {
            notExpanded = false;
        }
        // Example: locked true gives expanded true and notExpanded false, so the icon shows and
        // the progress bar and label hide. The label text below is still set while it is hidden.
        if ((flags & 14) != 0) {
            BindingAdapters.setVisible(this.iconView, expanded);
            BindingAdapters.setVisible(this.progressBar, notExpanded);
            BindingAdapters.setVisible(this.labelView, notExpanded);
        }
        if ((flags & 8) != 0) {
            // The listener goes on the view at index 1, not on cardView.
            this.mboundView1.setOnClickListener(this.mCallback1);
        }
        if ((flags & 11) != 0) {
            BindingAdapters.setText(this.labelView, label);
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
        sparseIntArray.put(R.id.card_number, 5);
    }
}
