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

/**
 * Holds the game screen's views and two binding variables. The subclass turns a change in either
 * variable into a rebind through its dirty flags.
 */
public abstract class MainScreenBinding extends androidx.databinding.ViewDataBinding {
    public final IconicsImageView closeButton;
    public final DrawerLayout drawerLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final IconicsImageView hintsButton;
    public final TextView hintText;
    public final View divider;
    public final TextView counterText;
    public final CircularProgressIndicator progressIndicator;
    public final TextView questionText;
    public final RecyclerView optionsList;
    public final RecyclerView questionList;
    public final IconicsImageView nextButton;
    public final IconicsImageView prevButton;
    public final FrameLayout contentFrame;
    public final IconicsImageView settingsButton;
    public final TextView titleText;
    public final IconicsImageView tipsButton;
    public final ZoomLayout zoomLayout;

    /**
     * This is read only when a click arrives, so a null fragment makes every click do nothing.
     */
    public GameFragment fragment;

    public GameViewModel viewState;

    /**
     * Parameters are named after layout ids but fields are renamed, so they pair by position. For
     * example, button_menu becomes settingsButton, list_bottom questionList, ads_layout
     * contentFrame and button_tips_layout footerLayout.
     */
    public MainScreenBinding(View view, DrawerLayout drawer_left, LinearLayout header, IconicsImageView button_menu,
                             IconicsImageView button_tips, IconicsImageView button_hints, IconicsImageView button_left, IconicsImageView button_right,
                             IconicsImageView button_close, CircularProgressIndicator progress_indicator, RecyclerView list_options, RecyclerView list_bottom,
                             ZoomLayout crossword_grid, FrameLayout ads_layout, TextView text_question, TextView text_title, TextView text_counter,
                             TextView text_hint, View divider, LinearLayout button_tips_layout) {
        // The 6 matches the six observed field slots, 0 to 5, that the subclass dispatches on in
        // A.
        super(null, view, 6);
        drawerLayout = drawer_left;
        headerLayout = header;
        settingsButton = button_menu;
        tipsButton = button_tips;
        hintsButton = button_hints;
        prevButton = button_left;
        nextButton = button_right;
        closeButton = button_close;
        progressIndicator = progress_indicator;
        questionList = list_bottom;
        optionsList = list_options;
        zoomLayout = crossword_grid;
        contentFrame = ads_layout;
        questionText = text_question;
        titleText = text_title;
        counterText = text_counter;
        hintText = text_hint;
        this.divider = divider;
        footerLayout = button_tips_layout;
    }

    public abstract void setFragment(GameFragment fragment);

    public abstract void setViewState(GameViewModel vm);
}
