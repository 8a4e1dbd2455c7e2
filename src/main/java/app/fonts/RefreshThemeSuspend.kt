package app.fonts

import app.settings.SettingsStore
import app.settings.SettingsStore2.loadSettings as settingsDataStore
import K5.b_2

suspend fun refreshThemeSuspend(owner: GameFragment) {
    // Stores false, so the keyboard info is not shown again; other preferences stay unchanged.
    b_2.q(
        settingsDataStore(
            owner.R()
        )
    ) { preferences ->
        preferences[SettingsStore.NOT_IN_HARD_INFO] = false
    }
}
