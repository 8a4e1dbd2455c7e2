/*
 * A suspend function object that applies five edits, Pemula, Mampu, Cakap, Ahli and Master, to the
 * preferences store that SettingsStore2.loadSettings returns for the activity. Each edit is built
 * with the same arguments, and the scope goes unused.
 */
package app.speech

import com.velnetra.ttsid.main.MainActivity
import app.settings.SettingsStore2
import app.settings.ResetAchievementsPemulaEdit
import app.settings.ResetAchievementsCakapEdit
import app.settings.ResetAchievementsMampuEdit
import app.settings.ResetAchievementsAhliEdit
import app.settings.ResetAchievementsMasterEdit
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

/** Runs each settings step against the activity's settings store in turn. */
class ActivityStartupRunner(val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each edit call suspends until its change is written, so the five run strictly in this
        // order. Each one fetches the store again through loadSettings instead of keeping a
        // reference.
        SettingsStore2.loadSettings(activity).edit(ResetAchievementsPemulaEdit(2, null))
        SettingsStore2.loadSettings(activity).edit(ResetAchievementsMampuEdit(2, null))
        SettingsStore2.loadSettings(activity).edit(ResetAchievementsCakapEdit(2, null))
        SettingsStore2.loadSettings(activity).edit(ResetAchievementsAhliEdit(2, null))
        SettingsStore2.loadSettings(activity).edit(ResetAchievementsMasterEdit(2, null))
    }
}
