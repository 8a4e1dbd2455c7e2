package app.crossword

import app.settings.SettingsStore
import com.velnetra.ttsid.main.MainActivity

class PendingScoreWriter(private val activity: MainActivity, private val score: Long?) {

    suspend fun write() {
        // A null score stores 0.
        SettingsStore.setTotalScore(activity, score ?: 0)
    }
}
