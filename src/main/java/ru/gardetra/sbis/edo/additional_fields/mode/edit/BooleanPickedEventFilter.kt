/*
 * Filters an upstream Flow down to BooleanPickedEvent values; each collect call wraps the
 * downstream collector in a BooleanPickedEventFilterCollector.
 */
package ru.gardetra.sbis.edo.additional_fields.mode.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanPickedEventFilter(private val flow: Flow<Any>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(BooleanPickedEventFilterCollector(collector))
    }
}
