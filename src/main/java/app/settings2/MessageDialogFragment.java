/*
 * Generic message dialog whose title, icon and body text come from h, with optional positive and
 * negative buttons that report to callback through ConfirmClickListener. bindView overwrites
 * titleResId and icon from the bundle and sets the body text from "text_res_id".
 */
package app.settings2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.velnetra.ttsid.R;

import java.io.Serializable;

import app.speech.CompatHelper;
import app.settings.TtsIcon;
import app.ui.BaseDialogFragment;

public final class MessageDialogFragment extends BaseDialogFragment {

    public TtsIcon icon;
    public Integer titleResId;
    public Integer negativeTextResId;
    public Integer positiveTextResId;
    public ConfirmCallback callback;

    @Override
    public final TtsIcon getIcon() {
        return icon;
    }

    @Override
    public final Integer getTitleResId() {
        // A title id of 0 means no title and yields null; for example, a bundle without
        // "title_res_id" reads 0 in bindView. Any other value, including null, is returned
        // unchanged.
        return (titleResId == null || titleResId.intValue() != 0) ? titleResId : null;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_info;
    }

    @Override
    public final void configureDialog(MaterialAlertDialogBuilder dialog) {
        // Each button is added only when its text id is set; the positive one gets index 0 for
        // onConfirm and the negative one index 1 for onCancel.
        Number positiveText = this.positiveTextResId;
        if (positiveText != null) {
            dialog.setPositiveButton(positiveText.intValue(), new ConfirmClickListener(this, 0));
        }

        Number negativeText = this.negativeTextResId;
        if (negativeText != null) {
            int textResId = negativeText.intValue();
            ConfirmClickListener cancelListener = new ConfirmClickListener(this, 1);
            dialog.setNegativeButton(textResId, cancelListener);
        }
    }

    @Override
    public final void bindView(View mView) {
        Bundle bundle = h;
        if (bundle == null) return;
        titleResId = Integer.valueOf(bundle.getInt("title_res_id"));
        // From API 33 the icon is read through CompatHelper, and earlier through getSerializable;
        // when none is stored, the previous icon is kept.
        if (Build.VERSION.SDK_INT >= 33) {
            TtsIcon titleIcon = (TtsIcon) CompatHelper.getTitleIcon(bundle);
            if (titleIcon != null)
                icon = titleIcon;
        } else {
            Serializable storedIcon = bundle.getSerializable("title_icon");
            if (storedIcon != null)
                icon = (TtsIcon) storedIcon;
        }

        TextView tvText = mView.findViewById(R.id.text);
        Context context = getContext();
        // The body text is set to null when no context is attached.
        tvText.setText(context != null ? context.getString(bundle.getInt("text_res_id")) : null);
    }
}
