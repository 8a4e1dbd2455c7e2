package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.velnetra.ttsid.R;

public final class CheckBoxListItemBinding extends DataBindingBase {
  /**
   * Each checkbox row takes two consecutive slots: its layout at the even slot 2n and its checkbox
   * at 2n+1. For example, row 3 uses slots 6 and 7, and row 12 uses 24 and 25. Slot 1 holds the
   * checkbox_like_dislike text view and slot 0 the root.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, which hasPendingBindings already reads as pending. The constructor
   * then narrows it to bit 0 before it requests the first rebind.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkbox_like_dislike, 1);
    sViewsWithIds.put(R.id.checkbox_1_layout, 2);
    sViewsWithIds.put(R.id.checkbox_1, 3);
    sViewsWithIds.put(R.id.checkbox_2_layout, 4);
    sViewsWithIds.put(R.id.checkbox_2, 5);
    sViewsWithIds.put(R.id.checkbox_3_layout, 6);
    sViewsWithIds.put(R.id.checkbox_3, 7);
    sViewsWithIds.put(R.id.checkbox_4_layout, 8);
    sViewsWithIds.put(R.id.checkbox_4, 9);
    sViewsWithIds.put(R.id.checkbox_5_layout, 10);
    sViewsWithIds.put(R.id.checkbox_5, 11);
    sViewsWithIds.put(R.id.checkbox_6_layout, 12);
    sViewsWithIds.put(R.id.checkbox_6, 13);
    sViewsWithIds.put(R.id.checkbox_7_layout, 14);
    sViewsWithIds.put(R.id.checkbox_7, 15);
    sViewsWithIds.put(R.id.checkbox_8_layout, 16);
    sViewsWithIds.put(R.id.checkbox_8, 17);
    sViewsWithIds.put(R.id.checkbox_9_layout, 18);
    sViewsWithIds.put(R.id.checkbox_9, 19);
    sViewsWithIds.put(R.id.checkbox_10_layout, 20);
    sViewsWithIds.put(R.id.checkbox_10, 21);
    sViewsWithIds.put(R.id.checkbox_11_layout, 22);
    sViewsWithIds.put(R.id.checkbox_11, 23);
    sViewsWithIds.put(R.id.checkbox_12_layout, 24);
    sViewsWithIds.put(R.id.checkbox_12, 25);
  }

  public CheckBoxListItemBinding(View view) {
    // The 26 slots are the root, one text view and twelve layout and checkbox pairs: 1 + 1 + 24.
    final Object[] bindings = mapBindings(view, 26, sViewsWithIds);
    final MaterialCheckBox checkbox1 = (MaterialCheckBox) bindings[3];
    final MaterialCheckBox checkbox10 = (MaterialCheckBox) bindings[21];
    final MaterialCheckBox checkbox11 = (MaterialCheckBox) bindings[23];
    final MaterialCheckBox checkbox12 = (MaterialCheckBox) bindings[25];
    final MaterialCheckBox checkbox2 = (MaterialCheckBox) bindings[5];
    final MaterialCheckBox checkbox3 = (MaterialCheckBox) bindings[7];
    final MaterialCheckBox checkbox4 = (MaterialCheckBox) bindings[9];
    final MaterialCheckBox checkbox5 = (MaterialCheckBox) bindings[11];
    final MaterialCheckBox checkbox6 = (MaterialCheckBox) bindings[13];
    final MaterialCheckBox checkbox7 = (MaterialCheckBox) bindings[15];
    final MaterialCheckBox checkbox8 = (MaterialCheckBox) bindings[17];
    final MaterialCheckBox checkbox9 = (MaterialCheckBox) bindings[19];
    final ConstraintLayout checkbox1Layout = (ConstraintLayout) bindings[2];
    final ConstraintLayout checkbox10Layout = (ConstraintLayout) bindings[20];
    final ConstraintLayout checkbox11Layout = (ConstraintLayout) bindings[22];
    final ConstraintLayout checkbox12Layout = (ConstraintLayout) bindings[24];
    final ConstraintLayout checkbox2Layout = (ConstraintLayout) bindings[4];
    final ConstraintLayout checkbox3Layout = (ConstraintLayout) bindings[6];
    final ConstraintLayout checkbox4Layout = (ConstraintLayout) bindings[8];
    final ConstraintLayout checkbox5Layout = (ConstraintLayout) bindings[10];
    final ConstraintLayout checkbox6Layout = (ConstraintLayout) bindings[12];
    final ConstraintLayout checkbox7Layout = (ConstraintLayout) bindings[14];
    final ConstraintLayout checkbox8Layout = (ConstraintLayout) bindings[16];
    final ConstraintLayout checkbox9Layout = (ConstraintLayout) bindings[18];
    final TextView checkboxLikeDislike = (TextView) bindings[1];
    super(null, view, 0);
    // The root is cast to LinearLayout, so the layout's outermost element must be one, or
    // construction throws ClassCastException here.
    final LinearLayout rootView = (LinearLayout) bindings[0];
    // Clears the tag the root carried from the layout file, and setRootTag then records this
    // binding on the root view so the runtime can find it from the view.
    rootView.setTag(null);
    this.setRootTag(view);
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // requestRebind does not run the pass at once; it schedules one that ends in executeBindings.
    // So hasPendingBindings stays true until then.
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
