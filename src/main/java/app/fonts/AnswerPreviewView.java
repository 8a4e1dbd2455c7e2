/*
 * A row of answer-preview cells. The constructor inflates the row layout, then builds 14
 * AnswerPreviewKeyView cells using the current font and controller, hides them and appends them to
 * the binding root. updateChildFonts later pushes a new font to every cell.
 */
package app.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import app.ui.binding.BoardSquareBinding;
import app.ui.binding.SingleLinearBinding;

import com.velnetra.ttsid.crossword.entities.GameBoxColor;


import app.ui.BindingLinearLayout;
import kotlin.jvm.internal.Intrinsics;
import com.velnetra.ttsid.R;

/**
 * Holds maxIndex + 1 (14) hidden AnswerPreviewKeyView cells inside the binding root.
 */
public final class AnswerPreviewView extends BindingLinearLayout {
    public final GameBoxColor color;
    public Typeface font;
    public final GameController listener;
    /**
     * The last index, so the number of cells is maxIndex + 1.
     */
    public final int maxIndex;

    public final void updateChildFonts(Typeface typeface) {
        // Rejects a null font; children that are not AnswerPreviewKeyView are skipped.
        Intrinsics.checkNotNullParameter(typeface, "font");
        this.font = typeface;

        // The count is read once, so the loop covers the children present at the time of the call.
        int childCount = ((SingleLinearBinding) this.getBinding()).root.getChildCount();
        for (int index = 0; index < childCount; ++index) {
            View child = ((SingleLinearBinding) this.getBinding()).root.getChildAt(index);
            if (child instanceof AnswerPreviewKeyView) {
                ((AnswerPreviewKeyView) child).applyTypeface(typeface);
            }
        }
    }

    public final GameBoxColor getColor() {
        return this.color;
    }

    public final Typeface getFont() {
        return this.font;
    }

    public final GameController getListener() {
        return this.listener;
    }

    /**
     * Only stores the font; existing cells keep their face until updateChildFonts runs.
     */
    public final void setFont(Typeface typeface) {
        this.font = typeface;
    }

    public AnswerPreviewView(Context context, GameBoxColor color, Typeface font, GameController listener) {
        super(context);
        // The layout is inflated before any children are added to its root.
        this.init(context, R.layout.answer_preview);
        this.color = color;
        this.font = font;
        this.listener = listener;
        // The loop below adds indices 0 through 13 inclusive, so 14 previews.
        this.maxIndex = 13;

        int index = 0;
        while(true) {
            AnswerPreviewKeyView preview = new AnswerPreviewKeyView(context);
            // Each cell inflates its own key layout before applyTypeface, which reads that
            // binding.
            preview.init(context, R.layout.answer_preview_key);
            // this.font may be null here; the preview then keeps its default face but is still
            // sized.
            preview.applyTypeface(this.font);
            GameController gameListener = this.listener;
            // With a null listener, no cell's binding gets a controller.
            if (gameListener != null) {
                ((BoardSquareBinding)preview.getBinding()).setGameController(gameListener);
            }
            // Previews start hidden and take no space.
            preview.setVisibility(View.GONE);
            ((SingleLinearBinding) this.getBinding()).root.addView(preview);

            // Checked after the cell is added, so the cell at maxIndex is built before the loop
            // exits.
            if (index == this.maxIndex) {
                break;
            }

            index += 1;
        }
    }
}
