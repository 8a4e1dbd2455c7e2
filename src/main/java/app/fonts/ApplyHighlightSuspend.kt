package app.fonts

import android.graphics.Paint
import app.settings.SettingsStore
import app.settings.SettingsStore2.loadSettings as settingsDataStore
import K5.b_2

suspend fun applyHighlightSuspend(fontFragment: GameFragment, value: Boolean) {
    b_2.q(
        settingsDataStore(
            fontFragment.R()
        )
    ) { preferences ->
        preferences[SettingsStore.IS_ROUNDED_BOX] = value
    }
    // The preference is saved even when crosswordView is null; only the redraw is skipped.
    val crossword = fontFragment.crosswordView
    if (crossword != null) {
        val context = fontFragment.R()
        // The cell colour follows the new value.
        val cellColor =
            if (value) 2131099718 else 2131099715
        val color = H.b_2.a(context, cellColor)
        with(crossword) {
            rounded = value
            updateCellSize()
            with(crossword.cellPaint) {
                setAntiAlias(true)
                setColor(color)
                style = Paint.Style.FILL
            }
            // Forces a redraw so the new shape and paint show at once.
            invalidate()
        }
    }
}
