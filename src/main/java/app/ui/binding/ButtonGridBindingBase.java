package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonGridBindingBase extends ViewDataBinding {

    public final View fifthView;
    public final View firstView;
    public final View fourthView;
    public final View secondView;
    public final View thirdView;

    public ButtonGridBindingBase(
        View view,
        View firstView,
        View secondView,
        View thirdView,
        View fourthView,
        View fifthView
    ) {
        // No observable slots. The five views arrive already resolved, in order from firstView to
        // fifthView.
        super( null, view, 0 );
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
    }

}
