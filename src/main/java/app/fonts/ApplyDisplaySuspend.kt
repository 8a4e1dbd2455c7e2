package app.fonts

import app.settings.SettingsStore
import app.settings.SettingsStore2.loadSettings as settingsDataStore
import K5.b_2

suspend fun applyDisplaySuspend(fontFragment: GameFragment, value: Boolean) {
    // Only DISPLAY_KEY is written here; no view is touched.
    b_2.q(
        settingsDataStore(
            fontFragment.R()
        )
    ) { preferences ->
        preferences[SettingsStore.IS_SOUND_EFFECT_ACTIVE] = value
    }
}
