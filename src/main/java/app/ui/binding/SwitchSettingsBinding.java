/*
 * Binds a switch settings screen inside a ScrollView: a start/stop row, switch rows b, d, e and f,
 * an option row c and a footer. The views are resolved by slot, and the footer_divider view goes
 * to ViewRootBinding's rootView field. The ScrollView root is tagged with this binding. The
 * constructor sets one dirty bit and schedules a pass whose only effect is clearing it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.velnetra.ttsid.R;
import com.mikepenz.iconics.view.IconicsImageView;

public final class SwitchSettingsBinding extends ViewRootBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    // The rows use different slot counts. Start/stop uses 1 to 3 and b uses 4 to 6. Row c has only
    // a layout and a title (7 and 8). Row d takes 9 to 12, with the local_ip_server_content id in
    // its title position. Row e uses 13 to 15, f uses 16 to 19 including a subtitle, and the
    // footer uses 20 to 22.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_start_stop_layout, 1);
    sViewsWithIds.put(R.id.button_start_stop_title, 2);
    sViewsWithIds.put(R.id.button_start_stop_switch, 3);
    sViewsWithIds.put(R.id.switch_b_layout, 4);
    sViewsWithIds.put(R.id.switch_b_title, 5);
    sViewsWithIds.put(R.id.switch_b, 6);
    sViewsWithIds.put(R.id.option_c_layout, 7);
    sViewsWithIds.put(R.id.option_c_title, 8);
    sViewsWithIds.put(R.id.switch_d_layout, 9);
    sViewsWithIds.put(R.id.local_ip_server_content, 10);
    sViewsWithIds.put(R.id.switch_d_subtitle, 11);
    sViewsWithIds.put(R.id.switch_d, 12);
    sViewsWithIds.put(R.id.switch_e_layout, 13);
    sViewsWithIds.put(R.id.switch_e_title, 14);
    sViewsWithIds.put(R.id.switch_e, 15);
    sViewsWithIds.put(R.id.switch_f_layout, 16);
    sViewsWithIds.put(R.id.switch_f_title, 17);
    sViewsWithIds.put(R.id.switch_f_subtitle, 18);
    sViewsWithIds.put(R.id.switch_f, 19);
    sViewsWithIds.put(R.id.footer_icon, 20);
    sViewsWithIds.put(R.id.footer_text, 21);
    sViewsWithIds.put(R.id.footer_divider, 22);
  }

  public SwitchSettingsBinding(View view) {
    // 23 slots: the root plus the 22 ids in the table.
    final Object[] bindings = mapBindings(view, 23, sViewsWithIds);
    final IconicsImageView footerIcon = (IconicsImageView) bindings[20];
    final RelativeLayout optionCLayout = (RelativeLayout) bindings[7];
    final RelativeLayout switchDLayout = (RelativeLayout) bindings[9];
    final RelativeLayout switchELayout = (RelativeLayout) bindings[13];
    final RelativeLayout switchFLayout = (RelativeLayout) bindings[16];
    final RelativeLayout switchBLayout = (RelativeLayout) bindings[4];
    final RelativeLayout buttonStartStopLayout = (RelativeLayout) bindings[1];
    final MaterialSwitch switchD = (MaterialSwitch) bindings[12];
    final MaterialSwitch switchE = (MaterialSwitch) bindings[15];
    final MaterialSwitch switchF = (MaterialSwitch) bindings[19];
    final MaterialSwitch switchB = (MaterialSwitch) bindings[6];
    final MaterialSwitch buttonStartStopSwitch = (MaterialSwitch) bindings[3];
    final TextView footerText = (TextView) bindings[21];
    final TextView optionCTitle = (TextView) bindings[8];
    final TextView switchETitle = (TextView) bindings[14];
    final TextView switchFTitle = (TextView) bindings[17];
    final TextView switchFSubtitle = (TextView) bindings[18];
    // This TextView is read from slot 10, which the table assigns to the local_ip_server_content
    // id.
    final TextView switchDTitle = (TextView) bindings[10];
    final TextView switchDSubtitle = (TextView) bindings[11];
    final TextView switchBTitle = (TextView) bindings[5];
    final TextView buttonStartStopTitle = (TextView) bindings[2];
    // ViewRootBinding stores footer_divider (slot 22) as its rootView; the ScrollView root at slot
    // 0 is read separately on the next line.
    super(view, (View) bindings[22]);
    final ScrollView rootView = (ScrollView) bindings[0];
    // Clears the root's layout tag before setRootTag records this binding on it.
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
    // Returns true for any variable id and stores nothing, because this binding holds no layout
    // variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
    return false;
  }
}
