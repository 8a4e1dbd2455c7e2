/*
 * A suspend function object that calls SettingsStore's five increment functions for the activity,
 * from Pemula through Master. The scope argument goes unused.
 */
package app.speech

import com.velnetra.ttsid.main.MainActivity
import app.settings.SettingsStore
import kotlinx.coroutines.CoroutineScope

/** Applies the stored settings to the activity one after another. */
class ActivityStepper(val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each call starts only after the previous one has returned.
        SettingsStore.incrementAchievementsPemula(activity)
        SettingsStore.incrementAchievementsMampu(activity)
        SettingsStore.incrementAchievementsCakap(activity)
        SettingsStore.incrementAchievementsAhli(activity)
        SettingsStore.incrementAchievementsMaster(activity)
    }
}
