package fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Stand-in: androidx.fragment.app.DialogFragment with the two fields the dialogs read. h keeps the
 * arguments as last passed to setArguments and h0 the dialog last created, which after a state
 * restore differ from getArguments() and getDialog().
 */
public class ScreenDialogFragment extends DialogFragment {
    /** The arguments, as the dialogs read them. */
    public Bundle h;
    /** The dialog, once created. */
    public Dialog h0;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        this.h = args;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.h0 = onCreateDialog();
        return this.h0;
    }

    public Dialog onCreateDialog() {
        return super.onCreateDialog(null);
    }
}
