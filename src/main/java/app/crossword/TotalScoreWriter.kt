/*
 * A suspending write of the total score given at construction into SettingsStore for the activity.
 */
package app.crossword

import app.settings.SettingsStore
import com.velnetra.ttsid.main.MainActivity

class TotalScoreWriter(private val activity: MainActivity, private val totalScore: Long?) {

    suspend fun write() {
        // A null total stores 0.
        SettingsStore.setTotalScore(activity, totalScore ?: 0)
    }
}
