/*
 * Binds ItemViewModel.label to one TextView. onFieldChange and setVariable set dirty bits: 1 for
 * the label field in slot 0 and 2 for the item in slot 1. The constructor sets 4 for the first
 * pass. executeBindings takes and clears the bits and, when any is set, re-reads the label and
 * sets the text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.tts.ItemViewModel;

import adapters.BindingAdapters;
import androidx.databinding.ObservableField;

public final class TextItemBinding extends DataBindingBase {

    public final TextView textView;

    public ItemViewModel item;
    public long mDirtyFlags;

    public TextItemBinding(View view) {
        Object[] mapBindings = DataBindingBase.mapBindings(view, 2, null);
        // 2 is the number of observable slots: 0 for the label field and 1 for the item.
        super(null, view, 2);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        TextView textView = (TextView) mapBindings[1];
        this.textView = textView;
        textView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        invalidateAll();
    }

    public final boolean onChangeItemLabel(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        String label = null;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemViewModel itemViewModel = this.item;
        // Mask 7 covers all three bits, so every pass that has any bit set re-reads the label. A
        // null item or null label field leaves label null, and null is passed to setText. Example:
        // flags 1 gives 1 & 7 = 1, so the text is refreshed.
        long labelFlags = flags & 7;
        if (labelFlags != 0) {
            ObservableField stringLiveData = itemViewModel != null ? itemViewModel.label : null;
            updateRegistration(0, stringLiveData);
            if (stringLiveData != null) {
                label = (String) stringLiveData.get();
            }
        }
        if (labelFlags != 0) {
            BindingAdapters.setText(this.textView, label);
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
            return onChangeItemLabel(fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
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
}
