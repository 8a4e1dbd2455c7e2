/*
 * Keeps a total that could not be submitted: it writes the total into the activity's view model at
 * once, then saves it to the settings store in a coroutine on the view model's scope.
 */
package sync;

import androidx.lifecycle.ViewModelKt;

import app.settings.SettingsStore;

import com.velnetra.ttsid.main.MainActivity;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * A leaderboard submission that failed or was cancelled: the new total stays the local total
 * (view model and stored total_score), so the next sync after sign-in submits it again.
 */
public final class SyncRetry {
    private SyncRetry() {
    }

    public static void schedule(MainActivity activity, long total) {
        // The view model is set synchronously first, so main-thread reads see the new total before
        // the stored write completes.
        activity.getViewModel().totalScore = total;
        BuildersKt.launch(ViewModelKt.getViewModelScope(activity.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> SettingsStore.INSTANCE.setTotalScore(activity, total, c));
    }
}
