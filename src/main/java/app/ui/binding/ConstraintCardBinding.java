package app.ui.binding;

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
import app.ui.binding.DataBindingBase;
import androidx.databinding.ObservableField;

import com.google.android.material.card.MaterialCardView;
import com.mikepenz.iconics.view.IconicsImageView;

/**
 * Same bit layout as the rounded card: 1 label, 2 item, 4 expanded, 8 initial bind. Only the
 * label's text and visibility are bound.
 */
public final class ConstraintCardBinding extends BaseConstraintCardBinding implements ClickHandler {
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mCallback1;
    public long mDirtyFlags;

    public ConstraintCardBinding(View view) {
        // Five slots, 0 to 4. Indexes 3 and 4 are found through the id table.
        Object[] mapBindings = DataBindingBase.mapBindings(view, 5, sViewsWithIds);
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        MaterialCardView materialCardView = (MaterialCardView) mapBindings[1];
        IconicsImageView iconicsImageView = (IconicsImageView) mapBindings[3];
        // Index 4 becomes imageView, 2 the label, and 1 the card that receives clicks.
        super(view, constraintLayout, materialCardView, (ImageView) mapBindings[4], (TextView) mapBindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.cardView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(view);
        this.mCallback1 = new ClickListener(this, 1);
        synchronized (this) {
            // Only bit 8 remains. It sits in masks 11 and 14, so the first bind sets text,
            // visibility and the card's listener.
            this.mDirtyFlags = 8L;
        }
        invalidateAll();
    }

    /**
     * Slot 1 is the item. Its change marks bit 2 so label and expanded are both reread.
     */
    public final boolean onChangeItem(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 0 is the label observable. Bit 1 refreshes only the text.
     */
    public final boolean onChangeItemStatus(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Any click on the card goes to the fragment with this item. Nothing happens without an item
     * or fragment.
     */
    @Override // callbacks.ClickHandler
    public final void onClick(int i, View view) {
        ItemViewModel itemViewModel = this.item;
        if (itemViewModel != null) {
            TtsFragment ttsFragment = itemViewModel.fragment;
            if (ttsFragment != null) {
                ttsFragment.onItemClick(view, itemViewModel);
            }
        }
    }

    @Override // app.ui.binding.DataBindingBase
    public final void executeBindings() {
        long j;
        boolean z;
        synchronized (this) {
            // Read and clear under the lock so changes made during the bind set bits for the next
            // pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemViewModel itemViewModel = this.item;
        long j2 = j & 15;
        String str = null;
        if (j2 != 0) {
            if ((j & 11) != 0) {
                ObservableField stringLiveData = itemViewModel != null ? itemViewModel.label : null;
                updateRegistration(0, stringLiveData);
                str = stringLiveData != null ? (String) stringLiveData.get() : null;
            }
            if ((j & 14) != 0) {
                ObservableBoolean booleanLiveData = itemViewModel != null ? itemViewModel.locked : null;
                updateRegistration(2, booleanLiveData);
                // The label is visible only while not expanded. A null item or null expanded
                // counts as not expanded. Example: expanded true gives z false and hides the
                // label.
                z = !(booleanLiveData != null ? booleanLiveData.get() : false);
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        if ((j & 8) != 0) {
            this.cardView.setOnClickListener(this.mCallback1);
        }
        if ((j & 11) != 0) {
            BindingAdapters.setText(this.labelView, str);
        }
        if ((j & 14) != 0) {
            BindingAdapters.setVisible(this.labelView, z);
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
        // Slot 0 label sets bit 1, slot 1 item sets bit 2, slot 2 expanded sets bit 4. Other slots
        // or field ids report no change.
        if (i == 0) {
            return onChangeItemStatus(i2);
        }
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return onChangeItem(i2);
    }

    @Override // app.ui.binding.DataBindingBase
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 3, the item, is accepted.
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

    static {
        // view ids without bindings, mapped to their binding index
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362173, 3);
        sparseIntArray.put(2131362174, 4);
    }
}
