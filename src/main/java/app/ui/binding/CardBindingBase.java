package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikepenz.iconics.view.IconicsImageView;

import databinding.ViewDataBinding;

public abstract class CardBindingBase extends ViewDataBinding {

    public final ConstraintLayout container;
    public final IconicsImageView iconStart;
    public final IconicsImageView iconEnd;
    public final TextView label;

    public CardBindingBase(
        View view,
        ConstraintLayout constraintLayout,
        IconicsImageView iconicsImageView,
        IconicsImageView iconicsImageView2,
        TextView textView
    ) {
        // Zero observable slots, since nothing here calls updateRegistration. The four views
        // arrive already resolved rather than read through mapBindings.
        super( null, view, 0 );
        container = constraintLayout;
        iconStart = iconicsImageView;
        iconEnd = iconicsImageView2;
        label = textView;
    }

}
