package app.fonts

import androidx.datastore.preferences.core.emptyPreferences
import app.settings.SettingsStore
import app.settings.settingsDataStore
import app.settings2.IconPreviewDialogFragment
import B5.M
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

suspend fun checkKeyboardSuspend(fontFragment: FontFragment) {
    val settingsDataStores = settingsDataStore(
            fontFragment.R()
        ).data
        .catch { emit(emptyPreferences()) }
        .map { preferences -> preferences[SettingsStore.KEYBOARD_INFO_KEY] ?: false }
    val isShowKeyboard = M.g(settingsDataStores)
    // Needs the stored flag plus either a font name starting with "m" or shouldShowKeyboardInfo();
    // a null fontName never matches.
    if (((if (fontFragment.viewModel2.fontName!=null) fontFragment.viewModel2.fontName!!.startsWith(
            "m") else false) && isShowKeyboard)
        || fontFragment.shouldShowKeyboardInfo() && isShowKeyboard) {
        val dialogFragment = IconPreviewDialogFragment()
        val presenter = fontFragment.keyboardInfoListener
        dialogFragment.presenter = presenter
        dialogFragment.show(fontFragment.l(), "dialog-info-keyboard-tag")
    }
}
