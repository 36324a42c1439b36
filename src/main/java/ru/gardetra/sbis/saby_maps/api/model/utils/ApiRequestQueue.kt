package ru.gardetra.sbis.saby_maps.api.model.utils

/**
 * Очередь запросов к API карты: запросы обрабатываются по стратегии очереди.
 */
interface ApiRequestQueue<T> {

    /** Поставить запрос [request] в очередь. */
    fun enqueue(request: T)
}
