/*
 * Handles a system back press while registered and enabled: it reads the current page from the
 * view model and either hands the press to the game page's fragment or scrolls the pager to page
 * 0. It records its own removal as a Cancellable so it can be taken off the dispatcher later.
 */
package ui;

import androidx.activity.Cancellable;
import androidx.activity.OnBackPressedCallback;

import java.util.concurrent.CopyOnWriteArrayList;

import app.ui.BaseBindingFragment;

import com.velnetra.ttsid.main.MainActivity;

/**
 * Back off the home page (MainActivity adds it there): on the game page the page's back hook
 * saves the game and goes to the puzzle numbers; on the puzzle numbers back goes home.
 */
public final class BackCallback extends OnBackPressedCallback {
    public final MainActivity activity;
    /** How to take this callback off the dispatcher again (MainActivity cancels them on page 0). */
    public final CopyOnWriteArrayList<Cancellable> registrations = new CopyOnWriteArrayList<>();

    public BackCallback(MainActivity activity) {
        // Starts enabled, so it intercepts back as soon as it is added to a dispatcher.
        super(true);
        this.activity = activity;
        registrations.add(this::remove);
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.getViewModel().currentPage == 2) {
            BaseBindingFragment fragment = activity.getFragment(2);
            // If the game fragment does not exist yet, the press is still consumed and nothing
            // happens.
            if (fragment != null) {
                fragment.onApplyInsets(this);
            }
        } else {
            activity.scrollToPage(0);
        }
    }
}
