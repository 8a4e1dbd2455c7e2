/*
 * Binds a small progress layout, a circular indicator with a text view, inside a ConstraintLayout
 * root. The views are found by table slot, the root is tagged with this binding, and a first pass
 * is scheduled. That pass only clears the dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.velnetra.ttsid.R;

public final class ProgressIndicatorBinding extends DataBindingBase {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressIndicator, 1);
    sViewsWithIds.put(R.id.progress_content, 2);
  }

  public ProgressIndicatorBinding(View view) {
    // Three slots: the root at 0, the indicator at 1 and its text at 2.
    final Object[] bindings = mapBindings(view, 3, sViewsWithIds);
    final CircularProgressIndicator progressIndicator = (CircularProgressIndicator) bindings[1];
    final TextView progressContent = (TextView) bindings[2];
    super(null, view, 0);
    final ConstraintLayout rootView = (ConstraintLayout) bindings[0];
    rootView.setTag(null);
    this.setRootTag(view);
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // Schedules the pass instead of running it, so hasPendingBindings returns true right after
    // construction and false once executeBindings has run.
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
