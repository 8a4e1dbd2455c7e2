package app.theme

import androidx.datastore.preferences.core.edit
import app.settings.SaveFlagTransform
import app.settings.dataStore
import kotlinx.coroutines.CoroutineScope

class PreferenceReadCoroutine(
    val fragment: StageListFragment,
    val item: StageItemData
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val context = fragment.requireContext()
        val level: String? = item.key
        val checked: Boolean = item.expanded

        // Only items that carry a preference key are stored
        if (level != null) {
            // Stores the checked state under the item's key; edit returns only after the write
            // completes.
            context.dataStore.edit(SaveFlagTransform(level, checked))
        }
    }
}
