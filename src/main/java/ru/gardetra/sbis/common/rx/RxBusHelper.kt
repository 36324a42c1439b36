package ru.gardetra.sbis.common.rx

import kotlinx.coroutines.launch
import ru.gardetra.sbis.event_bus.EventBus

/**
 * Вспомогательный метод для запуска корутины в scope шины, которая сделает post события на шину
 */
fun postEventOnEventBus(event: Any) {
    // Returns at once; the event is posted later within EventBus.scope.
    EventBus.scope.launch {
        EventBus.postWithoutRx(event)
    }
}
