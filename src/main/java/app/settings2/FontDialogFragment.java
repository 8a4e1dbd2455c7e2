/*
 * Shows the font choice dialog. bindView ticks the radio button named by the "font_selected"
 * string in h, then wires all four buttons to FontOptionClickListener, which passes the pick to
 * presenter. The indexes 0 to 3 follow the order device, roboto, roboto_mono, mali, and
 * FontOptionClickListener maps them back to the same names. The only dialog button is a neutral OK
 * handled by DialogButtonListener.
 */
package app.settings2;

import android.os.BaseBundle;
import android.view.View;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velnetra.ttsid.R;

import app.fonts.FontSelectCallback;
import app.settings.TtsIcon;
import app.ui.BaseDialogFragment;

public final class FontDialogFragment extends BaseDialogFragment {

    /**
     * Receives the chosen font name from FontOptionClickListener; while it is null, clicks only
     * play the sound.
     */
    public FontSelectCallback presenter;

    @Override
    public final TtsIcon getIcon() {
        return TtsIcon.tts_font;
    }

    @Override
    public final Integer getTitleResId() {
        return R.string.dialog_font_title;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_font_box;
    }

    @Override
    public final void configureDialog(MaterialAlertDialogBuilder dialog) {
        dialog.setNeutralButton(R.string.ok, new DialogButtonListener(this, 1));
    }

    @Override
    public final void bindView(View mView) {
        BaseBundle bundle = this.h;
        // With h null the method returns before any listener is attached, so the radio buttons
        // then report no choice.
        if (bundle == null) return;
        String fontName = bundle.getString("font_selected");
        // A null or unrecognised name matches no case, so every button keeps the checked state the
        // layout gave it.
        if (fontName != null) {
            switch (fontName) {
                case "device": {
                    final var deviceFont = (MaterialRadioButton) mView.findViewById(R.id.radio_device);
                    deviceFont.setChecked(true);
                    break;
                }
                case "roboto": {
                    final var robotoFont = (MaterialRadioButton) mView.findViewById(R.id.radio_roboto);
                    robotoFont.setChecked(true);
                    break;
                }
                case "roboto_mono": {
                    final var robotoMono = (MaterialRadioButton) mView.findViewById(R.id.radio_roboto_mono);
                    robotoMono.setChecked(true);
                    break;
                }
                case "mali": {
                    final var mali = (MaterialRadioButton) mView.findViewById(R.id.radio_mali);
                    mali.setChecked(true);
                    break;
                }
            }
        }
        ((MaterialRadioButton) mView.findViewById(R.id.radio_device)).setOnClickListener(new FontOptionClickListener(this, 0));
        ((MaterialRadioButton) mView.findViewById(R.id.radio_roboto)).setOnClickListener(new FontOptionClickListener(this, 1));
        ((MaterialRadioButton) mView.findViewById(R.id.radio_roboto_mono)).setOnClickListener(new FontOptionClickListener(this, 2));
        ((MaterialRadioButton) mView.findViewById(R.id.radio_mali)).setOnClickListener(new FontOptionClickListener(this, 3));
    }
}
