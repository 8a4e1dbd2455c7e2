/*
 * A suspending step that first edits the activity's data store with a ResetPendingScoreEdit. It
 * then stores the view model's totalScore through SettingsStore.
 */
package app.crossword

import app.settings.ResetPendingScoreEdit
import app.settings.SettingsStore
import app.settings.dataStore
import androidx.datastore.preferences.core.edit
import com.velnetra.ttsid.main.MainActivity

class PendingScoreReplacer(private val activity: MainActivity) {

    suspend fun replace() {
        // The reset runs first, so the value written next is the one that remains.
        activity.dataStore.edit(ResetPendingScoreEdit(2, null))
        // totalScore is read only after the edit has returned, so it is the value current at that
        // point.
        SettingsStore.setTotalScore(activity, activity.viewModel.totalScore)
    }
}
