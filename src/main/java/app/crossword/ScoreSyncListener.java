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
 * Handles the result of a score sync started at timestamp. Failure and cancellation both schedule
 * a retry for that same timestamp; only a successful submission counts as done.
 */
public final class ScoreSyncListener implements OnCanceledListener, OnFailureListener, OnCompleteListener {
    public final MainActivity activity;
    public final long timestamp;

    public ScoreSyncListener(MainActivity mainActivity, long timestamp) {
        this.activity = mainActivity;
        this.timestamp = timestamp;
    }

    @Override
    public void onFailure(Exception exc) {
        MainActivity mainActivity = this.activity;
        SyncRetry.schedule(mainActivity, this.timestamp);
    }

    @Override
    public void onCanceled() {
        MainActivity mainActivity = this.activity;
        SyncRetry.schedule(mainActivity, this.timestamp);
    }

    /**
     * Successful completion resets the retry delay, records timestamp as the last sync time, and
     * then starts PendingScoreReplacer.
     */
    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) return;
        MainActivity mainActivity = this.activity;
        mainActivity.getViewModel().retryDelay = 0L;
        mainActivity.getViewModel().lastSyncTime = this.timestamp;
        BuildersKt.launch(ViewModelKt.getViewModelScope(mainActivity.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new PendingScoreReplacer(mainActivity).replace(c));
    }
}
