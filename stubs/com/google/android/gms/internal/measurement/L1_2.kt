package com.google.android.gms.internal.measurement

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Hand-on, not a stand-in: the decompiled sources' name for kotlinx.coroutines' Flow.catch
 * (kind 4 of the class R8 merged it into). Only that kind: the upstream flow, whose errors go to
 * the action (a compiled suspend lambda). i is collect under the sources' name.
 */
@Suppress("UNCHECKED_CAST")
class L1_2(upstream: Flow<*>, kind: Int, action: Function3<*, *, *, *>) : Flow<Any?> {
    private val flow: Flow<Any?> =
        (upstream as Flow<Any?>).catch(action as suspend FlowCollector<Any?>.(Throwable) -> Unit)

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)

    suspend fun i(collector: FlowCollector<*>) = flow.collect(collector as FlowCollector<Any?>)
}
