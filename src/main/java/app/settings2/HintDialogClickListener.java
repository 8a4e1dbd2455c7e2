/*
 * Handles the three action buttons of the hints dialog, choosing the behaviour from the index
 * HintsDialogFragment passes in. Index 0 spends a hint to reveal the selected crossword cell, 1
 * sets the hint request flag and asks the activity to show an ad, and any other value shares the
 * answer hint through a chooser. Each path plays the click sound, then works through the owner's
 * GamePresenter and its GameFragment, and does nothing when presenter is null. When the game's
 * finished flag is set, each path stops at a game over toast. Paths 0 and 2 dismiss the dialog
 * tagged "dialog-hint-tag" first; path 1 leaves it open.
 */
package app.settings2;

import app.crossword.ActivityRef;
import app.data.GameEntity;
import app.fonts.GamePresenter;
import app.fonts.GameFragment;
import app.model.Cell;
import app.ui.BaseBindingFragment;
import ui.crossword.CrosswordListener;
import ui.crossword.CrosswordView;

import app.binding.DialogHelper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;

import com.velnetra.ttsid.R;
import com.velnetra.ttsid.main.MainActivity;

public final class HintDialogClickListener implements View.OnClickListener {
    public final int index;
    public final HintsDialogFragment owner;

    public HintDialogClickListener(HintsDialogFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                ActivityRef activityRef = this.owner.getViewModel();
                if (activityRef != null) ((MainActivity) activityRef).playClickSound();
                GamePresenter presenter = this.owner.presenter;
                if (presenter != null) {
                    GameFragment fragment = presenter.fragment;
                    FragmentActivity activity = fragment.getActivity();
                    // Dismissing comes first, so the dialog closes even when a later check breaks
                    // out early.
                    if (activity != null) DialogHelper.dismissDialogByTag(activity, "dialog-hint-tag");
                    final GameEntity game = ((GameEntity) fragment.getViewModel().stageLiveData.getValue());
                    // A missing game or hint count ends the click silently, after the dialog is
                    // already gone.
                    if (game == null) break;
                    Number hintAvailable = game.getHintAvailable();
                    if (hintAvailable == null) break;
                    int hintCount = hintAvailable.intValue();
                    // The finished check runs before the hint count, so a finished game shows the
                    // game over toast even with hints left. A count of 0 or less shows the no
                    // hints toast.
                    if (fragment.getViewModel().finished.get()) {
                        Toast.makeText(fragment.getContext(), R.string.message_game_over, Toast.LENGTH_SHORT).show();
                    } else if (hintCount > 0) {
                        CrosswordView crosswordView = fragment.crosswordView;
                        if (crosswordView == null) break;
                        // Reveal the answer of the selected cell and use up one hint
                        Cell cell = (Cell) crosswordView.items.get(crosswordView.selectedIndex);
                        // Solved or already revealed cells skip this block, so no hint is spent
                        // twice on one cell, yet the selection still moves on below.
                        if (!cell.solved.get()) {
                            ObservableBoolean revealed = cell.revealed;
                            if (!revealed.get()) {
                                String answer = cell.answer;
                                // The cell's text becomes its answer and revealed is set, so a
                                // later click on this cell skips the reveal.
                                cell.text.set(answer);
                                revealed.set(true);
                                CrosswordListener listener = crosswordView.getListener();
                                int selectedIndex = crosswordView.selectedIndex;
                                // The view's listener must be a GameFragment for this cast to
                                // succeed; the game in that fragment's view model is the one
                                // updated.
                                BaseBindingFragment listenerFragment = (GameFragment) listener;
                                GameEntity currentGame = (GameEntity) listenerFragment.getViewModel().stageLiveData.getValue();
                                if (currentGame != null) {
                                    // A hint is spent only when addPosition accepts the index, and the
                                    // count drops by one, e.g. 3 becomes 2. A null count is stored
                                    // back as null.
                                    if (currentGame.addPosition(selectedIndex)) {
                                        Integer remaining = null;
                                        Number available = currentGame.getHintAvailable();
                                        if (available != null) {
                                            remaining = available.intValue() - 1;
                                        }
                                        currentGame.setHintAvailable(remaining);
                                    } else {
                                        // Nulling currentGame makes the check below skip setValue,
                                        // so a rejected index publishes nothing.
                                        currentGame = null;
                                    }
                                }
                                if (currentGame != null) {
                                    // Setting the same game object back on the live data notifies
                                    // its observers of the lowered hint count.
                                    listenerFragment.getViewModel().stageLiveData.setValue(currentGame);
                                }
                            }
                        }
                        // Runs whether or not a hint was spent. If selectAnswer for the active
                        // group returns true, the next question is selected; otherwise the next
                        // unfinished one is.
                        if (crosswordView.selectAnswer(crosswordView.activeGroupId)) {
                            crosswordView.selectNextQuestion();
                        } else {
                            crosswordView.selectNextUnfinished();
                        }
                    } else {
                        Toast.makeText(fragment.getContext(), R.string.message_no_hints, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }

            case 1: {
                ActivityRef activityRef = this.owner.getViewModel();
                if (activityRef != null) ((MainActivity) activityRef).playClickSound();
                GamePresenter presenter = this.owner.presenter;
                if (presenter != null) {
                    GameFragment fragment = presenter.fragment;
                    if (fragment.getViewModel().finished.get()) {
                        Toast.makeText(fragment.getContext(), R.string.message_game_over, Toast.LENGTH_SHORT).show();
                    } else {
                        // The activity comes from the game view model; with none, nothing follows
                        // the click sound.
                        ActivityRef activity = fragment.getViewModel().activity;
                        if (activity != null) {
                            HintsDialogFragment hintDialog = fragment.hintDialog;
                            // hintRequested is raised before showAdIfReady. HintsDialogFragment
                            // clears it again on dismiss or when neither hint flag is set.
                            if (hintDialog != null) hintDialog.hintRequested = true;
                            ((MainActivity) activity).showAdIfReady();
                        }
                    }
                }
                break;
            }

            default: {
                ActivityRef activityRef = this.owner.getViewModel();
                if (activityRef != null) ((MainActivity) activityRef).playClickSound();
                GamePresenter presenter = this.owner.presenter;
                if (presenter != null) {
                    GameFragment fragment = presenter.fragment;
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) DialogHelper.dismissDialogByTag(activity, "dialog-hint-tag");
                    if (fragment.getViewModel().finished.get()) {
                        Toast.makeText(fragment.getContext(), R.string.message_game_over, Toast.LENGTH_SHORT).show();
                    } else {
                        CrosswordView crosswordView = fragment.crosswordView;
                        // Without a crossword view nothing is shared, and the dialog has already
                        // been dismissed.
                        if (crosswordView == null) break;
                        try {
                            // An ACTION_SEND plain text intent carries the view's answer hint and
                            // is wrapped in a chooser titled with the share answer string.
                            Intent shareIntent = new Intent("android.intent.action.SEND");
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra("android.intent.extra.TEXT", crosswordView.getAnswerHint());
                            fragment.startActivity(Intent.createChooser(shareIntent, fragment.getString(R.string.dialog_button_share_answer)));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            }
        }
    }
}
