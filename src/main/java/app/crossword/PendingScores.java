/*
 * Hands the score to an ActivityDelayedCall coroutine started in the view model's scope. That
 * scope is cancelled when the view model is cleared, so the save is bound to the view model's
 * lifetime rather than the caller's.
 */
package app.crossword;

import androidx.lifecycle.ViewModelKt;

import app.speech.ActivityDelayedCall;

import com.velnetra.ttsid.main.MainActivity;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Keeps a score that could not be sent to the leaderboard (signed out, or the leaderboard read
 * failed) as pending: added to the stored pending_score, which the next sync after sign-in reads
 * back and submits. The view model's total already holds it.
 */
public final class PendingScores {
    private PendingScores() {
    }

    public static void save(MainActivity activity, long score) {
        // The DEFAULT start schedules the coroutine at once on the scope's dispatcher, and save
        // returns without waiting for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(activity.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityDelayedCall(activity, score));
    }
}
