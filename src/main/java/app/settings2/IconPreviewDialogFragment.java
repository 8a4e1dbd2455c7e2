package app.settings2;

import android.view.View;
import android.widget.TextView;

import com.velnetra.ttsid.R;

import app.fonts.FontSelectCallback;
import app.settings.TtsIcon;
import app.ui.BaseDialogFragment;

/**
 * Shows a check icon and a close icon, each on three labels.
 */
public final class IconPreviewDialogFragment extends BaseDialogFragment {

    public FontSelectCallback presenter;

    @Override
    public final int getLayoutResId() {
        return R.layout.icon_preview;
    }

    @Override
    public final void configureDialog(D3.m_2 dialog) {
        dialog.j(R.string.icon_comparison_title, new DialogButtonClickListener(this, 2));
    }

    @Override
    public final void bindView(View mView) {
        // One drawable instance is shared by three labels, so changing its colour or size changes
        // all three.
        I4.d_2 drawSuccess = new I4.d_2(R(), TtsIcon.tts_check);
        drawSuccess.n = false;
        drawSuccess.invalidateSelf();
        K5.b_2.M(drawSuccess, R.color.green_700);
        // setCompoundDrawables draws a drawable only within bounds it already has, unlike the
        // WithIntrinsicBounds variant, so the size must be set first.
        K5.b_2.O(drawSuccess, R.dimen.large_size);
        drawSuccess.n = true;
        drawSuccess.invalidateSelf();
        drawSuccess.invalidateSelf();
        I4.d_2 drawCancel = new I4.d_2(R(), TtsIcon.tts_close);
        drawCancel.n = false;
        drawCancel.invalidateSelf();
        K5.b_2.M(drawCancel, R.color.red_400);
        K5.b_2.O(drawCancel, R.dimen.large_size);
        drawCancel.n = true;
        drawCancel.invalidateSelf();
        drawCancel.invalidateSelf();

        ((TextView) mView.findViewById(R.id.checked_icon)).setCompoundDrawables(drawSuccess, null, null, null);

        ((TextView) mView.findViewById(R.id.checked_icon2)).setCompoundDrawables(drawSuccess, null, null, null);

        ((TextView) mView.findViewById(R.id.checked_icon3)).setCompoundDrawables(drawSuccess, null, null, null);

        ((TextView) mView.findViewById(R.id.unchecked_icon)).setCompoundDrawables(drawCancel, null, null, null);

        ((TextView) mView.findViewById(R.id.unchecked_icon2)).setCompoundDrawables(drawCancel, null, null, null);

        ((TextView) mView.findViewById(R.id.unchecked_icon3)).setCompoundDrawables(drawCancel, null, null, null);
    }
}
