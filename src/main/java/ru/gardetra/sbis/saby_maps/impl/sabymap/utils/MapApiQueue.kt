package ru.gardetra.sbis.saby_maps.impl.sabymap.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.maplibre.android.maps.MapLibreMap
import ru.gardetra.sbis.saby_maps.api.model.utils.ApiRequestQueue

/**
 * Создаёт очередь запросов к карте [map] в этой области видимости: запросы проходят через стратегию
 * [strategy] и передаются обработчику [handler].
 */
internal fun <T> CoroutineScope.createMapApiQueue(
    map: MapLibreMap,
    strategy: (Flow<T>) -> Flow<T>,
    handler: (MapLibreMap, T) -> Unit
): ApiRequestQueue<T> {
    val requests = MutableSharedFlow<T>(extraBufferCapacity = REQUESTS_BUFFER)
    launch {
        strategy(requests).collect { handler(map, it) }
    }
    return object : ApiRequestQueue<T> {
        override fun enqueue(request: T) {
            requests.tryEmit(request)
        }
    }
}

private const val REQUESTS_BUFFER = 64
