package app.fonts

import app.settings.SettingsStore
import app.settings.settingsDataStore
import K5.b_2

suspend fun refreshThemeSuspend(owner: FontFragment) {
    // Removes THEME_KEY instead of writing a value; other preferences stay unchanged.
    b_2.q(
        settingsDataStore(
            owner.R()
        )
    ) { preferences ->
        preferences.remove(SettingsStore.THEME_KEY)
    }
}
