/*
 * Defines a tips dialog on BaseDialogFragment: it supplies the layout, icon and title. It adds one
 * neutral close button whose DialogButtonListener mode 7 falls to the mark-info close handler.
 */
package app.settings2;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;


import app.settings.TtsIcon;
import app.ui.BaseDialogFragment;
import com.velnetra.ttsid.R;

public final class MarkInfoDialog extends BaseDialogFragment {

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_tips;
    }

    @Override
    public final TtsIcon getIcon() {
        return TtsIcon.tts_mark;
    }

    @Override
    public final Integer getTitleResId() {
        return R.string.dialog_tips_title;
    }

    @Override
    public final void configureDialog(MaterialAlertDialogBuilder builder) {
        builder.setNeutralButton(R.string.close, new DialogButtonListener(this, 7));
    }

    /**
     * Binds nothing; the layout is shown as inflated.
     */
    @Override
    public final void bindView(View view) {
    }
}
