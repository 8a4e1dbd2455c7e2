/*
 * Routes list clicks from three different widgets through one listener class, with kind choosing
 * the behaviour and target holding the owning object. Kind 0 opens the license detail screen for
 * the tapped entry, kind 1 commits a choice from a spinner dropdown's popup, and other values
 * commit a choice from a menu popup. Both popup paths dismiss the popup after handling the click.
 */
package app.licenses;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.oss.licenses.OssLicensesActivity;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import app.model.NamedItem;

import menu.LicenseMenuHolder;

import widget.SpinnerDropdown;

import popup.DropdownPopup;
import popup.MenuPopup;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    // Selects which of the three click behaviours this listener performs.
    public final int kind;
    /**
     * Cast to LicenseMenuHolder, SpinnerDropdown or MenuPopup according to kind, so the two must
     * be passed together consistently.
     */
    public final Object target;

    public ItemClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (kind) {
            case 0:
                NamedItem namedItem = (NamedItem) adapterView.getItemAtPosition(i);
                LicenseMenuHolder holder = (LicenseMenuHolder) target;
                Intent intent = new Intent((OssLicensesMenuActivity) holder.activity, OssLicensesActivity.class);
                // The tapped item goes to the detail activity as the extra named license.
                intent.putExtra("license", namedItem);
                ((OssLicensesMenuActivity) holder.activity).startActivity(intent);
                break;
            case 1:
                SpinnerDropdown dropdown = (SpinnerDropdown) this.target;
                // A negative position means no row was given, so the popup list's current
                // selection is used while the popup shows, and null otherwise.
                Object selectedItem = i < 0
                        ? (dropdown.popup.window.isShowing() ? dropdown.popup.list.getSelectedItem() : null)
                        : dropdown.getAdapter().getItem(i);
                SpinnerDropdown.applySelection(dropdown, selectedItem);
                AdapterView.OnItemClickListener onItemClickListener = dropdown.getOnItemClickListener();
                DropdownPopup popup = dropdown.popup;
                if (onItemClickListener != null) {
                    View selectedView = null;
                    // When the click carries no view or position, the popup list's selected view,
                    // position and id are forwarded instead, or null, -1 and Long.MIN_VALUE when
                    // the popup is hidden.
                    if (view == null || i < 0) {
                        view = popup.window.isShowing() ? popup.list.getSelectedView() : selectedView;
                        i = popup.window.isShowing() ? popup.list.getSelectedItemPosition() : -1;
                        j = popup.window.isShowing() ? popup.list.getSelectedItemId() : Long.MIN_VALUE;
                    }
                    onItemClickListener.onItemClick(popup.list, view, i, j);
                }
                // Dismissal comes after the listener call, so the popup list is still live while
                // the listener runs.
                popup.dismiss();
                break;
            default:
                MenuPopup mp = (MenuPopup) this.target;
                // The selection is set first, and the click is replayed on the spinner only if it
                // has a listener, using the id from the popup's adapter.
                mp.spinner.setSelection(i);
                if (mp.spinner.getOnItemClickListener() != null) {
                    mp.spinner.performItemClick(view, i, mp.adapter.getItemId(i));
                }
                mp.dismiss();
                break;
        }
    }
}
