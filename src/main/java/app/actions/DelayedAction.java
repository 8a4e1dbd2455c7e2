/*
 * A Runnable whose behaviour is chosen by kind. target and owner are cast for that kind, so the
 * poster must pair them correctly: for example, kind 22 needs a ListItem target and a GameFragment
 * owner.
 */
package app.actions;

import android.view.View;

import com.velnetra.ttsid.like.LikeButton;

import app.fonts.GameFragment;
import model.ListItem;
import ui.crossword.CrosswordView;

/**
 * Work posted to the main looper: kind 21 shows the first board of the game screen once its load
 * has returned, kind 22 selects the question of a tapped clue row, kind 23 plays the like button
 * of the score dialog.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;
    public final Object owner;

    /**
     * For kinds that need no owner; owner stays null.
     */
    public DelayedAction(Object target, int kind) {
        this(target, kind, null);
    }

    public DelayedAction(Object target, int kind, Object owner) {
        this.target = target;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 21: {
                GameFragment fragment = (GameFragment) this.target;
                // The fresh flag is cleared even when the board is still null and stays unshown.
                fragment.isFresh = false;
                CrosswordView board = fragment.crosswordView;
                if (board != null) {
                    board.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 22: {
                ListItem item = (ListItem) this.target;
                CrosswordView board = ((GameFragment) this.owner).crosswordView;
                // A null item or a null board turns the tap into a no-op.
                if (item != null && board != null) {
                    board.selectQuestion(item.groupId);
                }
                break;
            }
            // Every kind other than 21 and 22 lands here, so target must then be a LikeButton or
            // the cast throws ClassCastException.
            default:
                ((LikeButton) this.target).setLiked(true);
                break;
        }
    }
}
