/*
 * Saves the sound-effect switch state to the app's preferences DataStore, using the context of the
 * fragment that launched it.
 */
package app.theme

import androidx.datastore.preferences.core.edit
import app.settings.SaveSoundEffectEdit
import app.settings.dataStore
import kotlinx.coroutines.CoroutineScope

class SaveSoundEffectCoroutine(
    val fragment: StageListFragment,
    val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // requireContext throws IllegalStateException if the fragment has been detached by the
        // time this runs.
        val context = fragment.requireContext()

        // DataStore's edit suspends until the new enabled value has been written.
        context.dataStore.edit(SaveSoundEffectEdit(enabled))
    }
}
