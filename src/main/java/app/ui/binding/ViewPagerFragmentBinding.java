/*
 * Binding for a layout holding a ViewPager2 and an ad container frame under a ConstraintLayout
 * root. It maps both by id, passes them up to ViewPagerBindingBase, and binds no data.
 */
package app.ui.binding;

import com.velnetra.ttsid.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerFragmentBinding extends ViewPagerBindingBase {

    public static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        // The pager takes index 1 and the ad container index 2. Index 0 is the root cast in the
        // private constructor.
        viewIndexById.put( R.id.pager, 1 );
        viewIndexById.put( R.id.ad_container, 2 );
    }
    public long dirtyFlags = -1;

    public ViewPagerFragmentBinding( View view ) {
        this( view, mapBindings( view, 3, viewIndexById ) );
    }

    private ViewPagerFragmentBinding( View view, Object[] bindings ) {
        // The base constructor takes the frame first, so bindings[2] is passed before bindings[1].
        super( view, (FrameLayout) bindings[2], (ViewPager2) bindings[1] );
        ( (ConstraintLayout) bindings[0] ).setTag( null );
        setRootTag( view );
        // One pending bit, cleared by the first executeBindings, which does nothing else.
        synchronized ( this ) {dirtyFlags = 1;}
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized ( this ) {dirtyFlags = 0;}
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized ( this ) {return dirtyFlags != 0;}
    }
    @Override
    public final boolean setVariable( int variableId, Object object ) { return true; }
    @Override
    public final boolean onFieldChange( int localFieldId, int fieldId, Object object ) { return false; }

}
