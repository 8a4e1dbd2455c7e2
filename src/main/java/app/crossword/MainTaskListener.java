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
    public final Long userId;

    public MainTaskListener(MainActivity activity, long startTime, Long userId) {
        this.activity = activity;
        this.startTime = startTime;
        this.userId = userId;
    }

    /**
     * Cancel and failure each launch their own job on the view model's scope and then keep
     * startTime as a pending score.
     */
    @Override
    public void onCanceled() {
        final MainActivity activity = this.activity;
        BuildersKt.launch(ViewModelKt.getViewModelScope(activity.getViewModel()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new PositionSeeker(activity, userId).seek(c));
        PendingScores.save(activity, startTime);
    }

    @Override
    public void onFailure(Exception exception) {
        final MainActivity activity = this.activity;
        // Failure launches PositionSeekerCopy rather than PositionSeeker. Otherwise the steps are
        // the same as for cancellation.
        BuildersKt.launch(ViewModelKt.getViewModelScope(activity.getViewModel()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new PositionSeekerCopy(activity, userId).seek(c));
        PendingScores.save(activity, startTime);
    }
}
