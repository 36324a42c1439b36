/*
 * Routes a generic Event to the mapper for its concrete kind (component, UI handler or feature)
 * and returns that mapper's ordered set of LifecycleBoundEvent, keeping no state of its own.
 */
package ru.gardetra.sbis.crypto_operation.event_mappers

import ru.gardetra.sbis.crypto_common.event_processing.EventMapper
import ru.gardetra.sbis.crypto_common.models.Event
import ru.gardetra.sbis.crypto_operation.base.models.LifecycleBoundEvent
import ru.gardetra.sbis.crypto_operation.component.ComponentEvent
import ru.gardetra.sbis.crypto_operation.features.FeatureEvent
import ru.gardetra.sbis.crypto_operation.ui_handler.CryptoUiHandlerEvent

internal class EventToEventMapper(
    private val componentEventMapper: EventMapper<ComponentEvent, LifecycleBoundEvent>,
    private val cryptoUiHandlerEventMapper: EventMapper<CryptoUiHandlerEvent, LifecycleBoundEvent>,
    private val featureEventMapper: EventMapper<FeatureEvent, LifecycleBoundEvent>
) : EventMapper<Event, LifecycleBoundEvent> {

    /**
     * with(...) brings each mapper's member extension into scope, and this@map keeps the outer
     * Event as receiver. Branches are tried in order, so an event of several kinds goes to the
     * first match, and any other event yields an empty set.
     */
    override fun Event.map(): LinkedHashSet<LifecycleBoundEvent> =
        when (this) {
            is ComponentEvent -> with(componentEventMapper) { this@map.map() }
            is CryptoUiHandlerEvent -> with(cryptoUiHandlerEventMapper) { this@map.map() }
            is FeatureEvent -> with(featureEventMapper) { this@map.map() }
            else -> linkedSetOf()
        }
}
