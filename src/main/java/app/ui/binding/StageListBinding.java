/*
 * Stores the home page's view references for a subclass that binds them. The fragment field is the
 * layout's single binding variable, and the subclass's setFragment assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.theme.StageListFragment;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the home page's views (fragment_stage): the title, the greeting, the player's name and
 * the list of stage groups, and the fragment as binding variable.
 */
public abstract class StageListBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView greetingView;
    public final TextView nameView;
    public final RecyclerView list;

    /**
     * Null until setFragment runs. FragmentStageBinding reads it only when the settings button is
     * clicked.
     */
    public StageListFragment fragment;

    public StageListBinding(View view, TextView titleView, TextView greetingView, TextView nameView, RecyclerView list) {
        // Zero observable field slots, because this layout binds only the fragment variable.
        super(null, view, 0);
        this.titleView = titleView;
        this.greetingView = greetingView;
        this.nameView = nameView;
        this.list = list;
    }

    public abstract void setFragment(StageListFragment fragment);
}
