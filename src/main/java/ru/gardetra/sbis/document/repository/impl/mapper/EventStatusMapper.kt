/*
 * Maps event statuses one-to-one between the generated Status and EventStatus, with ToController
 * for the reverse. Every constant maps to the one of the same name, so a round trip returns the
 * original value. EventMapper uses it for the required status field.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.Status
import ru.gardetra.sbis.document.decl.data.passages.EventStatus

internal class EventStatusMapper : BaseMapper<Status, EventStatus>() {

    override fun map(it: Status): EventStatus {
        // The when covers all eight constants without else, so a status added to Status fails the
        // build here rather than falling through to a default.
        return when (it) {
            Status.NEGATIVE -> EventStatus.NEGATIVE
            Status.POSITIVE -> EventStatus.POSITIVE
            Status.NEUTRAL -> EventStatus.NEUTRAL
            Status.PART_POSITIVE -> EventStatus.PART_POSITIVE
            Status.SECOND_PROCESS -> EventStatus.SECOND_PROCESS
            Status.NEW_SIDE_PRESENT -> EventStatus.NEW_SIDE_PRESENT
            Status.RESERV6 -> EventStatus.RESERV6
            Status.RESERV7 -> EventStatus.RESERV7
        }
    }

    internal class ToController : BaseMapper<EventStatus, Status>() {

        override fun map(it: EventStatus): Status {
            // Lists the same eight constants in the opposite direction; both whens have to change
            // together.
            return when (it) {
                EventStatus.NEGATIVE -> Status.NEGATIVE
                EventStatus.POSITIVE -> Status.POSITIVE
                EventStatus.NEUTRAL -> Status.NEUTRAL
                EventStatus.PART_POSITIVE -> Status.PART_POSITIVE
                EventStatus.SECOND_PROCESS -> Status.SECOND_PROCESS
                EventStatus.NEW_SIDE_PRESENT -> Status.NEW_SIDE_PRESENT
                EventStatus.RESERV6 -> Status.RESERV6
                EventStatus.RESERV7 -> Status.RESERV7
            }
        }
    }
}
