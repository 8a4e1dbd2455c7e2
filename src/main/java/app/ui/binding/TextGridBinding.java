/*
 * Binds a grid of key text views: small, medium and big keys, and the small and medium keys each
 * have content, title and subtitle text views. All the views are TextViews inside a
 * ConstraintLayout root, resolved by slot number. The root is tagged with this binding, and a
 * first pass is scheduled that only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnetra.ttsid.R;

public final class TextGridBinding extends DataBindingBase {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    // Slots 1 to 3 are the three key views. Then the small key gets content, title and subtitle at
    // 4 to 6, and the medium key the same at 7 to 9. key_big has no such sub-views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.key_small, 1);
    sViewsWithIds.put(R.id.key_medium, 2);
    sViewsWithIds.put(R.id.key_big, 3);
    sViewsWithIds.put(R.id.key_small_content, 4);
    sViewsWithIds.put(R.id.key_small_title, 5);
    sViewsWithIds.put(R.id.key_small_subtitle, 6);
    sViewsWithIds.put(R.id.key_medium_content, 7);
    sViewsWithIds.put(R.id.key_medium_title, 8);
    sViewsWithIds.put(R.id.key_medium_subtitle, 9);
  }

  public TextGridBinding(View view) {
    // Ten slots: the root plus nine ids, the highest being 9.
    final Object[] bindings = mapBindings(view, 10, sViewsWithIds);
    final TextView keyBig = (TextView) bindings[3];
    final TextView keyMedium = (TextView) bindings[2];
    final TextView keyMediumContent = (TextView) bindings[7];
    final TextView keyMediumSubtitle = (TextView) bindings[9];
    final TextView keyMediumTitle = (TextView) bindings[8];
    final TextView keySmall = (TextView) bindings[1];
    final TextView keySmallContent = (TextView) bindings[4];
    final TextView keySmallSubtitle = (TextView) bindings[6];
    final TextView keySmallTitle = (TextView) bindings[5];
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
    // Resets the flag under the same lock the constructor used to set it.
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
