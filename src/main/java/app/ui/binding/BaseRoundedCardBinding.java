/*
 * Holds the views of a rounded card (card, icon, LinearLayout root, RoundedProgressBar and label)
 * and the ItemViewModel bound to it. RoundedCardBinding passes its mapped views to the constructor
 * and sets item through setVariable. The 3 given to the superclass matches the three observable
 * slots, 0 to 2, that RoundedCardBinding registers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.tts.ItemViewModel;

import com.google.android.material.card.MaterialCardView;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;
import com.mikepenz.iconics.view.IconicsImageView;

public abstract class BaseRoundedCardBinding extends DataBindingBase {

    public final MaterialCardView cardView;

    public final IconicsImageView iconView;
    public final LinearLayout rootLayout;

    public final RoundedProgressBar progressBar;

    public final TextView labelView;

    public ItemViewModel item;

    public BaseRoundedCardBinding(View view, MaterialCardView materialCardView, IconicsImageView iconicsImageView, LinearLayout linearLayout, RoundedProgressBar roundedProgressBar, TextView textView) {
        super(null, view, 3);
        this.cardView = materialCardView;
        this.iconView = iconicsImageView;
        this.rootLayout = linearLayout;
        this.progressBar = roundedProgressBar;
        this.labelView = textView;
    }
}
