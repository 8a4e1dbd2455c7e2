package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikepenz.iconics.view.IconicsImageView;

import databinding.ViewDataBinding;

public abstract class CardBindingBase extends ViewDataBinding {

    public final ConstraintLayout container;
    public final IconicsImageView ivDelete;
    public final IconicsImageView ivMenu;
    public final TextView tvLetter1;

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
        ivDelete = iconicsImageView;
        ivMenu = iconicsImageView2;
        tvLetter1 = textView;
    }

}
