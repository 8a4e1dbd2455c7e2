/*
 * Handles a failed or cancelled task by saving score as pending and, alongside that, writing
 * totalScore on the activity view model's coroutine scope.
 */
package app.crossword;

import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.velnetra.ttsid.main.MainActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class MainTaskListener implements OnFailureListener, OnCanceledListener {
    public final MainActivity activity;
    public final long score;
    /**
     * Boxed, so it may be null; it goes unchanged to TotalScoreWriter.
     */
    public final Long totalScore;

    public MainTaskListener(MainActivity activity, long score, Long totalScore) {
        this.activity = activity;
        this.score = score;
        this.totalScore = totalScore;
    }

    /**
     * Cancel and failure each launch their own job on the view model's scope and then keep
     * score as a pending score.
     */
    @Override
    public void onCanceled() {
        final MainActivity activity = this.activity;
        BuildersKt.launch(ViewModelKt.getViewModelScope(activity.getViewModel()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new TotalScoreWriter(activity, totalScore).write(c));
        // launch returns once the coroutine is scheduled, so this save does not wait for the
        // write, and the write stops if the view model's scope is cancelled.
        PendingScores.save(activity, score);
    }

    @Override
    public void onFailure(Exception exception) {
        final MainActivity activity = this.activity;
        // The same steps as for cancellation.
        BuildersKt.launch(ViewModelKt.getViewModelScope(activity.getViewModel()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new TotalScoreWriter(activity, totalScore).write(c));
        PendingScores.save(activity, score);
    }
}
