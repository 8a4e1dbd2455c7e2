/*
 * Static builders that put a dialog's parameters into an arguments Bundle under fixed keys and
 * attach it to a new MessageDialogFragment or ProgressDialogFragment. Because the values travel as
 * fragment arguments, they are restored with the fragment when it is recreated.
 */
package app.dialogs;

import android.os.Bundle;

import app.settings.TtsIcon;
import app.settings2.MessageDialogFragment;
import app.settings2.ProgressDialogFragment;

/**
 * Builds the message and progress dialogs with their arguments. The caller sets the buttons and
 * callback, then shows the dialog under its tag.
 */
public final class DialogFactory {
    private DialogFactory() {
    }

    /** A message dialog with a title (0 for none), a header icon (or null) and a text. */
    public static MessageDialogFragment createMessageDialog(int titleResId, TtsIcon icon, int textResId) {
        Bundle args = new Bundle();
        // A title of 0 is stored as is; the class comment gives it the meaning of no title.
        args.putInt("title_res_id", titleResId);
        // putSerializable accepts null, so a missing icon is stored under its key as null.
        args.putSerializable("title_icon", icon);
        args.putInt("text_res_id", textResId);
        MessageDialogFragment dialog = new MessageDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }

    /** A progress dialog showing the text while work runs; the caller dismisses it. */
    public static ProgressDialogFragment createProgressDialog(int textResId) {
        // Only the text id is stored, so a progress dialog carries no title or icon.
        Bundle args = new Bundle();
        args.putInt("text_res_id", textResId);
        ProgressDialogFragment dialog = new ProgressDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }
}
