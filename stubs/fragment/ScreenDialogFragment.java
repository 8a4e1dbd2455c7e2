package fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Stand-in: androidx.fragment.app.DialogFragment under the name and the short member names the
 * decompiled dialogs use. The framework's calls reach the dialogs' hooks through it, and the short
 * accessors hand on to DialogFragment's own.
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

    @Override
    public void onStart() {
        super.onStart();
        L();
    }

    /** onStart, after the dialog is shown. */
    public void L() {
    }

    /** dismiss */
    public final void X(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public final Context n() {
        return getContext();
    }

    public final String r(int resId) {
        return getString(resId);
    }

    public final Context R() {
        return requireContext();
    }

    public final void U(Bundle arguments) {
        setArguments(arguments);
    }
}
