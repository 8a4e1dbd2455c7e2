/*
 * Binds a like item: a LikeButton, two text views and a count text view under a ConstraintLayout
 * root. It builds on ViewRootBinding, which holds the root view in a field, and then follows the
 * usual pattern of tagging the root, setting one dirty bit and requesting a first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnetra.ttsid.R;
import com.velnetra.ttsid.like.LikeButton;

public final class LikeItemBinding extends ViewRootBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.like_button, 1);
    sViewsWithIds.put(R.id.like_content, 2);
    sViewsWithIds.put(R.id.like_title, 3);
    sViewsWithIds.put(R.id.jumlah_like, 4);
  }

  public LikeItemBinding(View view) {
    // Five slots: the root at 0 and the four ids at 1 to 4.
    final Object[] bindings = mapBindings(view, 5, sViewsWithIds);
    final LikeButton likeButton = (LikeButton) bindings[1];
    final TextView likeContent = (TextView) bindings[2];
    final TextView likeTitle = (TextView) bindings[3];
    final TextView tVjumlahLike = (TextView) bindings[4];
    // The root at slot 0 is handed to ViewRootBinding, which stores it in the public rootView
    // field that the next line reads back and casts.
    super(view, (ConstraintLayout) bindings[0]);
    final ConstraintLayout rootView = (ConstraintLayout) this.rootView;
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
    // Returns true for any id and stores nothing, because this binding holds no layout variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
    return false;
  }
}
