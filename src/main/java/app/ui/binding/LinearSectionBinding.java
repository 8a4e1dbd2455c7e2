/*
 * Binds an information section with rows for this device, the local IP server and the internet IP
 * address, plus a server title. The views are resolved by table slot. ViewRootBinding receives the
 * internet_ip_address_subtitle view, while the ConstraintLayout at slot 0 is read on its own for
 * tagging. After construction one dirty bit is set and a pass is requested; that pass clears the
 * bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnetra.ttsid.R;

public final class LinearSectionBinding extends ViewRootBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.this_device_layout, 1);
    sViewsWithIds.put(R.id.this_device_content, 2);
    sViewsWithIds.put(R.id.this_device_title, 3);
    sViewsWithIds.put(R.id.local_ip_server_layout, 4);
    sViewsWithIds.put(R.id.local_ip_server_content, 5);
    sViewsWithIds.put(R.id.internet_ip_address_layout, 6);
    sViewsWithIds.put(R.id.internet_ip_address_content, 7);
    sViewsWithIds.put(R.id.internet_ip_address_title, 8);
    sViewsWithIds.put(R.id.internet_ip_address_subtitle, 9);
    sViewsWithIds.put(R.id.server_title, 10);
  }

  public LinearSectionBinding(View view) {
    // 11 slots: the root plus ten ids. Note that the row layouts at slots 1, 4 and 6 are
    // LinearLayouts inside a ConstraintLayout root.
    final Object[] bindings = mapBindings(view, 11, sViewsWithIds);
    final LinearLayout thisDeviceLayout = (LinearLayout) bindings[1];
    final TextView internetIpAddressContent = (TextView) bindings[7];
    final LinearLayout internetIpAddressLayout = (LinearLayout) bindings[6];
    final LinearLayout localIpServerLayout = (LinearLayout) bindings[4];
    final TextView serverTitle = (TextView) bindings[10];
    final TextView tVLocalIpServer = (TextView) bindings[5];
    final TextView thisDeviceContent = (TextView) bindings[2];
    final TextView tVInternetIpAddressTitle = (TextView) bindings[8];
    final TextView tVThisDeviceTitle = (TextView) bindings[3];
    // ViewRootBinding keeps slot 9, the internet_ip_address_subtitle view, in its rootView field;
    // the layout root itself is read from slot 0 on the next line.
    super(view, (View) bindings[9]);
    final ConstraintLayout textSectionLinearLayout = (ConstraintLayout) bindings[0];
    textSectionLinearLayout.setTag(null);
    this.setRootTag(view);
    synchronized (this) {
      // Only bit 0 is set, so hasPendingBindings reports true until the scheduled pass clears it.
      dirtyFlags = 0x1L;
    }
    this.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // The check runs under the same lock that guards the writes, so it sees the latest value set
      // on any thread.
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
