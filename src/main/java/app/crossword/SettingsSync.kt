/*
 * Compares a key read from the data store with the key given to SettingsSync, then saves the name,
 * key and avatar and brings the view model's counters in line. When the keys match, the counters
 * are reloaded from SettingsStore. When they differ, the stored scores are reset, a startup runner
 * is launched and every counter is zeroed. Both paths finish by submitting pending achievements
 * and syncing the leaderboard with 0.
 */
package app.crossword

import androidx.lifecycle.lifecycleScope
import app.flow.ReadErrorHandler
import app.settings.EvenOffsetFlowCollector
import app.settings.ResetPendingScoreEdit
import app.settings.ResetTotalScoreEdit
import app.settings.SaveAvatarUriEdit
import app.settings.SaveKeyEdit
import app.settings.SaveNameEdit
import app.settings.SettingsStore
import app.settings.dataStore
import app.speech.ActivityStartupRunner
import androidx.datastore.preferences.core.edit
import com.google.android.gms.internal.measurement.L1_2
import com.velnetra.ttsid.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SettingsSync(private val activity: MainActivity, private val key: String) {

    suspend fun sync() {
        val local = activity.viewModel
        val stored =
            EvenOffsetFlowCollector<String?>(L1_2(activity.dataStore.data, 4, ReadErrorHandler(3, null, 8)), 3).first()
        // A null stored value counts as a match, so a run with nothing saved keeps the existing
        // counters instead of zeroing them.
        if (stored == null || stored == key) {
            // Same key as before: save the current state and reload the stored counters
            activity.dataStore.edit(SaveKeyEdit(key, null))
            activity.dataStore.edit(SaveNameEdit(activity.viewModel.playerName, null))
            // The avatar is written only when a URI is set, so a null avatarUri leaves any earlier
            // stored avatar in place.
            activity.viewModel.avatarUri?.let {
                activity.dataStore.edit(SaveAvatarUriEdit(it.toString(), null))
            }
            activity.viewModel.totalScore = (SettingsStore.observeTotalScore(activity).first() as Number).toLong()
            // Achievement counters are narrowed to Int, while the total and pending scores stay
            // Long. A stored value that is not a Number throws ClassCastException at the cast.
            activity.viewModel.pendingFirstScore = (SettingsStore.observeAchievementsPemula(activity).first() as Number).toInt()
            activity.viewModel.pendingSecondScore = (SettingsStore.observeAchievementsMampu(activity).first() as Number).toInt()
            activity.viewModel.pendingThirdScore = (SettingsStore.observeAchievementsCakap(activity).first() as Number).toInt()
            activity.viewModel.pendingFourthScore = (SettingsStore.observeAchievementsAhli(activity).first() as Number).toInt()
            activity.viewModel.pendingFifthScore = (SettingsStore.observeAchievementsMaster(activity).first() as Number).toInt()
            // local holds activity.viewModel as it was read at the start of sync.
            local.pendingScore = (SettingsStore.observePendingScore(activity).first() as Number).toLong()
        } else {
            // A different key was stored before: save the new one and reset the counters
            activity.dataStore.edit(SaveKeyEdit(key, null))
            activity.dataStore.edit(SaveNameEdit(activity.viewModel.playerName, null))
            activity.viewModel.avatarUri?.let {
                activity.dataStore.edit(SaveAvatarUriEdit(it.toString(), null))
            }
            activity.dataStore.edit(ResetTotalScoreEdit(2, null))
            activity.dataStore.edit(ResetPendingScoreEdit(2, null))
            // launch returns at once, and the runner continues in the activity's lifecycle scope,
            // so the counters below are zeroed without waiting for it.
            activity.lifecycleScope.launch(block = ActivityStartupRunner(activity))
            activity.viewModel.totalScore = 0L
            activity.viewModel.pendingScore = 0L
            activity.viewModel.pendingFirstScore = 0
            activity.viewModel.pendingSecondScore = 0
            activity.viewModel.pendingThirdScore = 0
            activity.viewModel.pendingFourthScore = 0
            activity.viewModel.pendingFifthScore = 0
            local.pendingScore = 0L
        }
        // This runs on both paths, after the view model counters have been updated or zeroed.
        activity.submitPendingAchievements()
        activity.syncLeaderboardScore(0L)
    }
}
