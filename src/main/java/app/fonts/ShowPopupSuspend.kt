/*
 * Only forwards text to SettingsStore.setBoxFont with the fragment's context.
 */
package app.fonts

import app.settings.SettingsStore

suspend fun showPopupSuspend(owner: GameFragment, text: String) {
    SettingsStore.setBoxFont(owner.requireContext(), text)
}
