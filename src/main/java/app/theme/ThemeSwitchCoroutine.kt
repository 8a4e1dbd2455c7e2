/*
 * Coroutine body that records a chosen theme on the fragment's view model. For "night", "light" or
 * "follow_system", it also stores the theme through SettingsStore and applies the matching night
 * mode. Any other string only updates the view model.
 */
package app.theme

import app.settings.SettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ThemeSwitchCoroutine(
    val fragment: StageListFragment,
    val theme: String,
) : suspend (CoroutineScope) -> Unit {

    // Java launches it as a compiled suspend lambda, with a (null) completion last.
    constructor(fragment: StageListFragment, theme: String, completion: Continuation<Unit>?) : this(fragment, theme)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Set before the match, so even an unrecognised theme string reaches the view model.
        fragment.viewModel.uiMode = theme

        when (theme) {
            "night" -> {
                // requireContext throws if the fragment is not attached when the coroutine runs.
                val context = fragment.requireContext()
                SettingsStore.setUiMode(context, theme)
                // Persisting first means the stored value is already updated when the night mode
                // is applied.
                SettingsStore.applyNightMode(SettingsStore.toNightModeValue(theme))
            }
            "light" -> {
                val context = fragment.requireContext()
                SettingsStore.setUiMode(context, theme)
                SettingsStore.applyNightMode(SettingsStore.toNightModeValue(theme))
            }
            "follow_system" -> {
                val context = fragment.requireContext()
                SettingsStore.setUiMode(context, theme)
                SettingsStore.applyNightMode(SettingsStore.toNightModeValue(theme))
            }
        }
    }
}
