/*
 * One answer-preview cell. applyTypeface sets a font on the bound preview TextView, then resizes
 * the view to one character plus the padding dimension on each side.
 */
package app.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import app.ui.binding.BoardSquareBinding;

import app.ui.BindingLinearLayout;
import com.velnetra.ttsid.R;

public final class AnswerPreviewKeyView extends BindingLinearLayout {
    public final void applyTypeface(Typeface typeface) {
        // The binding must already be a BoardSquareBinding, which means init with the key layout
        // has to run first or the cast fails.
        TextView textView = ((BoardSquareBinding) this.getBinding()).previewView;
        // A null typeface keeps the current one, but the width is still recalculated.
        if (typeface != null) {
            textView.setTypeface(typeface);
        }

        // Width is the dimension on both sides plus one "A"; e.g. 8px and a 20px glyph give 36px.
        int margin = textView.getResources().getDimensionPixelSize(R.dimen.preview_key_padding);
        int paddingHorizontal = margin + margin;
        // Measured after the new typeface has been set, so the width follows the font just
        // applied.
        float charWidth = textView.getPaint().measureText("A");
        textView.setWidth(paddingHorizontal + (int) charWidth);
        // Requests a redraw so the new face and width are drawn.
        textView.invalidate();
    }

    public AnswerPreviewKeyView(Context context) {
        super(context);
    }
}
