/*
 * Binds an expanded settings panel: a start/stop row with a switch, six rows a to f each with an
 * icon, a title and a divider, row a with a subtitle as well, and a footer. The constructor
 * resolves the views by their table slots. It passes the root and the seven divider views to the
 * MultiViewBinding constructor, then tags the root and schedules a first pass. The dirty-flag
 * cycle is the same as in the sibling bindings: set to bit 0 at construction and cleared by
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.velnetra.ttsid.R;
import com.mikepenz.iconics.view.IconicsImageView;

public final class ExpandedSettingsBinding extends MultiViewBinding {
  /**
   * Ids are grouped by row. Start/stop takes slots 1 to 4. Row a takes 5 to 9 because it adds a
   * subtitle. Rows b to f take four slots each (layout, icon, title, divider), for example b at 10
   * to 13 and f at 26 to 29. The footer takes 30 to 32.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_start_stop_layout, 1);
    sViewsWithIds.put(R.id.button_start_stop_icon, 2);
    sViewsWithIds.put(R.id.button_start_stop_title, 3);
    sViewsWithIds.put(R.id.button_start_stop_switch, 4);
    sViewsWithIds.put(R.id.expanded_a_layout, 5);
    sViewsWithIds.put(R.id.expanded_a_icon, 6);
    sViewsWithIds.put(R.id.expanded_a_title, 7);
    sViewsWithIds.put(R.id.expanded_a_subtitle, 8);
    sViewsWithIds.put(R.id.expanded_a_divider, 9);
    sViewsWithIds.put(R.id.expanded_b_layout, 10);
    sViewsWithIds.put(R.id.expanded_b_icon, 11);
    sViewsWithIds.put(R.id.expanded_b_title, 12);
    sViewsWithIds.put(R.id.expanded_b_divider, 13);
    sViewsWithIds.put(R.id.expanded_c_layout, 14);
    sViewsWithIds.put(R.id.expanded_c_icon, 15);
    sViewsWithIds.put(R.id.expanded_c_title, 16);
    sViewsWithIds.put(R.id.expanded_c_divider, 17);
    sViewsWithIds.put(R.id.expanded_d_layout, 18);
    sViewsWithIds.put(R.id.expanded_d_icon, 19);
    sViewsWithIds.put(R.id.expanded_d_title, 20);
    sViewsWithIds.put(R.id.expanded_d_divider, 21);
    sViewsWithIds.put(R.id.expanded_e_layout, 22);
    sViewsWithIds.put(R.id.expanded_e_icon, 23);
    sViewsWithIds.put(R.id.expanded_e_title, 24);
    sViewsWithIds.put(R.id.expanded_e_divider, 25);
    sViewsWithIds.put(R.id.expanded_f_layout, 26);
    sViewsWithIds.put(R.id.expanded_f_icon, 27);
    sViewsWithIds.put(R.id.expanded_f_title, 28);
    sViewsWithIds.put(R.id.expanded_f_divider, 29);
    sViewsWithIds.put(R.id.footer_icon, 30);
    sViewsWithIds.put(R.id.footer_text, 31);
    sViewsWithIds.put(R.id.footer_divider, 32);
  }

  public ExpandedSettingsBinding(View view) {
    // The 33 slots cover the root plus the 32 mapped ids.
    final Object[] bindings = mapBindings(view, 33, sViewsWithIds);
    final ConstraintLayout expandedBLayout = (ConstraintLayout) bindings[10];
    final ConstraintLayout expandedFLayout = (ConstraintLayout) bindings[26];
    final ConstraintLayout expandedELayout = (ConstraintLayout) bindings[22];
    final ConstraintLayout expandedCLayout = (ConstraintLayout) bindings[14];
    final ConstraintLayout expandedDLayout = (ConstraintLayout) bindings[18];
    final ConstraintLayout expandedALayout = (ConstraintLayout) bindings[5];
    final IconicsImageView expandedBIcon = (IconicsImageView) bindings[11];
    final IconicsImageView footerIcon = (IconicsImageView) bindings[30];
    final IconicsImageView expandedFIcon = (IconicsImageView) bindings[27];
    final IconicsImageView expandedEIcon = (IconicsImageView) bindings[23];
    final IconicsImageView expandedCIcon = (IconicsImageView) bindings[15];
    final IconicsImageView expandedDIcon = (IconicsImageView) bindings[19];
    final IconicsImageView buttonStartStopIcon = (IconicsImageView) bindings[2];
    final IconicsImageView expandedAIcon = (IconicsImageView) bindings[6];
    final ConstraintLayout buttonStartStopLayout = (ConstraintLayout) bindings[1];
    final MaterialSwitch buttonStartStopSwitch = (MaterialSwitch) bindings[4];
    final TextView expandedBTitle = (TextView) bindings[12];
    final TextView footerText = (TextView) bindings[31];
    final TextView expandedFTitle = (TextView) bindings[28];
    final TextView expandedETitle = (TextView) bindings[24];
    final TextView expandedCTitle = (TextView) bindings[16];
    final TextView expandedDTitle = (TextView) bindings[20];
    final TextView buttonStartStopTitle = (TextView) bindings[3];
    final TextView expandedATitle = (TextView) bindings[7];
    final TextView expandedASubtitle = (TextView) bindings[8];
    // The dividers reach the base constructor in the order footer, b, f, e, c, d, a, which is
    // slots 32, 13, 29, 25, 17, 21, 9, not in row order. Their position in this list decides which
    // MultiViewBinding parameter each divider fills, so reordering the list changes that pairing.
    super(view, (View) bindings[32], (View) bindings[13], (View) bindings[29], (View) bindings[25], (View) bindings[17], (View) bindings[21],
        (View) bindings[9]);
    // The outermost element of this layout must be a ConstraintLayout for this cast to succeed.
    final ConstraintLayout rootView = (ConstraintLayout) bindings[0];
    rootView.setTag(null);
    this.setRootTag(view);
    // The lock matches the one in hasPendingBindings and executeBindings. dirtyFlags is a plain
    // long, so reads and writes outside a shared lock could see a torn or stale value on another
    // thread.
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
    // Resets the flag to zero and touches no view. After it runs, hasPendingBindings returns false
    // until a bit is set again.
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
    // Returning false tells the runtime that no observed field change calls for a rebind of this
    // layout.
    return false;
  }
}
