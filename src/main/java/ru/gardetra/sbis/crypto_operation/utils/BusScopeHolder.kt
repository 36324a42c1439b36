/*
 * Gives any ScopeHolder a default way to post events to the shared EventBus from its own coroutine
 * scope.
 */
package ru.gardetra.sbis.crypto_operation.utils

import kotlinx.coroutines.launch
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.ScopeHolder
import ru.gardetra.sbis.crypto_common.models.Event
import ru.gardetra.sbis.event_bus.EventBus

/**
 * Интерфейс выступает методом расширения для шины
 */
interface BusScopeHolder<EVENT : Event> : ScopeHolder {

    fun postOnBus(vararg events: EVENT) {
        // Returns at once; the events are posted later, in argument order, from one launched
        // coroutine.
        coroutineScope.launch { events.forEach { EventBus.post(it) } }
    }

}
