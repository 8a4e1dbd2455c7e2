package app.settings2;

import app.binding.BindingAdapters;
import app.crossword.ActivityRef;
import app.fonts.GamePresenter;
import app.fonts.GameFragment;

import android.content.DialogInterface;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velnetra.ttsid.main.MainActivity;

import java.util.ArrayList;

/**
 * Buttons of ScoreDialogFragment. Mode 0 continues with the next queued item, and any other mode
 * leaves the screen.
 */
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
        ScoreDialogFragment dialog0 = (ScoreDialogFragment) owner;
        ActivityRef host0 = dialog0.getViewModel();
        if (host0 != null) {
            ((MainActivity) host0).playClickSound();
        }

        GamePresenter presenter0 = dialog0.presenter;
        if (presenter0 != null) {
            GameFragment game = presenter0.fragment;
            FragmentActivity info = game.getActivity();
            if (info != null) {
                // The complete dialog is dismissed by tag before deciding between leaving and
                // loading the next item.
                BindingAdapters.dismissDialogByTag(info, "dialog-complete-tag");
            }

            ArrayList queue0 = game.getViewModel().stages;
            // A null queue is not treated as empty. It falls to the else branch, where the null
            // check makes it a no-op after the dismissal.
            if (queue0 != null && queue0.isEmpty()) {
                // nothing left in the queue: leave the screen
                FragmentActivity menu = game.getActivity();
                if (menu != null) {
                    OnBackPressedDispatcher u = menu.getOnBackPressedDispatcher();
                    if (u != null) {
                        u.onBackPressed();
                    }
                }
            } else {
                ArrayList queue1 = game.getViewModel().stages;
                if (queue1 != null) {
                    // Safe to read index 0 here because the empty case was handled above.
                    String newWord = (String) queue1.get(0);
                    if (newWord != null) {
                        ArrayList queue2 = game.getViewModel().stages;
                        if (queue2 != null) {
                            // The item is removed before loading so it is not offered again.
                            // remove(Object) drops only the first equal entry.
                            queue2.remove(newWord);
                        }
                        ArrayList queue3 = game.getViewModel().stages;
                        // The queue is read before onReady() and written back after it. Whatever
                        // onReady() stores in the view model's queue field is replaced by this
                        // list.
                        game.onReady();
                        game.getViewModel().gameId = newWord;
                        game.getViewModel().stages = queue3;
                        game.getViewModel().showCrossWord(game);
                    }
                }
            }
        }
    }

    /**
     * Unlike onNext, exit plays no click sound.
     */
    private final void onExit(DialogInterface dialog, int which) {
        ScoreDialogFragment dialog2 = (ScoreDialogFragment) owner;
        GamePresenter presenter1 = dialog2.presenter;
        if (presenter1 != null) {
            Fragment game2 = presenter1.fragment;
            FragmentActivity info2 = game2.getActivity();
            if (info2 != null) {
                BindingAdapters.dismissDialogByTag(info2, "dialog-complete-tag");
            }

            FragmentActivity menu2 = game2.getActivity();
            if (menu2 != null) {
                OnBackPressedDispatcher u2 = menu2.getOnBackPressedDispatcher();
                if (u2 != null) {
                    u2.onBackPressed();
                }
            }
        }
    }
}
