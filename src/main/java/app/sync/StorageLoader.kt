package app.sync

import kotlinx.coroutines.CoroutineScope

/** Passes the request to the holder's api and hands back its result. */
class StorageLoader(val holder: StorageApiHolder, val request: D0.a_2) : suspend (CoroutineScope) -> Any? {
    /**
     * The api result is handed back as is and may be null.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = holder.api.b(request)
}
