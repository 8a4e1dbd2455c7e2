/*
 * Builds the hints dialog. bindView fills the total and remaining hint counts from h, attaches
 * HintDialogClickListener with indexes 0, 1 and 2 to the hint, extra and share buttons, and tints
 * the message background. updateHintButtons stores two flags and switches the message text and the
 * enabled state of the hint text and extra button among three cases. If it runs before the view
 * exists, only the flags are kept, and bindView applies them once hintsView is set. hintRequested
 * is raised through the game fragment's hintDialog field and cleared on dismiss and in the last
 * case of updateHintButtons.
 */
package app.settings2;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.BaseBundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velnetra.ttsid.R;

import app.fonts.GamePresenter;
import app.settings.TtsIcon;
import app.tts.util.GameUtils;
import app.ui.BaseDialogFragment;

public final class HintsDialogFragment extends BaseDialogFragment {

    /**
     * Last flags accepted by updateHintButtons; bindView passes both back in, so they decide the
     * button state when the view is built.
     */
    public boolean hasHintsLeft;
    public boolean canUseHints;
    /**
     * Raised when the extra button is used; reset on dismiss and when neither hint flag is set.
     */
    public boolean hintRequested;
    /**
     * Root of the bound layout, null until bindView runs; updateHintButtons finds its widgets
     * through it and skips them while it is null.
     */
    public View hintsView;
    public GamePresenter presenter;
    /**
     * Colour int for both labels and, at 20 percent alpha, for the message background.
     */
    public int textColor;

    @Override
    public final TtsIcon getIcon() {
        return TtsIcon.tts_lamp;
    }

    @Override
    public final Integer getTitleResId() {
        return R.string.dialog_hint_title;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_hints;
    }

    @Override
    public final void configureDialog(MaterialAlertDialogBuilder dialog) {
        dialog.setNeutralButton(R.string.ok, new DialogButtonListener(this, 3));
    }

    @Override
    public final void bindView(View mView) {
        BaseBundle bundle = h;
        if (bundle == null) return;
        hintsView = mView;
        TextView tvLabel = mView.findViewById(R.id.label);
        // Both labels format bundle ints, and a missing "total_hints" or "hints_left" key reads as
        // 0.
        tvLabel.setText(requireContext().getString(R.string.dialog_hint_message, bundle.getInt("total_hints")));
        tvLabel.setTextColor(textColor);

        TextView tvRemainingLabel = mView.findViewById(R.id.label_remaining);
        tvRemainingLabel.setText(requireContext().getString(R.string.dialog_hint_message_remaining, bundle.getInt("hints_left")));
        tvRemainingLabel.setTextColor(textColor);

        ((TextView) mView.findViewById(R.id.hint_button)).setOnClickListener(new HintDialogClickListener(this, 0));
        // Runs after hintsView is set, so flags stored while the view did not exist now reach the
        // widgets.
        updateHintButtons(hasHintsLeft, canUseHints);

        mView.findViewById(R.id.extra_button).setOnClickListener(new HintDialogClickListener(this, 1));

        ((TextView) mView.findViewById(R.id.share_button)).setOnClickListener(new HintDialogClickListener(this, 2));

        LinearLayout layoutMessageHint = mView.findViewById(R.id.layout_message_hint);
        Drawable mutable = layoutMessageHint.getBackground();
        if (mutable != null) {
            // mutate gives this view its own drawable state, so recolouring does not change other
            // views that share the background. The background must be a GradientDrawable for the
            // cast.
            mutable.mutate();
            ((GradientDrawable) mutable).setColor(GameUtils.withAlphaPercent(textColor, 20));
        }
    }

    /**
     * Three cases in priority order. hasHintsLeft shows message 3 and disables the message, hint
     * text and extra button. Failing that, canUseHints shows message 2 and enables all three.
     * Otherwise the error message is shown disabled while the hint text and extra button stay
     * enabled. For example, (true, true) takes the first case and (false, false) the last.
     */
    public final void updateHintButtons(boolean hasHintsLeft, boolean canUseHints) {
        // When getContext() is null the new flags are not stored, so a later bind uses the old ones.
        if (getContext() == null) return;

        this.hasHintsLeft = hasHintsLeft;
        this.canUseHints = canUseHints;

        if (hasHintsLeft) {
            TextView tvMessage = hintsView != null ? (TextView) hintsView.findViewById(R.id.message_hint) : null;
            if (tvMessage != null) {
                tvMessage.setText(getString(R.string.dialog_hint_message_3));
                tvMessage.setEnabled(false);
            }
            TextView hintText = hintsView != null ? (TextView) hintsView.findViewById(R.id.hint_text) : null;
            if (hintText != null) {
                hintText.setEnabled(false);
            }
            View extraButton = hintsView != null ? hintsView.findViewById(R.id.extra_button) : null;
            if (extraButton != null) {
                extraButton.setEnabled(false);
            }
        } else if (canUseHints) {
            TextView tvMessage = hintsView != null ? (TextView) hintsView.findViewById(R.id.message_hint) : null;
            if (tvMessage != null) {
                tvMessage.setText(getString(R.string.dialog_hint_message_2));
                tvMessage.setEnabled(true);
            }
            TextView hintText = hintsView != null ? (TextView) hintsView.findViewById(R.id.hint_text) : null;
            if (hintText != null) {
                hintText.setEnabled(true);
            }
            View extraButton = hintsView != null ? hintsView.findViewById(R.id.extra_button) : null;
            if (extraButton != null) {
                extraButton.setEnabled(true);
            }
        } else {
            // Clearing hintRequested here drops a pending request from the extra button once
            // neither flag is set.
            hintRequested = false;

            TextView tvMessage = hintsView != null ? (TextView) hintsView.findViewById(R.id.message_hint) : null;
            if (tvMessage != null) {
                tvMessage.setText(getString(R.string.dialog_hint_message_error));
                tvMessage.setEnabled(false);
            }
            TextView hintText = hintsView != null ? (TextView) hintsView.findViewById(R.id.hint_text) : null;
            if (hintText != null) {
                hintText.setEnabled(true);
            }
            View extraButton = hintsView != null ? hintsView.findViewById(R.id.extra_button) : null;
            if (extraButton != null) {
                extraButton.setEnabled(true);
            }
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Cleared before the base class handles the dismiss, so the flag does not outlive the
        // shown dialog.
        hintRequested = false;
        super.onDismiss(dialog);
    }
}
