package com.velnetra.ttsid.like;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the like-button view library (not served by a registry here): an icon that shows
 * the unlike drawable, and once liked the like drawable inside a ring and its dots. The library's
 * circle passes from the start colour to the end colour; the ring here stays, in the end colour.
 */
public class LikeButton extends FrameLayout {
    public final DotsView dotsView;
    private final ImageView icon;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable likeDrawable;
    private Drawable unlikeDrawable;
    private boolean liked;

    /**
     * Unlike the library's button, which toggles itself on a click and plays its animation, this
     * stub registers no click handling, so only setLiked changes the state.
     */
    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        this.dotsView = new DotsView(context, null);
        this.icon = new ImageView(context);
        addView(this.dotsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(this.icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        this.dotsView.setVisibility(INVISIBLE);
        this.circlePaint.setStyle(Paint.Style.STROKE);
        this.circlePaint.setStrokeWidth(4f);
    }

    public void setLikeDrawable(Drawable drawable) {
        this.likeDrawable = drawable;
        if (this.liked) {
            this.icon.setImageDrawable(drawable);
        }
    }

    public void setUnlikeDrawable(Drawable drawable) {
        this.unlikeDrawable = drawable;
        if (!this.liked) {
            this.icon.setImageDrawable(drawable);
        }
    }

    public void setCircleStartColorInt(int color) {
    }

    public void setCircleEndColorRes(int colorRes) {
        this.circlePaint.setColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        this.icon.setImageDrawable(liked ? this.likeDrawable : this.unlikeDrawable);
        this.dotsView.setVisibility(liked ? VISIBLE : INVISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.liked) {
            float radius = Math.min(getWidth(), getHeight()) / 3f;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, this.circlePaint);
        }
    }
}
