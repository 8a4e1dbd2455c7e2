/*
 * Binds the puzzle-number page's title, subtitle and progress bar to three observable fields of
 * the GameViewModel. Setters and field-change callbacks only raise dirty bits, under the binding's
 * own lock. executeBindings then takes and clears those bits atomically and refreshes only the
 * views whose masks match. A new view model or the initial bind (bits 16 and 32) refreshes all
 * three views. A single field change refreshes only its own view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import app.crossword.GameViewModel;
import app.tts.TtsFragment;

import com.mackhartley.roundedprogressbar.RoundedProgressBar;
import com.velnetra.ttsid.R;

/**
 * Binding for fragment_number, the puzzle-number page. It shows the view model's title, subtitle
 * and completion percentage. Dirty bits: 1 title (slot 0), 2 subtitle (slot 1), 4 percentage
 * (slot 2), 8 fragment, 16 view model, 32 initial bind.
 */
public final class FragmentNumberBinding extends ProgressScreenBinding {
    /**
     * Maps the views that have no binding expression to slots 4 and 5 of the six-slot array. Slots
     * 0 to 3 are the root, title, subtitle and progress bar found through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.items_recycler, 4);
        sViewsWithIds.put(R.id.empty_list, 5);
    }
    /**
     * Starts as all bits set, and the constructor then narrows it to 32.
     */
    public long mDirtyFlags = -1L;

    public FragmentNumberBinding(View view) {
        this(view, mapBindings(view, 6, sViewsWithIds));
    }

    private FragmentNumberBinding(View view, Object[] bindings) {
        super(view, (ConstraintLayout) bindings[0], (RoundedProgressBar) bindings[3], (RecyclerView) bindings[4], (View) bindings[5],
                (TextView) bindings[1], (TextView) bindings[2]);
        // Clears the binding tags that mapBindings used to find these views, leaving the views'
        // tags null.
        rootLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        progressBar.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 32 alone matches all three masks in executeBindings, so the first pass fills the
            // title, subtitle and progress bar.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void setFragment(TtsFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 8 is raised for the fragment, but no mask in executeBindings tests it, so a new
            // fragment refreshes none of these views.
            mDirtyFlags |= 8L;
        }
        // Variable id 2 is the same id that setVariable routes to setFragment.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setViewState(GameViewModel vm) {
        this.viewState = vm;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 2 and 3 select fragment and view model. Any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (variableId == 2) {
            setFragment((TtsFragment) variable);
        } else if (variableId == 3) {
            setViewState((GameViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only fieldId 0, the whole-value change, of slots 0 to 2 counts. Every other notification
        // returns false and requests no rebind.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // The slot picks the bit. For example, a subtitle change arrives in slot 1 and sets 1
            // << 1 = 2, so only the 0x32 block runs on the next pass.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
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
            // Reading and clearing in one locked step means a bit raised during the pass below
            // stays set for the next pass instead of being lost.
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GameViewModel vm = this.viewState;
        // 0x31 is 32, 16 and 1: the initial bind, a new view model, or a title change.
        if ((flags & 0x31L) != 0) {
            ObservableField<String> title = vm != null ? vm.titleText : null;
            // Moves listener slot 0 to the current field and drops any earlier one. With a null
            // view model, slot 0 ends up listening to nothing.
            updateRegistration(0, title);
            BindingAdapters.setText(titleText, title != null ? title.get() : null);
        }
        if ((flags & 0x32L) != 0) {
            ObservableField<String> subtitle = vm != null ? vm.subtitleText : null;
            updateRegistration(1, subtitle);
            BindingAdapters.setText(subtitleText, subtitle != null ? subtitle.get() : null);
        }
        // 0x34 is 32, 16 and 4: the initial bind, a new view model, or a percentage change.
        if ((flags & 0x34L) != 0) {
            ObservableField<Double> percent = vm != null ? vm.progressPercent : null;
            updateRegistration(2, percent);
            Double value = percent != null ? percent.get() : null;
            // A missing view model, field or value shows 0.0 percent.
            progressBar.setProgressPercentage(value != null ? value : 0.0d, false);
        }
    }
}
