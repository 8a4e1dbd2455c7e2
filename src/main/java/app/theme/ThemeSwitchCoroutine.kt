package app.theme

import app.settings.SettingsStore
import kotlinx.coroutines.CoroutineScope

class ThemeSwitchCoroutine(
    val activity: StageListFragment,
    val theme: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Set for every theme string, including values that match no branch below.
        activity.viewModel.stages = theme

        // Only these three values preload and apply a mode; any other string changes the view
        // model and nothing else.
        when (theme) {
            "night" -> {
                val context = activity.R()
                SettingsStore.preloadDays(context, theme)
                SettingsStore.applyLaunchMode(SettingsStore.getNightMode(theme))
            }
            "light" -> {
                val context = activity.R()
                SettingsStore.preloadDays(context, theme)
                SettingsStore.applyLaunchMode(SettingsStore.getNightMode(theme))
            }
            "follow_system" -> {
                val context = activity.R()
                SettingsStore.preloadDays(context, theme)
                SettingsStore.applyLaunchMode(SettingsStore.getNightMode(theme))
            }
        }
    }
}
