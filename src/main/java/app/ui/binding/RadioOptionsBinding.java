/*
 * Binds a scrollable list of radio options named dummy a to d inside a ScrollView root. The views
 * are resolved from a twelve-entry slot table. The root is tagged with this binding, a dirty bit
 * is set and a first pass is requested. That pass only clears the bit, so the views keep whatever
 * the layout file gives them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.velnetra.ttsid.R;

public final class RadioOptionsBinding extends DataBindingBase {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    // The ids are not in row order: dummy_c_checkbox at 9 comes before dummy_c at 10, and dummy_d
    // appears only as dummy_d_checkbox at 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_layout, 1);
    sViewsWithIds.put(R.id.dummy_a, 2);
    sViewsWithIds.put(R.id.dummy_a_layout, 3);
    sViewsWithIds.put(R.id.dummy_a_checkbox, 4);
    sViewsWithIds.put(R.id.dummy_a_content, 5);
    sViewsWithIds.put(R.id.dummy_b_layout, 6);
    sViewsWithIds.put(R.id.dummy_b_checkbox, 7);
    sViewsWithIds.put(R.id.dummy_b_content, 8);
    sViewsWithIds.put(R.id.dummy_c_checkbox, 9);
    sViewsWithIds.put(R.id.dummy_c, 10);
    sViewsWithIds.put(R.id.dummy_c_content, 11);
    sViewsWithIds.put(R.id.dummy_d_checkbox, 12);
  }

  public RadioOptionsBinding(View view) {
    final Object[] bindings = mapBindings(view, 13, sViewsWithIds);
    final RelativeLayout mainLayout = (RelativeLayout) bindings[1];
    final RelativeLayout dummyC = (RelativeLayout) bindings[10];
    // The casts follow the view classes in the layout, not the id names. dummy_a_layout and
    // dummy_b_layout are radio buttons, dummy_a_checkbox and dummy_b_checkbox are RelativeLayouts,
    // and dummy_c_checkbox and dummy_d_checkbox are radio buttons.
    final RelativeLayout dummyACheckbox = (RelativeLayout) bindings[4];
    final RelativeLayout dummyBCheckbox = (RelativeLayout) bindings[7];
    final MaterialRadioButton dummyALayout = (MaterialRadioButton) bindings[3];
    final MaterialRadioButton dummyDCheckbox = (MaterialRadioButton) bindings[12];
    final MaterialRadioButton dummyBLayout = (MaterialRadioButton) bindings[6];
    final MaterialRadioButton dummyCCheckbox = (MaterialRadioButton) bindings[9];
    final TextView dummyA = (TextView) bindings[2];
    final TextView dummyCContent = (TextView) bindings[11];
    final TextView dummyAContent = (TextView) bindings[5];
    final TextView dummyBContent = (TextView) bindings[8];
    super(null, view, 0);
    // The root must be a ScrollView, or this cast throws ClassCastException.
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
