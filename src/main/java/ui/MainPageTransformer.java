/*
 * Fades each pager page by its distance from the center: position 0 is opaque, ±0.5 half
 * transparent, and a page one or more away invisible.
 */
package ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Page animation of the main pager: a page fades as it slides out and in.
 */
public final class MainPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
    }
}
