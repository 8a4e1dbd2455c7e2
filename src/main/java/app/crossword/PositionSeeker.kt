package app.crossword

import app.settings.SettingsStore
import com.velnetra.ttsid.main.MainActivity

class PositionSeeker(private val activity: MainActivity, private val position: Long?) {

    suspend fun seek() {
        // A null position stores 0.
        SettingsStore.setTotalScore(activity, position ?: 0)
    }
}
