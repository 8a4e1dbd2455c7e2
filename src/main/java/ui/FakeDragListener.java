/*
 * Ties a ViewPager2 fake drag to an animator's lifetime: the drag begins when the animation starts
 * and ends when it ends, so fakeDragBy calls only take effect in between.
 */
package ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Brackets MainActivity.scrollToPage's animation with the pager's fake drag: the update listener
 * (AnimationUpdateListener kind 0) drags it while the animation runs.
 */
public final class FakeDragListener extends AnimatorListenerAdapter {
    public final ViewPager2 pager;

    public FakeDragListener(ViewPager2 pager) {
        this.pager = pager;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        pager.beginFakeDrag();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // An animator also calls onAnimationEnd after a cancel, so the drag is ended either way.
        pager.endFakeDrag();
    }
}
