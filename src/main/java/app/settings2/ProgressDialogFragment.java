/*
 * Shows a progress dialog whose message comes from the fragment's arguments. configureDialog
 * leaves the builder untouched, so no buttons are added here.
 */
package app.settings2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ui.BaseDialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velnetra.ttsid.R;

/**
 * The progress dialog: a spinner with the text of the argument "text_res_id", shown while a job
 * runs and dismissed by it.
 */
public final class ProgressDialogFragment extends BaseDialogFragment {

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_progress;
    }

    @Override
    public final void configureDialog(MaterialAlertDialogBuilder builder) {
    }

    @Override
    public final void bindView(View view) {
        Bundle args = getArguments();
        // Without arguments the layout's own text stays. With arguments but no "text_res_id",
        // getInt gives 0, which is never a valid string resource id.
        if (args != null) {
            ((TextView) view.findViewById(R.id.progress_content)).setText(args.getInt("text_res_id"));
        }
    }
}
