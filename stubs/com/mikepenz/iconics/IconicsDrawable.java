package com.mikepenz.iconics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;

import android.graphics.drawable.Drawable;

import com.mikepenz.iconics.typeface.IIcon;

/**
 * Stand-in for Iconics' IconicsDrawable: draws one glyph of an icon font, centred, in one colour.
 * While invalidationEnabled is false, style changes do not redraw.
 */
public class IconicsDrawable extends Drawable {
    public final Context context;
    public final IIcon icon;
    public boolean invalidationEnabled = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int size;

    public IconicsDrawable(Context context, IIcon icon) {
        this.context = context;
        this.icon = icon;
        paint.setTypeface(icon.getTypeface().getRawTypeface());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.BLACK);
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    public void setSize(int sizePx) {
        size = sizePx;
        setBounds(0, 0, sizePx, sizePx);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float textSize = Math.min(bounds.width(), bounds.height());
        if (textSize <= 0) {
            return;
        }
        paint.setTextSize(textSize);
        String glyph = String.valueOf(icon.getCharacter());
        if (!paint.hasGlyph(glyph)) {
            // The app's icon font is a copy of a font of this machine, which has none of the
            // icons' glyphs: the first word of the icon's name stands in for each, in its colour.
            String name = icon instanceof Enum ? ((Enum<?>) icon).name() : "";
            String word = name.replaceFirst("^tts_", "").split("_")[0];
            Paint wordPaint = new Paint(paint);
            wordPaint.setTypeface(Typeface.DEFAULT_BOLD);
            wordPaint.setTextSize(textSize / 2);
            float width = wordPaint.measureText(word);
            if (width > bounds.width()) {
                wordPaint.setTextSize(wordPaint.getTextSize() * bounds.width() / width);
            }
            Paint.FontMetrics wordMetrics = wordPaint.getFontMetrics();
            canvas.drawText(word, bounds.exactCenterX(), bounds.exactCenterY() - (wordMetrics.ascent + wordMetrics.descent) / 2, wordPaint);
            return;
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = bounds.exactCenterY() - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(glyph, bounds.exactCenterX(), baseline, paint);
    }

    @Override
    public void invalidateSelf() {
        if (invalidationEnabled) {
            super.invalidateSelf();
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
