/*
 * Binds a scrolling radio selection layout: a spinner header, digit options and alphanumeric
 * options inside a ScrollView root. The nine mapped ids are looked up by slot, the root is tagged
 * with this binding, and one dirty bit schedules a first pass. That pass only clears the bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.velnetra.ttsid.R;

public final class RadioScrollBinding extends DataBindingBase {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.spinner_layout, 1);
    sViewsWithIds.put(R.id.spinner_list, 2);
    sViewsWithIds.put(R.id.radio_digit_1, 3);
    sViewsWithIds.put(R.id.radio_digit_1_layout, 4);
    sViewsWithIds.put(R.id.radio_digit_content, 5);
    sViewsWithIds.put(R.id.radio_alphanumeric_layout, 6);
    sViewsWithIds.put(R.id.radio_alphanumeric_content, 7);
    sViewsWithIds.put(R.id.radio_alphanumeric_2, 8);
    sViewsWithIds.put(R.id.radio_alphanumeric_2_layout, 9);
  }

  public RadioScrollBinding(View view) {
    final Object[] bindings = mapBindings(view, 10, sViewsWithIds);
    // The cast types do not follow the id suffixes. radio_alphanumeric_content and
    // radio_digit_1_layout are RelativeLayouts, radio_alphanumeric_layout and
    // radio_alphanumeric_2_layout are radio buttons, and radio_alphanumeric_2 is a TextView. If
    // the layout changes an element type, the matching cast here must change too, or construction
    // throws ClassCastException.
    final RelativeLayout radioAlphanumericContent = (RelativeLayout) bindings[7];
    final RelativeLayout radioDigit1Layout = (RelativeLayout) bindings[4];
    final RelativeLayout spinnerLayout = (RelativeLayout) bindings[1];
    final MaterialRadioButton radioAlphanumeric2Layout = (MaterialRadioButton) bindings[9];
    final MaterialRadioButton radioAlphanumericLayout = (MaterialRadioButton) bindings[6];
    final MaterialRadioButton radioDigit1 = (MaterialRadioButton) bindings[3];
    final TextView radioAlphanumeric2 = (TextView) bindings[8];
    final TextView radioDigitContent = (TextView) bindings[5];
    final TextView spinnerList = (TextView) bindings[2];
    super(null, view, 0);
    // The layout's outermost element must be a ScrollView for this cast to succeed.
    final ScrollView rootView = (ScrollView) bindings[0];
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
      // Clears every pending bit; no view is updated.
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
