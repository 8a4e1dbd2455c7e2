/*
 * Reads one value from a wrapped settings data flow at startup and passes it to
 * SettingsStore.applyNightMode.
 */
package app.settings

import app.flow.ReadErrorHandler
import com.google.android.gms.internal.measurement.L1_2
import com.velnetra.ttsid.apps.TTSApplication
import kotlinx.coroutines.flow.first

suspend fun applyStoredNightMode(application: TTSApplication) {
    val context = application.applicationContext
    val mode = OddOffsetFlowCollector<Int>(
        L1_2(
            SettingsStore2.loadSettings(context).data,
            4,
            ReadErrorHandler(3, null, 23)
        ),
        11
    )
    // first() suspends until one value arrives, then stops collecting.
    val uiMode = mode.first()
    SettingsStore.applyNightMode(uiMode)
}
