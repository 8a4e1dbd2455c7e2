package app.theme

import app.settings.SettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ThemeSwitchCoroutine(
    val activity: StageListFragment,
    val theme: String,
) : suspend (CoroutineScope) -> Unit {

    // Java launches it as a compiled suspend lambda, with a (null) completion last.
    constructor(activity: StageListFragment, theme: String, completion: Continuation<Unit>?) : this(activity, theme)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Set for every theme string, including values that match no branch below.
        activity.viewModel.stageTitle = theme

        // Only these three values preload and apply a mode; any other string changes the view
        // model and nothing else.
        when (theme) {
            "night" -> {
                val context = activity.requireContext()
                SettingsStore.setUiMode(context, theme)
                SettingsStore.applyNightMode(SettingsStore.toNightModeValue(theme))
            }
            "light" -> {
                val context = activity.requireContext()
                SettingsStore.setUiMode(context, theme)
                SettingsStore.applyNightMode(SettingsStore.toNightModeValue(theme))
            }
            "follow_system" -> {
                val context = activity.requireContext()
                SettingsStore.setUiMode(context, theme)
                SettingsStore.applyNightMode(SettingsStore.toNightModeValue(theme))
            }
        }
    }
}
