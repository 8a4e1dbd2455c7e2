/*
 * Stores IS_ROUNDED_BOX first, then applies the same value straight to the crossword view, if
 * there is one, so the board changes without reading settings back. With a null view only the
 * stored flag changes.
 */
package app.fonts

import android.graphics.Paint
import app.settings.SettingsStore
import app.settings.SettingsStore2.loadSettings as settingsDataStore
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.edit
import com.velnetra.ttsid.R

suspend fun applyHighlightSuspend(fontFragment: GameFragment, value: Boolean) {
    settingsDataStore(
        fontFragment.requireContext()
    ).edit { preferences ->
        preferences[SettingsStore.IS_ROUNDED_BOX] = value
    }
    val crossword = fontFragment.crosswordView
    if (crossword != null) {
        val context = fontFragment.requireContext()
        // The cell colour follows the new value.
        val cellColor =
            if (value) R.color.crossword_square_rounded else R.color.crossword_square
        val color = ContextCompat.getColor(context, cellColor)
        with(crossword) {
            rounded = value
            // rounded is assigned before this call, so updateCellSize() runs with the new value.
            updateCellSize()
            with(crossword.cellPaint) {
                setAntiAlias(true)
                setColor(color)
                style = Paint.Style.FILL
            }
            // Redraw is requested last so it uses the new size and paint colour.
            invalidate()
        }
    }
}
