package K5

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.IconicsDrawableExtensionsKt

/**
 * Hand-on: library calls under the name the decompiled code calls them by: `q` = DataStore's
 * Preferences `edit`, `O` / `M` = Iconics' drawable size / colour from a resource.
 */
object b_2 {
    suspend fun q(dataStore: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
        dataStore.edit(transform)

    @JvmStatic
    fun O(drawable: IconicsDrawable, sizeRes: Int) = IconicsDrawableExtensionsKt.setSizeRes(drawable, sizeRes)

    @JvmStatic
    fun M(drawable: IconicsDrawable, colorRes: Int) = IconicsDrawableExtensionsKt.setColorRes(drawable, colorRes)
}
