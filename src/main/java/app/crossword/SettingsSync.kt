package app.crossword

import androidx.lifecycle.lifecycleScope
import app.common.RequestConfig
import app.settings.EvenOffsetFlowCollector
import app.settings.ResetPendingScoreEdit
import app.settings.ResetProgressEdit
import app.settings.SaveAvatarUriEdit
import app.settings.SaveKeyEdit
import app.settings.SaveNameEdit
import app.settings.SettingsStore
import app.settings.dataStore
import app.speech.ActivityStartupRunner
import app.tts.util.GameUtils
import com.google.android.gms.internal.measurement.L1_2
import com.velnetra.ttsid.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SettingsSync(private val activity: MainActivity, private val key: String) {

    /**
     * A null stored key counts as a match, so a first run keeps the stored counters instead of
     * zeroing them.
     */
    suspend fun sync() {
        val local = activity.viewModel
        val stored =
            EvenOffsetFlowCollector(L1_2(activity.dataStore.data, 4, RequestConfig(3, null, 8)), 3).first() as String?
        if (stored == null || stored == key) {
            // Same key as before: save the current state and reload the stored counters
            GameUtils.runInTransaction(activity.dataStore, SaveKeyEdit(key, null))
            // The name and avatar are saved on both branches. A null avatar writes nothing, so any
            // stored avatar stays.
            GameUtils.runInTransaction(activity.dataStore, SaveNameEdit(activity.viewModel.savedName, null))
            activity.viewModel.avatarUri?.let {
                GameUtils.runInTransaction(activity.dataStore, SaveAvatarUriEdit(it.toString(), null))
            }
            activity.viewModel.lastSyncTime = (SettingsStore.observeBoxFont(activity).first() as Number).toLong()
            activity.viewModel.hintCount = (SettingsStore.observeHintCount(activity).first() as Number).toInt()
            activity.viewModel.correctCount = (SettingsStore.observeCorrectCount(activity).first() as Number).toInt()
            activity.viewModel.wrongCount = (SettingsStore.observeWrongCount(activity).first() as Number).toInt()
            activity.viewModel.elapsedSeconds = (SettingsStore.observeElapsedSeconds(activity).first() as Number).toInt()
            activity.viewModel.streakCount = (SettingsStore.observeStreakCount(activity).first() as Number).toInt()
            local.retryDelay = (SettingsStore.observeUiMode(activity).first() as Number).toLong()
        } else {
            // A different key was stored before: save the new one and reset the counters
            GameUtils.runInTransaction(activity.dataStore, SaveKeyEdit(key, null))
            GameUtils.runInTransaction(activity.dataStore, SaveNameEdit(activity.viewModel.savedName, null))
            activity.viewModel.avatarUri?.let {
                GameUtils.runInTransaction(activity.dataStore, SaveAvatarUriEdit(it.toString(), null))
            }
            // The stored progress and pending score are reset before the in-memory counters are
            // zeroed below.
            GameUtils.runInTransaction(activity.dataStore, ResetProgressEdit(2, null))
            GameUtils.runInTransaction(activity.dataStore, ResetPendingScoreEdit(2, null))
            // This is launched without waiting, so it runs alongside the rest of sync and ends
            // with the activity's lifecycle.
            activity.lifecycleScope.launch { ActivityStartupRunner(activity).run() }
            activity.viewModel.lastSyncTime = 0L
            activity.viewModel.retryDelay = 0L
            activity.viewModel.hintCount = 0
            activity.viewModel.correctCount = 0
            activity.viewModel.wrongCount = 0
            activity.viewModel.elapsedSeconds = 0
            activity.viewModel.streakCount = 0
            local.retryDelay = 0L
        }
        // Runs on both branches, once the counters hold either the stored or the zeroed values.
        activity.showPendingMessages()
        activity.checkBilling(0L)
    }
}
