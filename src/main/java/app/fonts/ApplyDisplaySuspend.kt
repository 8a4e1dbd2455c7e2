package app.fonts

import app.settings.SettingsStore
import app.settings.settingsDataStore
import K5.b_2

suspend fun applyDisplaySuspend(fontFragment: FontFragment, value: Boolean) {
    // Only DISPLAY_KEY is written here; no view is touched.
    b_2.q(
        settingsDataStore(
            fontFragment.R()
        )
    ) { preferences ->
        preferences[SettingsStore.DISPLAY_KEY] = value
    }
}
