/*
 * The abstract binding for the progress screen. Its constructor stores six views in final fields,
 * and a subclass implements the two setters. No DataBindingComponent is passed up, and three
 * observable slots are reserved.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mackhartley.roundedprogressbar.RoundedProgressBar;

import app.crossword.GameViewModel;
import app.tts.TtsFragment;

/**
 * Holds the progress screen's views and two binding variables: the TtsFragment and a GameViewModel.
 */
public abstract class ProgressScreenBinding extends androidx.databinding.ViewDataBinding {
    public final View emptyView;
    public final RecyclerView itemList;
    public final RoundedProgressBar progressBar;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;

    public TtsFragment fragment;

    public GameViewModel viewState;

    public ProgressScreenBinding(View view, ConstraintLayout root_layout, RoundedProgressBar game_time, RecyclerView items_recycler,
                                 View empty_list, TextView title, TextView subtitle) {
        // Three is the number of local observable slots reserved in ViewDataBinding.
        super(null, view, 3);

        // The parameter names differ from the fields: game_time fills progressBar, items_recycler
        // fills itemList and empty_list fills emptyView.
        rootLayout = root_layout;
        progressBar = game_time;
        itemList = items_recycler;
        emptyView = empty_list;
        titleText = title;
        subtitleText = subtitle;
    }

    public abstract void setFragment(TtsFragment fragment);

    public abstract void setViewState(GameViewModel gameViewModel);
}
