package com.mackhartley.roundedprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for com.mackhartley:roundedprogressbar (not served by the registries here): a rounded
 * bar filled to a percentage, in a progress and a background colour.
 */
public class RoundedProgressBar extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private double percentage;

    public RoundedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(0xffdddddd);
        progressPaint.setColor(0xff3f51b5);
    }

    public void setProgressPercentage(double progressPercentage, boolean shouldAnimate) {
        // shouldAnimate is ignored in this stub, which jumps straight to the new value, unlike the
        // library, which animates the change when it is true.
        percentage = Math.max(0, Math.min(100, progressPercentage));
        invalidate();
    }

    public void setProgressDrawableColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setBackgroundDrawableColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        rect.right = (float) (getWidth() * percentage / 100);
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }
}
