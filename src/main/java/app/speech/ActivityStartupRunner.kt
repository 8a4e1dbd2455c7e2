package app.speech

import com.velnetra.ttsid.main.MainActivity
import app.settings.SettingsStore2
import app.settings.FontSettings
import app.settings.KeyFeedbackSettings
import app.settings.KeyboardSettings
import app.settings.BackgroundSettings
import app.settings.SideBarSettings
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

/** Runs each settings step against the activity's settings store in turn. */
class ActivityStartupRunner(val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // loadSettings is called again before every step. Each step gets the same arguments, 2 and
        // null, and differs only in its settings type.
        SettingsStore2.loadSettings(activity).edit(FontSettings(2, null))
        SettingsStore2.loadSettings(activity).edit(KeyboardSettings(2, null))
        SettingsStore2.loadSettings(activity).edit(KeyFeedbackSettings(2, null))
        SettingsStore2.loadSettings(activity).edit(BackgroundSettings(2, null))
        SettingsStore2.loadSettings(activity).edit(SideBarSettings(2, null))
    }
}
