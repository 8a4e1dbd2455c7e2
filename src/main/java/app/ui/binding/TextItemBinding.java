package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.tts.ItemViewModel;

import adapters.BindingAdapters;
import app.ui.binding.DataBindingBase;
import androidx.databinding.ObservableField;

/**
 * Binds the item's label into one text view. Bits: 1 label changed (slot 0), 2 item replaced or
 * changed (slot 1), 4 initial bind.
 */
public final class TextItemBinding extends DataBindingBase {

    public final TextView textView;

    public ItemViewModel item;
    public long mDirtyFlags;

    public TextItemBinding(View view) {
        Object[] mapBindings = DataBindingBase.mapBindings(view, 2, null);
        // 2 matches slots 0 (label) and 1 (item).
        super(null, view, 2);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        TextView textView = (TextView) mapBindings[1];
        this.textView = textView;
        textView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 4 is inside mask 7, so the first bind sets the text.
            this.mDirtyFlags = 4L;
        }
        invalidateAll();
    }

    public final boolean onChangeItemLabel(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.ui.binding.DataBindingBase
    public final void executeBindings() {
        long j;
        String str = null;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemViewModel itemViewModel = this.item;
        // Any of the three bits rereads the label. A null item or label passes null as the text.
        long j2 = j & 7;
        if (j2 != 0) {
            ObservableField stringLiveData = itemViewModel != null ? itemViewModel.label : null;
            updateRegistration(0, stringLiveData);
            if (stringLiveData != null) {
                str = (String) stringLiveData.get();
            }
        }
        if (j2 != 0) {
            BindingAdapters.setText(this.textView, str);
        }
    }

    @Override // app.ui.binding.DataBindingBase
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // app.ui.binding.DataBindingBase
    public final boolean onFieldChange(int i, int i2, Object obj) {
        if (i == 0) {
            return onChangeItemLabel(i2);
        }
        // Slot 1 is the item. Its change marks bit 2, the same bit setVariable uses.
        if (i != 1) {
            return false;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // app.ui.binding.DataBindingBase
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 3 is accepted. The item is registered in slot 1 before it is stored.
        if (3 != i) {
            return false;
        }
        updateRegistration(1, (ItemViewModel) obj);
        this.item = (ItemViewModel) obj;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        invalidateAll();
        return true;
    }
}
