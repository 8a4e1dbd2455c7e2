package app.settings2;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;


import app.settings.TtsIcon;
import app.ui.BaseDialogFragment;

/**
 * Info dialog whose single button uses DialogButtonListener mode 7, which reaches that listener's
 * default branch.
 */
public final class MarkInfoDialog extends BaseDialogFragment {

    @Override
    public final int getLayoutResId() {
        return 2131558477;
    }

    @Override
    public final TtsIcon getIcon() {
        return TtsIcon.tts_mark;
    }

    @Override
    public final Integer getTitleResId() {
        return 2131952041;
    }

    @Override
    public final void configureDialog(MaterialAlertDialogBuilder builder) {
        builder.setNeutralButton(2131951756, new DialogButtonListener(this, 7));
    }

    @Override
    public final void bindView(View view) {
    }
}
