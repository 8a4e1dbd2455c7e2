/*
 * Abstract binding base with no observable slots. It stores a pager and a frame layout handed in
 * by a subclass as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPagerBindingBase extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final ViewPager2 pager;

    public ViewPagerBindingBase( View view, FrameLayout frameLayout, ViewPager2 viewPager ) {
        super( null, view, 0 );
        adContainer = frameLayout;
        pager = viewPager;
    }

}
