package com.velnetra.ttsid.like;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the like-button library's dots: eight dots around the centre in the four colours.
 */
public class DotsView extends View {
    public int color1;
    public int color2;
    public int color3;
    public int color4;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        int[] colors = {this.color1, this.color2, this.color3, this.color4};
        for (int i = 0; i < 8; i++) {
            double angle = Math.PI * i / 4;
            this.paint.setColor(colors[i % 4]);
            canvas.drawCircle(cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)), radius / 10f, this.paint);
        }
    }
}
