package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The app's one settings store, "tts_pref" (SettingsStore2 holds its delegate). */
val Context.dataStore: DataStore<Preferences>
    get() = SettingsStore2.loadSettings(this)
