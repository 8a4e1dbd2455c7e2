/*
 * Handles the buttons of the completion dialog owned by ScoreDialogFragment. Mode 0 advances to
 * the next queued stage and any other mode leaves the screen. Both paths first dismiss the dialog
 * tagged "dialog-complete-tag" through the game fragment's activity. They then either go back
 * through the activity's OnBackPressedDispatcher or load the game id taken from the head of the
 * view model's stages list. When the owner has no presenter nothing happens beyond, in mode 0, the
 * click sound.
 */
package app.settings2;

import app.binding.DialogHelper;
import app.crossword.ActivityRef;
import app.fonts.GamePresenter;
import app.fonts.GameFragment;

import android.content.DialogInterface;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velnetra.ttsid.main.MainActivity;

import java.util.ArrayList;

public final class CompleteListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final ScoreDialogFragment owner;

    public CompleteListener(ScoreDialogFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                onNext(dialogInterface, which);
                break;
            default:
                onExit(dialogInterface, which);
                break;
        }
    }

    private final void onNext(DialogInterface dialog, int which) {
        ActivityRef host = owner.getViewModel();
        if (host != null) {
            ((MainActivity) host).playClickSound();
        }

        GamePresenter presenter = owner.presenter;
        if (presenter != null) {
            GameFragment game = presenter.fragment;
            FragmentActivity activity = game.getActivity();
            if (activity != null) {
                DialogHelper.dismissDialogByTag(activity, "dialog-complete-tag");
            }

            // An empty list means no stage is left, so the screen is left the same way as in
            // onExit. A null list falls to the else branch, where the null check stops all further
            // work.
            ArrayList queue = game.getViewModel().stages;
            if (queue != null && queue.isEmpty()) {
                // nothing left in the queue: leave the screen
                FragmentActivity menuActivity = game.getActivity();
                if (menuActivity != null) {
                    OnBackPressedDispatcher dispatcher = menuActivity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
            } else {
                ArrayList pending = game.getViewModel().stages;
                if (pending != null) {
                    // The head is cast to String, so the list must hold strings. Example: with
                    // stages ["a", "b"], "a" is removed leaving ["b"] and becomes the shown game.
                    // The next press takes "b", and the one after finds the list empty and goes
                    // back.
                    String nextGameId = (String) pending.get(0);
                    if (nextGameId != null) {
                        ArrayList toTrim = game.getViewModel().stages;
                        if (toTrim != null) {
                            toTrim.remove(nextGameId);
                        }
                        // The list reference is saved before onReady and put back after it, so the
                        // view model holds the trimmed queue when showCrossWord runs, whatever
                        // onReady does to stages.
                        ArrayList savedQueue = game.getViewModel().stages;
                        game.onReady();
                        // gameId is set after onReady and before showCrossWord, so the reload sees
                        // the new id.
                        game.getViewModel().gameId = nextGameId;
                        game.getViewModel().stages = savedQueue;
                        game.getViewModel().showCrossWord(game);
                    }
                }
            }
        }
    }

    /**
     * Same dismiss-then-back sequence as the empty-queue case of onNext, but with no click sound
     * and no change to the stage queue.
     */
    private final void onExit(DialogInterface dialog, int which) {
        GamePresenter presenter = owner.presenter;
        if (presenter != null) {
            Fragment game = presenter.fragment;
            FragmentActivity activity = game.getActivity();
            if (activity != null) {
                DialogHelper.dismissDialogByTag(activity, "dialog-complete-tag");
            }

            FragmentActivity menuActivity = game.getActivity();
            if (menuActivity != null) {
                OnBackPressedDispatcher dispatcher = menuActivity.getOnBackPressedDispatcher();
                if (dispatcher != null) {
                    dispatcher.onBackPressed();
                }
            }
        }
    }
}
