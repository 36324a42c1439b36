package ru.gardetra.sbis.calendar.events.timeoff

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.wtm_doc.generated.TimeOffDto

/**
 * Wrapper around value emitted lambda expression which passes each event from the flow to the model.
 */
private class OnOpenEventCollector(private val model: TimeOffViewModel) : FlowCollector<TimeOffDto?> {

    override suspend fun emit(value: TimeOffDto?) {
        // A null emission throws NullPointerException here, so the flow must not emit null.
        model.onOpenEvent(value!!)
    }
}
