/*
 * Passes enqueued requests through a shared flow to a single collector. attach launches it in
 * scope, applies strategy and calls handler with owner. Calling attach again or deAttach cancels
 * it.
 */
package ru.gardetra.sbis.saby_maps.api.model.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Создаёт привязываемую очередь запросов: запросы проходят через стратегию [strategy] и передаются
 * обработчику [handler] владельца, к которому очередь привязана.
 */
fun <T, H> createApiQueue(
    strategy: (Flow<T>) -> Flow<T>,
    handler: (H, T) -> Unit
): ApiRequestQueueAttachable<T, H> = object : ApiRequestQueueAttachable<T, H> {

    private val requests = MutableSharedFlow<T>(extraBufferCapacity = REQUESTS_BUFFER)
    private var job: Job? = null

    override fun attach(scope: CoroutineScope, owner: H) {
        job?.cancel()
        job = scope.launch { strategy(requests).collect { handler(owner, it) } }
    }

    override fun deAttach() {
        job?.cancel()
        job = null
    }

    override fun enqueue(request: T) {
        // With no collector attached the request is lost; with one attached, tryEmit rejects it
        // once 64 undelivered requests are buffered.
        requests.tryEmit(request)
    }
}

private const val REQUESTS_BUFFER = 64
