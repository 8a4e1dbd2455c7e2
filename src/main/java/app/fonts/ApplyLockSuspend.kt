/*
 * Stores IS_LOCK_ANSWER, then, outside hard level, passes the lock state to the crossword view
 * and, on unlock, resets strike-through on both word lists. On hard level only the stored flag
 * changes.
 */
package app.fonts

import app.settings.SettingsStore
import app.settings.SettingsStore2.loadSettings as settingsDataStore
import androidx.datastore.preferences.core.edit
import model.ListItem

suspend fun applyLockSuspend(fontFragment: GameFragment, value: Boolean) {
    settingsDataStore(
        fontFragment.requireContext()
    ).edit { preferences ->
        preferences[SettingsStore.IS_LOCK_ANSWER] = value
    }
    if (!fontFragment.isHardLevel()) {
        val crossword = fontFragment.crosswordView
        // A null crosswordView skips only this call; the word lists are still reset below.
        crossword?.setIsLocked(value)
        // Unlocking clears the strike-through on every across and down word; locking keeps it.
        if (!value) {
            // A null word set is skipped, and each item is cast to ListItem.
            val acrossList = fontFragment.horizontalWordSet?.items
            if (acrossList != null) {
                for (word in acrossList) {
                    (word as ListItem).strikeThrough.set(false)
                }
            }
            val downList = fontFragment.verticalWordSet?.items
            if (downList != null) {
                for (word in downList) {
                    (word as ListItem).strikeThrough.set(false)
                }
            }
        }
    }
}
