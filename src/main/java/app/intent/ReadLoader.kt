package app.intent

import kotlinx.coroutines.CoroutineScope

/** Runs the holder's api call and hands back its result. */
class ReadLoader(val holder: ApiHolder) : suspend (CoroutineScope) -> Any? {
    /**
     * Suspends until the api call returns; that result becomes this loader's result.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = holder.api.b()
}
