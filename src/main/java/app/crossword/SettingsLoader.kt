/*
 * Copies saved settings into the activity's view model, then calls checkSignIn(true). Each string
 * comes from the first value of a collector flow built over the activity's data store, and each
 * score comes from a SettingsStore flow. first() suspends until a value is emitted, so load must
 * run inside a coroutine.
 */
package app.crossword

import android.net.Uri
import app.flow.ReadErrorHandler
import app.settings.EvenOffsetFlowCollector
import app.settings.OddOffsetFlowCollector
import app.settings.SettingsStore
import app.settings.dataStore
import com.google.android.gms.internal.measurement.L1_2
import com.velnetra.ttsid.main.MainActivity
import kotlinx.coroutines.flow.first

class SettingsLoader(private val activity: MainActivity) {

    suspend fun load() {
        activity.viewModel.uiMode =
            EvenOffsetFlowCollector<String>(L1_2(activity.dataStore.data, 4, ReadErrorHandler(3, null, 22)), 10).first()
        activity.viewModel.playerName =
            EvenOffsetFlowCollector<String>(L1_2(activity.dataStore.data, 4, ReadErrorHandler(3, null, 10)), 4).first()
        val avatar =
            OddOffsetFlowCollector<String?>(L1_2(activity.dataStore.data, 4, ReadErrorHandler(3, null, 9)), 4).first()
        // A null value skips the parse and keeps the current avatarUri.
        if (avatar != null) {
            try {
                activity.viewModel.avatarUri = Uri.parse(avatar)
            } catch (e: Exception) {
                // A malformed value leaves the current URI unchanged
            }
        }
        // Casting to Number and then calling toLong accepts both Int and Long stored values.
        activity.viewModel.totalScore = (SettingsStore.observeTotalScore(activity).first() as Number).toLong()
        activity.viewModel.pendingScore = (SettingsStore.observePendingScore(activity).first() as Number).toLong()
        activity.checkSignIn(true)
    }
}
