/*
 * Shows the completion dialog with the new score and the running total, decorated with a randomly
 * chosen icon on a like button. bindView stores the root view, fills the texts from h and the main
 * activity's view model, reads "button_next" into hasNext, then calls updateColors.
 * configureDialog adds a Next button only when hasNext is true, plus a Home button every time,
 * both handled by CompleteListener. updateColors does nothing until rootView is set and picks its
 * colours from the is_dark_mode boolean resource.
 */
package app.settings2;

import app.actions.DelayedAction;
import app.crossword.ActivityRef;
import app.fonts.GamePresenter;
import app.settings.TtsIcon;
import app.ui.BaseDialogFragment;

import kotlin.random.Random;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.utils.IconicsDrawableExtensionsKt;
import com.velnetra.ttsid.R;
import com.velnetra.ttsid.like.DotsView;
import com.velnetra.ttsid.like.LikeButton;
import com.velnetra.ttsid.main.MainActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import androidx.core.content.ContextCompat;
import kotlin.collections.ArraysKt;

public final class ScoreDialogFragment extends BaseDialogFragment {

    /**
     * Read from "button_next" in bindView; configureDialog adds the Next button only if it is true
     * when configureDialog runs.
     */
    public boolean hasNext;
    /**
     * Root of the bound layout; it stays null until bindView, and until then updateColors returns
     * at once.
     */
    public View rootView;
    public GamePresenter presenter;
    /**
     * Colour int that serves as the text colour in dark mode and as the background colour in light
     * mode.
     */
    public int accentColor;

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_complete;
    }

    @Override
    public final void configureDialog(MaterialAlertDialogBuilder dialog) {
        if (hasNext) {
            CompleteListener nextListener = new CompleteListener(this, 0);
            dialog.setPositiveButton(R.string.dialog_button_next, nextListener);
        }
        dialog.setNeutralButton(R.string.dialog_button_home, new CompleteListener(this, 1));
    }

    @Override
    public final void bindView(View mView) {
        BaseBundle bundle = h;
        if (bundle == null) return;
        rootView = mView;
        // getInt gives 0 when "new_score" is absent, so the message then shows a score of 0.
        int newScore = bundle.getInt("new_score");
        TextView tvScore = mView.findViewById(R.id.tv_score);
        Context ctx = getContext();
        tvScore.setText(ctx != null ? ctx.getString(R.string.dialog_score_message, newScore) : null);
        TextView tvMessage = mView.findViewById(R.id.tv_message);
        Context ctx1 = getContext();
        String message = null;
        if (ctx1 != null) {
            // Stays null when the fragment has no view model, and is passed to the format as is.
            Object totalScore = null;
            ActivityRef activityRef = getViewModel();
            if (activityRef != null) {
                MainActivity activity = (MainActivity) activityRef;
                // The total is totalScore plus pendingScore, e.g. 120 + 30 shows 150.
                totalScore = activity.getViewModel().totalScore + activity.getViewModel().pendingScore;
            }
            message = ctx1.getString(R.string.dialog_score_message2, totalScore);
        }
        tvMessage.setText(message);
        this.hasNext = bundle.getBoolean("button_next");
        updateColors();
    }

    public final void updateColors() {
        View root = rootView;
        if (root == null) return;

        int dialogBgColor;
        int dialogTextColor;
        int buttonLikeColor;

        // Dark mode uses a teal background, accent text and a pink circle end; light mode uses an
        // accent background, white text and a white circle end. buttonLikeColor holds a resource
        // id, not a colour int, because setCircleEndColorRes takes an id.
        if (requireContext().getResources().getBoolean(R.bool.is_dark_mode)) {
            dialogBgColor = ContextCompat.getColor(requireContext(), R.color.teal_700);
            dialogTextColor = accentColor;
            buttonLikeColor = R.color.pink_700;
        } else {
            dialogBgColor = accentColor;
            Context context = requireContext();
            buttonLikeColor = R.color.white;
            dialogTextColor = ContextCompat.getColor(context, R.color.white);
        }

        // Eighteen candidate icons; asList yields a List, so the list branch below is the one
        // taken.
        List<TtsIcon> iconList = ArraysKt.asList(new TtsIcon[]{
                TtsIcon.tts_check,
                TtsIcon.tts_thumb_up,
                TtsIcon.tts_baby,
                TtsIcon.tts_cat,
                TtsIcon.tts_smile,
                TtsIcon.tts_cool,
                TtsIcon.tts_kiss,
                TtsIcon.tts_tongue,
                TtsIcon.tts_wink,
                TtsIcon.tts_koala,
                TtsIcon.tts_panda,
                TtsIcon.tts_penguin,
                TtsIcon.tts_robot,
                TtsIcon.tts_sheep,
                TtsIcon.tts_star,
                TtsIcon.tts_emo_coffee,
                TtsIcon.tts_emo_thumb_up,
                TtsIcon.tts_king
        });

        Context context = requireContext();

        // Pick a random icon from the list
        Collection<TtsIcon> icons = iconList;
        if (icons.isEmpty()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        int size = icons.size();
        // nextInt(size) returns 0 to size - 1, here 0 to 17 for the 18 icons, so get(index) stays
        // in range.
        int index = Random.Default.nextInt(size);
        boolean isList = icons instanceof List;
        Object picked;
        pick:
        {
            if (isList) {
                picked = ((List<?>) icons).get(index);
            } else {
                d5.m_2 outOfRange = new d5.m_2(index);
                if (!isList) {
                    if (index < 0) {
                        outOfRange.g(index);
                        throw null;
                    }
                    Iterator<?> iterator = icons.iterator();
                    int position = 0;
                    while (iterator.hasNext()) {
                        picked = iterator.next();
                        int next = position + 1;
                        if (index == position) {
                            break pick;
                        }
                        position = next;
                    }
                    outOfRange.g(index);
                    throw null;
                }
                List<?> list = (List<?>) icons;
                if (index < 0 || index >= list.size()) {
                    outOfRange.g(index);
                    throw null;
                }
                picked = list.get(index);
            }
        }

        // Each updateColors call picks again, so a repeated call may show a different icon.
        IIcon iconStatus = (IIcon) picked;

        // Colour and size are set while invalidation is off, then invalidation is switched back on
        // so one redraw applies both.
        IconicsDrawable drawSuccess = new IconicsDrawable(context, iconStatus);
        drawSuccess.invalidationEnabled = false;
        drawSuccess.invalidateSelf();
        IconicsDrawableExtensionsKt.setColorInt(drawSuccess, dialogTextColor);
        IconicsDrawableExtensionsKt.setSizeRes(drawSuccess, R.dimen.medium_size);
        drawSuccess.invalidationEnabled = true;
        drawSuccess.invalidateSelf();
        drawSuccess.invalidateSelf();

        ConstraintLayout container = root.findViewById(R.id.container);
        if (container != null) {
            container.setBackgroundColor(dialogBgColor);
        }

        LikeButton button = root.findViewById(R.id.button);
        if (button != null) {
            // The same drawable is used for the liked and unliked states, so the icon does not
            // change between them.
            button.setUnlikeDrawable(drawSuccess);
            button.setLikeDrawable(drawSuccess);

            button.setCircleStartColorInt(dialogTextColor);
            button.setCircleEndColorRes(buttonLikeColor);
            // All four dot colours take the text colour, and invalidate redraws the dots with it.
            DotsView dotsView = button.dotsView;
            dotsView.color1 = dialogTextColor;
            dotsView.color2 = dialogTextColor;
            dotsView.color3 = dialogTextColor;
            dotsView.color4 = dialogTextColor;
            dotsView.invalidate();

            Looper mainLooper = Looper.getMainLooper();
            // Posts a DelayedAction for the button to the main looper one second later; each
            // updateColors call posts another one.
            new Handler(mainLooper).postDelayed(new DelayedAction(button, 23), 1000L);
        }

        // Title, score and message share the text colour chosen above, so they match the
        // background for the current mode.
        TextView tvTitle = root.findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setTextColor(dialogTextColor);
        }

        TextView tvScore = root.findViewById(R.id.tv_score);
        if (tvScore != null) {
            tvScore.setTextColor(dialogTextColor);
        }

        TextView tvMessage = root.findViewById(R.id.tv_message);
        if (tvMessage != null) {
            tvMessage.setTextColor(dialogTextColor);
        }
    }
}
