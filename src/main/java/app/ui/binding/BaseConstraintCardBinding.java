/*
 * Holds the views of a card laid out in a ConstraintLayout (root, card, image and label) and the
 * ItemViewModel bound to it, which ConstraintCardBinding fills in. The 3 passed to the superclass
 * matches the three observable slots, 0 to 2, that ConstraintCardBinding registers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.tts.ItemViewModel;

import com.google.android.material.card.MaterialCardView;

public abstract class BaseConstraintCardBinding extends DataBindingBase {

    public final ConstraintLayout rootLayout;

    public final MaterialCardView cardView;
    public final ImageView imageView;

    public final TextView labelView;

    public ItemViewModel item;

    public BaseConstraintCardBinding(View view, ConstraintLayout constraintLayout, MaterialCardView materialCardView, ImageView imageView, TextView textView) {
        super(null, view, 3);
        this.rootLayout = constraintLayout;
        this.cardView = materialCardView;
        this.imageView = imageView;
        this.labelView = textView;
    }
}
