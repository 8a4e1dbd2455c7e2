package app.fonts

import app.settings.SettingsStore
import app.settings.SettingsStore2.loadSettings as settingsDataStore
import androidx.datastore.preferences.core.edit

suspend fun refreshThemeSuspend(owner: GameFragment) {
    // Stores false, so the keyboard info is not shown again; other preferences stay unchanged.
    settingsDataStore(
        owner.requireContext()
    ).edit { preferences ->
        preferences[SettingsStore.NOT_IN_HARD_INFO] = false
    }
}
