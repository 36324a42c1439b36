/*
 * Broadcasts events through a shared flow; sendEvent launches one coroutine in scope per event,
 * and since the flow has no replay or buffer, events sent while nobody collects are dropped.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.ui.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Simple event bus
 */
class EventBus<Event : Any>(private val scope: CoroutineScope) {
    private val _events = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = _events.asSharedFlow()

    fun sendEvent(event: Event) {
        scope.launch {
            _events.emit(event)
        }
    }
}
