/*
 * Turns component events into lifecycle-bound events: the public map picks a private overload by
 * the event's subtype, and an execute request becomes a single operation request.
 */
package ru.gardetra.sbis.crypto_operation.event_mappers.delegates

import java.util.LinkedHashSet

import ru.gardetra.sbis.crypto_common.event_processing.EventMapper
import ru.gardetra.sbis.crypto_operation.base.models.LifecycleBoundEvent
import ru.gardetra.sbis.crypto_operation.component.ComponentEvent
import ru.gardetra.sbis.crypto_operation.features.operation.mvi.OperationEvent

/**
 * Класс для маппинга [ComponentEvent] в [LifecycleBoundEvent]
 */
internal class ComponentEventMapper : EventMapper<ComponentEvent, LifecycleBoundEvent> {

    /**
     * The when has no else branch, so a new subtype without its own overload here stops
     * compilation.
     */
    override fun ComponentEvent.map(): LinkedHashSet<LifecycleBoundEvent> = when (this) {
        is ComponentEvent.ExecuteRequested -> map()
    }

    /**
     * Nothing from the request is forwarded; the set always holds just the one event.
     */
    private fun ComponentEvent.ExecuteRequested.map(): LinkedHashSet<LifecycleBoundEvent> =
        linkedSetOf(OperationEvent.OperationRequested)
}
