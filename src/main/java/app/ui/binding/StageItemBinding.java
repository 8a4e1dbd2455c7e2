/*
 * Binds a StageItemData to a stage card with a title and three sub items. Each sub item's title
 * and complete text fill their views, and the folded flag hides or shows the separator and every
 * sub item view. One action view toggles folding, and three others pass a sub item to the
 * fragment. Observed slots are 0 for the third complete field, 1 for the first, 2 for the data and
 * 3 for the second. onFieldChange and setVariable turn these into mDirtyFlags bits 1, 2, 4 and 8,
 * and the constructor sets 16 for the first pass. executeBindings clears the flags and redoes only
 * the updates whose mask they hit.
 */
package app.ui.binding;

import com.velnetra.ttsid.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.card.MaterialCardView;
import com.velnetra.ttsid.stage.StageItemViewModel.StageSubItem;
import com.mikepenz.iconics.view.IconicsImageView;

import app.theme.SaveFoldFlagCoroutine;
import app.theme.StageAdapter;
import app.theme.StageItemData;
import app.theme.StageListFragment;

import adapters.BindingAdapters;
import callback.ClickHandler;
import callback.ClickListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.databinding.ObservableField;

import java.util.ArrayList;

public final class StageItemBinding extends BaseStageItemBinding implements ClickHandler {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * Named by the callback each gets: actionView3 toggles folding, and actionView2, actionView1
     * and actionView0 open sub items 0, 1 and 2.
     */
    public final View actionView0;
    public final View actionView3;
    public final View actionView2;
    public final View actionView1;
    /**
     * The number passed to each ClickListener is the sourceId that onClick switches on.
     */
    public final ClickListener mCallback4;
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;
    public final ClickListener mCallback1;

    public StageItemBinding(View view) {
        // Fourteen entries: index 0 is the card root and 13 is the fold icon from sViewsWithIds.
        // The action views are read from indices 10, 3, 4 and 7 below.
        Object[] mapBindings = DataBindingBase.mapBindings(view, 14, sViewsWithIds);
        super(view, (View) mapBindings[2], (IconicsImageView) mapBindings[13], (TextView) mapBindings[6], (TextView) mapBindings[9], (TextView) mapBindings[12], (TextView) mapBindings[1], (TextView) mapBindings[5], (TextView) mapBindings[8], (TextView) mapBindings[11]);
        this.mDirtyFlags = -1L;
        this.separatorView.setTag(null);
        ((MaterialCardView) mapBindings[0]).setTag(null);
        this.actionView0 = (View) mapBindings[10];
        this.actionView0.setTag(null);
        this.actionView3 = (View) mapBindings[3];
        this.actionView3.setTag(null);
        this.actionView2 = (View) mapBindings[4];
        this.actionView2.setTag(null);
        this.actionView1 = (View) mapBindings[7];
        this.actionView1.setTag(null);
        this.completeView0.setTag(null);
        this.completeView1.setTag(null);
        this.completeView2.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView0.setTag(null);
        this.subtitleView1.setTag(null);
        this.subtitleView2.setTag(null);
        setRootTag(view);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback1 = new ClickListener(this, 1);
        synchronized (this) {
            // Only bit 16 for the first pass. 16 is in every mask (16, 20, 21, 22 and 28), so that
            // pass reads and sets everything and attaches all four listeners.
            this.mDirtyFlags = 16L;
        }
        invalidateAll();
    }

    /**
     * Slot 2, the StageItemData: bit 4 is in masks 20, 21, 22 and 28, so titles, fold state and
     * all three complete texts are redone, but not the listeners.
     */
    public final boolean onChangeStageItem(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 0: bit 1 is only in mask 21, so just the third complete text is re-read and set.
     */
    public final boolean onChangeThirdComplete(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1: bit 2 is only in mask 22, the first complete text.
     */
    public final boolean onChangeFirstComplete(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // callback.ClickHandler
    public final void onClick(int sourceId, View view) {
        // sourceId 1 toggles folding; 2, 3 and 4 send sub item 0, 1 or 2 to onSubItemClicked. Each
        // branch does nothing when the data, its fragment or its sub item list is null.
        if (sourceId == 1) {
            StageItemData stageItemData = this.data;
            if (stageItemData != null) {
                StageListFragment stageListFragment = stageItemData.fragment;
                if (stageListFragment != null) {
                    stageListFragment.getViewModel().refreshMainScreen();
                    // folded is a plain field, so flipping it sets no dirty bit in this binding,
                    // and updating the views is left to the notifyItemChanged call below. It is
                    // flipped before the coroutine is launched, so the coroutine gets the item
                    // holding the new value.
                    stageItemData.folded = !stageItemData.folded;
                    // Launching in the view lifecycle owner's scope ties the coroutine to the
                    // fragment's view rather than to the fragment itself.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(stageListFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveFoldFlagCoroutine(stageListFragment, stageItemData));
                    StageAdapter stageAdapter = stageListFragment.stageAdapter;
                    // The position comes from indexOf on the adapter's items, so it is the item's
                    // index at the time of the click.
                    stageAdapter.notifyItemChanged(stageAdapter.items.indexOf(stageItemData));
                }
            }
        } else if (sourceId == 2) {
            StageItemData stageItemData2 = this.data;
            if (stageItemData2 != null) {
                StageListFragment stageListFragment2 = stageItemData2.fragment;
                if (stageListFragment2 != null) {
                    ArrayList<StageSubItem> arrayList = stageItemData2.subItems;
                    if (arrayList != null) {
                        stageListFragment2.onSubItemClicked(getFromList(arrayList, 0));
                    }
                }
            }
        } else if (sourceId == 3) {
            StageItemData stageItemData3 = this.data;
            if (stageItemData3 != null) {
                StageListFragment stageListFragment3 = stageItemData3.fragment;
                if (stageListFragment3 != null) {
                    ArrayList<StageSubItem> arrayList2 = stageItemData3.subItems;
                    if (arrayList2 != null) {
                        stageListFragment3.onSubItemClicked(getFromList(arrayList2, 1));
                    }
                }
            }
        } else if (sourceId == 4) {
            StageItemData stageItemData4 = this.data;
            if (stageItemData4 != null) {
                StageListFragment stageListFragment4 = stageItemData4.fragment;
                if (stageListFragment4 != null) {
                    ArrayList<StageSubItem> arrayList3 = stageItemData4.subItems;
                    if (arrayList3 != null) {
                        stageListFragment4.onSubItemClicked(getFromList(arrayList3, 2));
                    }
                }
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        String title;
        String firstTitle;
        String firstComplete;
        String secondTitle;
        String secondComplete;
        String thirdTitle;
        String thirdComplete;
        boolean visible;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StageItemData stageItemData = this.data;
        // Example: only the second sub item's complete field changes, so flags is 8. Masks 21 and
        // 22 give 0. Mask 28 gives 8, so the second item is looked up and its complete text read.
        // Mask 20 gives 0, so no title or fold state is read, and only completeView1's text is
        // set.
        if ((flags & 31) != 0) {
            ArrayList<StageSubItem> arrayList = stageItemData != null ? stageItemData.subItems : null;
            if ((flags & 21) != 0) {
                StageSubItem thirdItem = arrayList != null ? getFromList(arrayList, 2) : null;
                ObservableField complete = thirdItem != null ? thirdItem.getComplete() : null;
                // Slots 0, 1 and 3 are registered again on each read, so each slot follows
                // whichever sub item sits at that position in the current data.
                updateRegistration(0, complete);
                thirdComplete = complete != null ? (String) complete.get() : null;
                // Titles are worked out only when bit 4 or 16 is set, because only the mask 20
                // block applies them; a change to a complete field alone leaves them null and
                // unused.
                thirdTitle = (flags & 20) != 0 && thirdItem != null ? thirdItem.getTitle() : null;
            } else {
                thirdTitle = null;
                thirdComplete = null;
            }
            if ((flags & 22) != 0) {
                StageSubItem firstItem = arrayList != null ? getFromList(arrayList, 0) : null;
                ObservableField complete2 = firstItem != null ? firstItem.getComplete() : null;
                updateRegistration(1, complete2);
                firstComplete = complete2 != null ? (String) complete2.get() : null;
                firstTitle = (flags & 20) != 0 && firstItem != null ? firstItem.getTitle() : null;
            } else {
                firstTitle = null;
                firstComplete = null;
            }
            if ((flags & 28) != 0) {
                StageSubItem secondItem = arrayList != null ? getFromList(arrayList, 1) : null;
                secondTitle = (flags & 20) != 0 && secondItem != null ? secondItem.getTitle() : null;
                ObservableField complete3 = secondItem != null ? secondItem.getComplete() : null;
                updateRegistration(3, complete3);
                secondComplete = complete3 != null ? (String) complete3.get() : null;
            } else {
                secondComplete = null;
                secondTitle = null;
            }
            // With null data, folded counts as false, so visible is true and the sub item views
            // show. folded true hides the separator, the three complete views and the three
            // subtitles; the title's visibility is not touched.
            if ((flags & 20) != 0) {
                boolean expanded;
                if (stageItemData != null) {
                    title = stageItemData.title;
                    expanded = stageItemData.folded;
                } else {
                    title = null;
                    expanded = false;
                }
                visible = !expanded;
            } else {
                title = null;
                visible = false;
            }
        } else {
            title = null;
            secondTitle = null;
            firstComplete = null;
            secondComplete = null;
            firstTitle = null;
            thirdTitle = null;
            thirdComplete = null;
            visible = false;
        }
        if ((flags & 20) != 0) {
            BindingAdapters.setVisible(this.separatorView, visible);
            BindingAdapters.setVisible(this.completeView0, visible);
            BindingAdapters.setVisible(this.completeView1, visible);
            BindingAdapters.setVisible(this.completeView2, visible);
            BindingAdapters.setText(this.titleView, title);
            BindingAdapters.setText(this.subtitleView0, firstTitle);
            BindingAdapters.setVisible(this.subtitleView0, visible);
            BindingAdapters.setText(this.subtitleView1, secondTitle);
            BindingAdapters.setVisible(this.subtitleView1, visible);
            BindingAdapters.setText(this.subtitleView2, thirdTitle);
            BindingAdapters.setVisible(this.subtitleView2, visible);
        }
        // Listeners are attached only on passes carrying bit 16, which the constructor sets.
        if ((flags & 16) != 0) {
            this.actionView0.setOnClickListener(this.mCallback4);
            this.actionView1.setOnClickListener(this.mCallback3);
            this.actionView2.setOnClickListener(this.mCallback2);
            this.actionView3.setOnClickListener(this.mCallback1);
        }
        if ((flags & 22) != 0) {
            BindingAdapters.setText(this.completeView0, firstComplete);
        }
        if ((flags & 28) != 0) {
            BindingAdapters.setText(this.completeView1, secondComplete);
        }
        if ((flags & 21) != 0) {
            BindingAdapters.setText(this.completeView2, thirdComplete);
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
            return onChangeThirdComplete(fieldId);
        }
        if (localFieldId != 1) {
            if (localFieldId != 2) {
                if (localFieldId != 3) {
                    return false;
                }
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            }
            return onChangeStageItem(fieldId);
        }
        return onChangeFirstComplete(fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (3 != variableId) {
            return false;
        }
        updateRegistration(2, (StageItemData) variable);
        this.data = (StageItemData) variable;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        invalidateAll();
        return true;
    }

    static {
        // view ids without bindings, mapped to their binding index
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.icon_stage_fold, 13);
    }
}
