package app.fonts

import app.settings.SettingsStore
import app.settings.SettingsStore2.loadSettings as settingsDataStore
import androidx.datastore.preferences.core.edit

suspend fun applyLayoutSuspend(fontFragment: GameFragment, value: Boolean) {
    // Only IS_KEYBOARD_LETTERS_HELP is written here; no view is touched.
    settingsDataStore(
        fontFragment.requireContext()
    ).edit { preferences ->
        preferences[SettingsStore.IS_KEYBOARD_LETTERS_HELP] = value
    }
}
