/*
 * Hands text to SettingsStore.setBoxFont with the fragment's context, nothing more.
 */
package app.fonts

import app.settings.SettingsStore

suspend fun showAlertSuspend(owner: GameFragment, text: String) {
    SettingsStore.setBoxFont(owner.requireContext(), text)
}
