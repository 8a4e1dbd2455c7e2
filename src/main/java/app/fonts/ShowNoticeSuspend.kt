/*
 * Passes text to SettingsStore.setBoxFont using the fragment's context; nothing else.
 */
package app.fonts

import app.settings.SettingsStore

suspend fun showNoticeSuspend(owner: GameFragment, text: String) {
    SettingsStore.setBoxFont(owner.requireContext(), text)
}
