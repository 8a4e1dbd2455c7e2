/*
 * A suspend function object that, once invoked, hands its activity and source to
 * SettingsStore.addPendingScore, ignoring the scope.
 */
package app.speech

import com.velnetra.ttsid.main.MainActivity
import app.settings.SettingsStore
import kotlinx.coroutines.CoroutineScope

class ActivityDelayedCall(val activity: MainActivity, val source: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { SettingsStore.addPendingScore(activity, source) }
}
