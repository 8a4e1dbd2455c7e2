/*
 * Fills a dialog layout with check and cross marks. bindView builds one green check icon and one
 * red close icon, both at the large size, and sets the check as the left drawable of three text
 * views and the cross on three others. The neutral button, labelled with the icon comparison
 * title, goes to DialogButtonListener; no title or icon override is given here.
 */
package app.settings2;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mikepenz.iconics.IconicsDrawable;
import com.velnetra.ttsid.R;

import app.fonts.FontSelectCallback;
import app.settings.TtsIcon;
import app.ui.BaseDialogFragment;
import com.mikepenz.iconics.utils.IconicsDrawableExtensionsKt;

public final class IconPreviewDialogFragment extends BaseDialogFragment {

    public FontSelectCallback presenter;

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_hints_available;
    }

    @Override
    public final void configureDialog(MaterialAlertDialogBuilder dialog) {
        dialog.setNeutralButton(R.string.icon_comparison_title, new DialogButtonListener(this, 2));
    }

    @Override
    public final void bindView(View mView) {
        IconicsDrawable drawSuccess = new IconicsDrawable(requireContext(), TtsIcon.tts_check);
        // Invalidation is off while colour and size are set, so the drawable is not redrawn after
        // each setter; switching it back on and calling invalidateSelf redraws it with the final
        // values.
        drawSuccess.invalidationEnabled = false;
        drawSuccess.invalidateSelf();
        IconicsDrawableExtensionsKt.setColorRes(drawSuccess, R.color.green_700);
        IconicsDrawableExtensionsKt.setSizeRes(drawSuccess, R.dimen.large_size);
        drawSuccess.invalidationEnabled = true;
        drawSuccess.invalidateSelf();
        drawSuccess.invalidateSelf();
        // The close icon follows the same sequence as the check icon: invalidation off, configure,
        // then invalidation on.
        IconicsDrawable drawCancel = new IconicsDrawable(requireContext(), TtsIcon.tts_close);
        drawCancel.invalidationEnabled = false;
        drawCancel.invalidateSelf();
        IconicsDrawableExtensionsKt.setColorRes(drawCancel, R.color.red_400);
        IconicsDrawableExtensionsKt.setSizeRes(drawCancel, R.dimen.large_size);
        drawCancel.invalidationEnabled = true;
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
