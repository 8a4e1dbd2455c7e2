/*
 * Saves one stage group's fold flag to the app's preferences DataStore. The key and flag are read
 * from the item when the coroutine runs, not when it is created.
 */
package app.theme

import androidx.datastore.preferences.core.edit
import app.settings.SaveFoldFlagEdit
import app.settings.dataStore
import kotlinx.coroutines.CoroutineScope

class SaveFoldFlagCoroutine(
    val fragment: StageListFragment,
    val item: StageItemData
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the coroutine starts.
        val context = fragment.requireContext()
        val groupKey: String? = item.key
        // If the flag changes again while this save runs, the later value is stored only by a
        // later launch.
        val folded: Boolean = item.folded

        // Only items that carry a preference key are stored
        if (groupKey != null) {
            // Stores the fold flag under the item's group key; edit returns only after the write
            // completes.
            context.dataStore.edit(SaveFoldFlagEdit(groupKey, folded))
        }
    }
}
