/*
 * Abstract binding base that keeps a container, two icon views and the first letter text view
 * supplied by a subclass constructor, with no observable slots.
 */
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
        ConstraintLayout container,
        IconicsImageView ivDelete,
        IconicsImageView ivMenu,
        TextView tvLetter1
    ) {
        // A null binding component and zero slots: this layout observes no fields.
        super( null, view, 0 );
        this.container = container;
        this.ivDelete = ivDelete;
        this.ivMenu = ivMenu;
        this.tvLetter1 = tvLetter1;
    }

}
