/*
 * An abstract data-binding class for the main game screen. Its constructor stores the views it
 * receives in final public fields, and the setters are left to a concrete subclass. It also keeps
 * two public variables, a GameFragment and a GameViewModel. The MainScreenBindingImpl subclass
 * writes both variables, reads the view model to set visibility and text, and reads the fragment
 * when a view is clicked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mikepenz.iconics.view.IconicsImageView;
import com.otaliastudios.zoom.ZoomLayout;

import app.crossword.GameViewModel;
import app.fonts.GameFragment;

public abstract class MainScreenBinding extends androidx.databinding.ViewDataBinding {
    public final IconicsImageView acrossButton;
    public final DrawerLayout drawerLayout;
    public final LinearLayout previewLayout;
    public final LinearLayout keyboardLayout;
    public final IconicsImageView prevQuestionButton;
    public final TextView clueText;
    public final View divider;
    public final TextView counterText;
    public final CircularProgressIndicator progressIndicator;
    public final TextView checkPuzzleButton;
    public final RecyclerView downList;
    public final RecyclerView acrossList;
    public final IconicsImageView downButton;
    public final IconicsImageView tipsButton;
    public final FrameLayout adsFrame;
    public final IconicsImageView settingsButton;
    public final TextView titleText;
    public final IconicsImageView nextQuestionButton;
    public final ZoomLayout zoomLayout;

    /**
     * Non-final and written by setFragment in the subclass. Clicks read it at click time, so it is
     * null until it is set, and a click on a null fragment does nothing.
     */
    public GameFragment fragment;

    /**
     * executeBindings in the subclass reads this. While it is null, every observed value falls
     * back to false or null.
     */
    public GameViewModel viewState;

    /**
     * The views pair with the fields of the same name.
     */
    public MainScreenBinding(View view, DrawerLayout drawerLayout, LinearLayout keyboardLayout, IconicsImageView settingsButton,
                             IconicsImageView nextQuestionButton, IconicsImageView prevQuestionButton, IconicsImageView tipsButton, IconicsImageView downButton,
                             IconicsImageView acrossButton, CircularProgressIndicator progressIndicator, RecyclerView downList, RecyclerView acrossList,
                             ZoomLayout zoomLayout, FrameLayout adsFrame, TextView checkPuzzleButton, TextView titleText, TextView counterText,
                             TextView clueText, View divider, LinearLayout previewLayout) {
        // The 6 matches the six observed field slots, 0 to 5, that the subclass dispatches on in
        // onFieldChange.
        super(null, view, 6);
        // Each view is stored once. Because the fields are final, a binding instance keeps the
        // same views for its whole life.
        this.drawerLayout = drawerLayout;
        this.keyboardLayout = keyboardLayout;
        this.settingsButton = settingsButton;
        this.nextQuestionButton = nextQuestionButton;
        this.prevQuestionButton = prevQuestionButton;
        this.tipsButton = tipsButton;
        this.downButton = downButton;
        this.acrossButton = acrossButton;
        this.progressIndicator = progressIndicator;
        this.acrossList = acrossList;
        this.downList = downList;
        this.zoomLayout = zoomLayout;
        this.adsFrame = adsFrame;
        this.checkPuzzleButton = checkPuzzleButton;
        this.titleText = titleText;
        this.counterText = counterText;
        this.clueText = clueText;
        this.divider = divider;
        this.previewLayout = previewLayout;
    }

    /**
     * Implementations must store the fragment in the field above and schedule a rebind.
     */
    public abstract void setFragment(GameFragment fragment);

    /**
     * Implementations must store the model in viewState, so that the next executeBindings reads
     * from the new object.
     */
    public abstract void setViewState(GameViewModel vm);
}
