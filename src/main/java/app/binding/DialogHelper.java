/*
 * Finds a fragment by tag in the activity's support fragment manager and dismisses it only when it
 * is a DialogFragment.
 */
package app.binding;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Dialog helper shared by the dialogs' listeners. */
public final class DialogHelper {
    private DialogHelper() {
    }

    /** Dismisses the dialog shown under tag, if there is one. */
    public static void dismissDialogByTag(FragmentActivity activity, String tag) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // instanceof is false for null, so a missing tag is left alone, like a fragment of another
        // type.
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismiss();
        }
    }
}
