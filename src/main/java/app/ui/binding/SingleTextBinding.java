/*
 * Binds a layout with a single text view, key_content, under a ConstraintLayout root. The
 * constructor resolves it, tags the root with this binding and schedules a first pass. That pass
 * only resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnetra.ttsid.R;

public final class SingleTextBinding extends DataBindingBase {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.key_content, 1);
  }

  public SingleTextBinding(View view) {
    // Two slots: the root at 0 and key_content at 1.
    final Object[] bindings = mapBindings(view, 2, sViewsWithIds);
    final TextView keyContent = (TextView) bindings[1];
    super(null, view, 0);
    final ConstraintLayout rootView = (ConstraintLayout) bindings[0];
    rootView.setTag(null);
    this.setRootTag(view);
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    this.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // After this runs, hasPendingBindings returns false until something sets a flag bit again.
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
    return false;
  }
}
