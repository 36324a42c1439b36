package ru.gardetra.sbis.saby_maps.api.model.utils

import kotlinx.coroutines.CoroutineScope

/**
 * Очередь запросов к API карты, которая обрабатывает запросы, только пока привязана к области
 * видимости и владельцу обработчика.
 *
 * @param T тип запроса.
 * @param H тип владельца обработчика.
 */
interface ApiRequestQueueAttachable<T, H> : ApiRequestQueue<T> {

    /** Начать обработку запросов в [scope]; обработчик вызывается на [owner]. */
    fun attach(scope: CoroutineScope, owner: H)

    /** Прекратить обработку; запросы, поставленные до следующей привязки, отбрасываются. */
    fun deAttach()
}
