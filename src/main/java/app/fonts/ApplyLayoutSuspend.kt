package app.fonts

import app.settings.SettingsStore
import app.settings.settingsDataStore
import K5.b_2

suspend fun applyLayoutSuspend(fontFragment: FontFragment, value: Boolean) {
    // Only LAYOUT_KEY is written here; no view is touched.
    b_2.q(
        settingsDataStore(
            fontFragment.R()
        )
    ) { preferences ->
        preferences[SettingsStore.LAYOUT_KEY] = value
    }
}
