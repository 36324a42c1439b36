/*
 * Dispatches the person's current calendar event info as a message, so the reducer can update the
 * unavailability state.
 */
package ru.gardetra.sbis.person_card.features.card.store

import ru.gardetra.sbis.calendar_decl.calendar.data.PersonCurrentEventInfo

internal class ProvideUnavailabilityLambda(
    private val impl: PersonCardStoreFactory.ExecutorImpl,
    private val info: PersonCurrentEventInfo
) : () -> Unit {

    override fun invoke() {
        impl.dispatch(PersonCardStoreFactory.Message.ProvideUnavailabilityState(info))
    }
}
