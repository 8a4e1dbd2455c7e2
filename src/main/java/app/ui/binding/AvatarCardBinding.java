/*
 * Binds a card header layout that has no layout variables. A static table gives each header view
 * id a slot in the bindings array, and the constructor resolves those views from the inflated
 * hierarchy and marks the root as owned by this binding. A dirty-flag word tells the data binding
 * runtime whether a rebind is pending. executeBindings only clears that word, so this class never
 * writes to the header views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.velnetra.ttsid.R;
import com.mikepenz.iconics.view.IconicsImageView;

public final class AvatarCardBinding extends DataBindingBase {
  /**
   * Keeps slot 0 for the root, so the four header ids fill slots 1 to 4.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_header, 1);
    sViewsWithIds.put(R.id.card_header_icon, 2);
    sViewsWithIds.put(R.id.card_header_avatar, 3);
    sViewsWithIds.put(R.id.card_header_title, 4);
  }

  public AvatarCardBinding(View view) {
    // The size 5 must be larger than the highest slot in the table, which is 4.
    final Object[] bindings = mapBindings(view, 5, sViewsWithIds);
    final ConstraintLayout cardHeader = (ConstraintLayout) bindings[1];
    final IconicsImageView cardHeaderIcon = (IconicsImageView) bindings[2];
    final ShapeableImageView shapeableImageView = (ShapeableImageView) bindings[3];
    final TextView tVHeaderTitle = (TextView) bindings[4];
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
