package app.theme

import androidx.datastore.preferences.core.edit
import app.settings.SaveEnabledTransform
import app.settings.dataStore
import kotlinx.coroutines.CoroutineScope

class StartupCoroutine(
    val fragment: StageListFragment,
    val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val context = fragment.requireContext()

        // DataStore's edit suspends until the new enabled value has been written.
        context.dataStore.edit(SaveEnabledTransform(enabled))
    }
}
