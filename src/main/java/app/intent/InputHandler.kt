package app.intent

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope

/** Passes a uri together with its input event to the holder's api. */
class InputHandler(val holder: ApiHolder, val uri: Uri, val event: InputEvent) : suspend (CoroutineScope) -> Unit {
    /**
     * The uri and event fixed at construction are passed unchanged on every invocation.
     */
    override suspend fun invoke(scope: CoroutineScope) { holder.api.c(uri, event) }
}
