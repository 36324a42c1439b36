/*
 * Message that replaces the work info's unavailability with one built from the person's current
 * calendar event.
 */
package ru.gardetra.sbis.person_card.features.card.store.messages

import ru.gardetra.sbis.calendar_decl.calendar.data.PersonCurrentEventInfo
import ru.gardetra.sbis.employee_common.common_sections.work_info.store.UnavailabilityState
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore

/**
 * Сообщение обновления данных о недоступности сотрудника.
 */
internal data class ProvideUnavailabilityState(private val state: PersonCurrentEventInfo) : Message {
    /**
     * The event title becomes the status text and its background color the status color, while
     * docUuid and docType are carried over unchanged. A fresh UnavailabilityState is built, so no
     * earlier value survives.
     */
    override fun PersonCardStore.State.reduce(): PersonCardStore.State =
        copy(
            workInfoState = workInfoState.copy(
                unavailabilityState = UnavailabilityState(
                    unavailabilityStatusText = state.eventTitle,
                    unavailabilityBackgroundColor = state.eventBackgroundColor,
                    docUuid = state.docUuid,
                    docType = state.docType
                )
            )
        )
}
