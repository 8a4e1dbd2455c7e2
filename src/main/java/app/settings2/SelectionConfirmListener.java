/*
 * Handles the positive and negative buttons of TagSelectionDialog. Mode 0 confirms: with at least
 * one selected tag it dismisses the dialog. It then launches a ClearStagesCoroutine with those
 * tags on the stage list fragment's view lifecycle scope. Any other mode only plays the click
 * sound and dismisses.
 */
package app.settings2;

import app.crossword.ActivityRef;
import app.theme.LoginDialogListener;
import app.theme.ClearStagesCoroutine;
import app.theme.StageListFragment;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.velnetra.ttsid.main.MainActivity;

import java.util.ArrayList;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.velnetra.ttsid.R;

public final class SelectionConfirmListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final TagSelectionDialog owner;

    public SelectionConfirmListener(TagSelectionDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                onConfirm(dialogInterface, which);
                break;
            default:
                onCancel(dialogInterface, which);
                break;
        }
    }

    private final void onConfirm(DialogInterface dialog, int which) {
        ActivityRef host = owner.getViewModel();
        if (host != null) {
            ((MainActivity) host).playClickSound();
        }

        // This is the same list the checkbox listeners edit, handed on to the coroutine by
        // reference.
        ArrayList tags = owner.selectedTags;
        // An empty selection keeps the dialog open and shows a toast.
        if (tags.size() > 0) {
            // Dismissal comes before the launch, so with no presenter the dialog still closes but
            // nothing is cleared.
            owner.dismiss();
            LoginDialogListener presenter = owner.presenter;
            if (presenter != null) {
                StageListFragment stage = presenter.fragment;
                ClearStagesCoroutine coroutine = new ClearStagesCoroutine(stage, tags, null);
                // The view lifecycle scope cancels the coroutine once the stage list fragment's
                // view is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(stage.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
            }
        } else {
            Context context = owner.getContext();
            Toast.makeText(context, R.string.toast_no_pack_selected, Toast.LENGTH_SHORT).show();
        }
    }

    private final void onCancel(DialogInterface dialog, int which) {
        ActivityRef host = owner.getViewModel();
        if (host != null) {
            ((MainActivity) host).playClickSound();
        }
        dialog.dismiss();
    }
}
