package app.crossword;


import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.velnetra.ttsid.main.MainActivity;

import sync.SyncRetry;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Handles the result of the leaderboard submission of total. Failure and cancellation both schedule
 * a retry for that same total; only a successful submission counts as done.
 */
public final class ScoreSyncListener implements OnCanceledListener, OnFailureListener, OnCompleteListener {
    public final MainActivity activity;
    public final long total;

    public ScoreSyncListener(MainActivity mainActivity, long total) {
        this.activity = mainActivity;
        this.total = total;
    }

    @Override
    public void onFailure(Exception exc) {
        MainActivity mainActivity = this.activity;
        SyncRetry.schedule(mainActivity, this.total);
    }

    @Override
    public void onCanceled() {
        MainActivity mainActivity = this.activity;
        SyncRetry.schedule(mainActivity, this.total);
    }

    /**
     * Successful completion resets the pending score, records total as the total score, and
     * then starts PendingScoreReplacer.
     */
    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) return;
        MainActivity mainActivity = this.activity;
        mainActivity.getViewModel().pendingScore = 0L;
        mainActivity.getViewModel().totalScore = this.total;
        BuildersKt.launch(ViewModelKt.getViewModelScope(mainActivity.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new PendingScoreReplacer(mainActivity).replace(c));
    }
}
