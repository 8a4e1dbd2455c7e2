/*
 * Binds a layout with no variables and nothing to observe. The constructor clears the root tag and
 * sets one pending bit, so hasPendingBindings is true until the first executeBindings, and that
 * pass only clears the flags. setVariable returns true for every id and stores nothing, and
 * onFieldChange always returns false.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EmptyLayoutBinding extends DataBindingBase {
    public long mDirtyFlags;

    public EmptyLayoutBinding(View view) {
        Object[] mapBindings = DataBindingBase.mapBindings(view, 1, null);
        super(null, view, 0);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
