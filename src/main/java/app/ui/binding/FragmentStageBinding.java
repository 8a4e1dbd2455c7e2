/*
 * Binds the home page and wires its settings button to the bound StageListFragment. The click
 * listener is attached once, on the initial bind. The fragment is read only when the button is
 * tapped, so assigning a new fragment needs no view update. No observable fields are tracked, so
 * only setFragment and the constructor ever raise dirty bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.StageListFragment;
import callback.ClickHandler;
import callback.ClickListener;

import com.mikepenz.iconics.view.IconicsImageView;
import com.velnetra.ttsid.R;

/**
 * Binding for fragment_stage, the home page. The settings button opens the settings dialog of the
 * bound fragment. Dirty bits: 1 fragment, 2 initial bind.
 */
public final class FragmentStageBinding extends StageListBinding implements ClickHandler {
    /**
     * Slots 2 to 5 are views without binding expressions. Slot 0 is the root and slot 1 the
     * settings button, both found through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.stage_title, 2);
        sViewsWithIds.put(R.id.stage_greeting, 3);
        sViewsWithIds.put(R.id.stage_name, 4);
        sViewsWithIds.put(R.id.stage_list, 5);
    }
    public final IconicsImageView settingsButton;
    public final ClickListener mCallback1;
    /**
     * Starts as all bits set, and the constructor then narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    public FragmentStageBinding(View view) {
        this(view, mapBindings(view, 6, sViewsWithIds));
    }

    private FragmentStageBinding(View view, Object[] bindings) {
        super(view, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (RecyclerView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        settingsButton = (IconicsImageView) bindings[1];
        settingsButton.setTag(null);
        setRootTag(view);
        // A single listener with source id 1, created once and reused for every attach.
        mCallback1 = new ClickListener(this, 1);
        synchronized (this) {
            // Bit 2 is the only bit executeBindings acts on, so the listener is attached on the
            // first pass only.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setFragment(StageListFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 1 makes hasPendingBindings true, but executeBindings does nothing for it,
            // because onClick reads this.fragment directly.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 belongs to this layout. Any other id returns false.
        if (variableId != 2) {
            return false;
        }
        setFragment((StageListFragment) variable);
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((flags & 2L) != 0) {
            settingsButton.setOnClickListener(mCallback1);
        }
    }

    /**
     * sourceId is not checked because this binding creates only the one listener.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        StageListFragment stageListFragment = this.fragment;
        // A tap before any fragment is bound does nothing.
        if (stageListFragment != null) {
            stageListFragment.showSettingsDialog();
        }
    }
}
