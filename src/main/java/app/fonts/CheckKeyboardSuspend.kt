/*
 * Reads NOT_IN_HARD_INFO once. When it is true and the game id starts with "m" or the level is
 * hard, an IconPreviewDialogFragment is shown, with the fragment's keyboardInfoListener set as its
 * presenter.
 */
package app.fonts

import androidx.datastore.preferences.core.emptyPreferences
import app.settings.SettingsStore
import app.settings.SettingsStore2.loadSettings as settingsDataStore
import app.settings2.IconPreviewDialogFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

suspend fun checkKeyboardSuspend(fontFragment: GameFragment) {
    // A failed read gives empty preferences, and a missing key counts as true, so the dialog can
    // still appear when the key was never written.
    val settingsDataStores = settingsDataStore(
            fontFragment.requireContext()
        ).data
        .catch { emit(emptyPreferences()) }
        .map { preferences -> preferences[SettingsStore.NOT_IN_HARD_INFO] ?: true }
    // first() takes the current value only, so this is a one-time check, not a subscription.
    val isShowKeyboard = settingsDataStores.first()
    // Needs the stored flag plus either a game id starting with "m" or isHardLevel(); a null
    // gameId never matches.
    if (((if (fontFragment.viewModel.gameId!=null) fontFragment.viewModel.gameId!!.startsWith(
            "m") else false) && isShowKeyboard)
        || fontFragment.isHardLevel() && isShowKeyboard) {
        val dialogFragment = IconPreviewDialogFragment()
        val presenter = fontFragment.keyboardInfoListener
        dialogFragment.presenter = presenter
        dialogFragment.show(fontFragment.activity, "dialog-info-keyboard-tag")
    }
}
