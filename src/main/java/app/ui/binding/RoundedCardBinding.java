package app.ui.binding;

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
import app.ui.binding.DataBindingBase;
import androidx.databinding.ObservableField;

import com.google.android.material.card.MaterialCardView;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;
import com.mikepenz.iconics.view.IconicsImageView;

/**
 * Dirty bits: 1 label changed (slot 0), 2 item replaced or changed (slot 1), 4 expanded changed
 * (slot 2), 8 initial bind, which attaches the click listener.
 */
public final class RoundedCardBinding extends BaseRoundedCardBinding implements ClickHandler {
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mCallback1;
    public long mDirtyFlags;
    public final View mboundView1;

    public RoundedCardBinding(View view) {
        // Six slots, 0 to 5. Index 5 is found through the id table and is cast to MaterialCardView
        // below, so the two must agree.
        Object[] mapBindings = DataBindingBase.mapBindings(view, 6, sViewsWithIds);
        super(view, (MaterialCardView) mapBindings[5], (IconicsImageView) mapBindings[4], (LinearLayout) mapBindings[0], (RoundedProgressBar) mapBindings[3], (TextView) mapBindings[2]);
        this.mDirtyFlags = -1L;
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        View view2 = (View) mapBindings[1];
        this.mboundView1 = view2;
        view2.setTag(null);
        this.progressBar.setTag(null);
        this.labelView.setTag(null);
        setRootTag(view);
        this.mCallback1 = new ClickListener(this, 1);
        synchronized (this) {
            // Only bit 8 is left set. It is part of masks 11 and 14, so the first executeBindings
            // still sets text, visibility and the listener.
            this.mDirtyFlags = 8L;
        }
        invalidateAll();
    }

    /**
     * Slot 1 holds the item. Its change marks bit 2, so both label and expanded are reread. Field
     * ids other than 0 leave the flags untouched and return false.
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
     * Slot 0 holds the label observable. Bit 1 only refreshes the text.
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
     * The click id is ignored. The click is dropped when there is no item or the item has no
     * fragment.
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
        String str = null;
        boolean z = false;
        boolean z2;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change that arrives during the bind
            // sets bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemViewModel itemViewModel = this.item;
        // 11 = 8|2|1 rereads the label. 14 = 8|4|2 rereads expanded.
        if ((j & 15) != 0) {
            if ((j & 11) != 0) {
                ObservableField stringLiveData = itemViewModel != null ? itemViewModel.label : null;
                updateRegistration(0, stringLiveData);
                str = stringLiveData != null ? (String) stringLiveData.get() : null;
            }
            if ((j & 14) != 0) {
                ObservableBoolean booleanLiveData = itemViewModel != null ? itemViewModel.locked : null;
                updateRegistration(2, booleanLiveData);
                if (booleanLiveData != null) {
                    z = booleanLiveData.get();
                }
                // With a null item or null expanded, z stays false, so the icon hides and the
                // progress bar and label show.
                z2 = !z;
            } else {
                z2 = false;
            }
        } else {
            z2 = false;
        }
        if ((j & 14) != 0) {
            // Expanded true shows only the icon. False shows the progress bar and the label
            // instead.
            BindingAdapters.setVisible(this.iconView, z);
            BindingAdapters.setVisible(this.progressBar, z2);
            BindingAdapters.setVisible(this.labelView, z2);
        }
        if ((j & 8) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback1);
        }
        if ((j & 11) != 0) {
            BindingAdapters.setText(this.labelView, str);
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
        sparseIntArray.put(2131362050, 5);
    }
}
