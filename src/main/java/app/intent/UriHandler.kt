package app.intent

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/** Passes a uri to the holder's api. */
class UriHandler(val holder: ApiHolder, val uri: Uri) : suspend (CoroutineScope) -> Unit {
    /**
     * Every invocation forwards the same uri given at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) { holder.api.d(uri) }
}
