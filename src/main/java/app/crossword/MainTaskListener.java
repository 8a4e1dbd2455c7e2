package app.crossword;

import androidx.lifecycle.a0_2;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.velnetra.ttsid.main.MainActivity;

import coroutines.Coroutines;
import timing.Timing;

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
     * Cancel and failure each launch their own job on the view model's scope and then report
     * timing from the same startTime.
     */
    @Override
    public void onCanceled() {
        final MainActivity activity = this.activity;
        Coroutines.launch(a0_2.i(activity.getViewModel()),
                null, null, new TaskCanceledJob(activity, userId, null), 3);
        Timing.report(activity, startTime);
    }

    @Override
    public void onFailure(Exception exception) {
        final MainActivity activity = this.activity;
        // Failure launches FontFragment rather than TaskCanceledJob. Otherwise the steps are the
        // same as for cancellation.
        Coroutines.launch(a0_2.i(activity.getViewModel()),
                null, null, new FontFragment(activity, userId, null), 3);
        Timing.report(activity, startTime);
    }
}
