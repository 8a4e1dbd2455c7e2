package app.fonts

import app.settings.SettingsStore
import app.settings.settingsDataStore
import K5.b_2

suspend fun applyLockSuspend(fontFragment: FontFragment, value: Boolean) {
    b_2.q(
        settingsDataStore(
            fontFragment.R()
        )
    ) { preferences ->
        preferences[SettingsStore.LOCK_KEY] = value
    }
    // In read-only state only the preference changes; the view lock and word selections stay as
    // they are.
    if (!fontFragment.viewModel2.state.readOnly) {
        val crossword = fontFragment.crosswordView
        crossword?.setIsLocked(value)
        // Unlocking clears the selection on every across and down word; locking keeps selections.
        if (!value) {
            val acrossList = fontFragment.horizontalWordSet?.items
            if (acrossList != null) {
                for (word in acrossList) {
                    word.holder.setSelected(false)
                }
            }
            val downList = fontFragment.verticalWordSet?.items
            if (downList != null) {
                for (word in downList) {
                    word.holder.setSelected(false)
                }
            }
        }
    }
}
