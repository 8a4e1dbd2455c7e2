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
    public final long startTime;
    public final Long pendingScore;

    public MainTaskListener(MainActivity activity, long startTime, Long pendingScore) {
        this.activity = activity;
        this.startTime = startTime;
        this.pendingScore = pendingScore;
    }

    /**
     * Cancel and failure each launch their own job on the view model's scope and then keep
     * startTime as a pending score.
     */
    @Override
    public void onCanceled() {
        final MainActivity activity = this.activity;
        BuildersKt.launch(ViewModelKt.getViewModelScope(activity.getViewModel()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new PendingScoreWriter(activity, pendingScore).write(c));
        PendingScores.save(activity, startTime);
    }

    @Override
    public void onFailure(Exception exception) {
        final MainActivity activity = this.activity;
        // The same steps as for cancellation.
        BuildersKt.launch(ViewModelKt.getViewModelScope(activity.getViewModel()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new PendingScoreWriter(activity, pendingScore).write(c));
        PendingScores.save(activity, startTime);
    }
}
