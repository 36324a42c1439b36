/*
 * Builds a DatePickedEvent from the UUID passed to invoke and the Date stored at construction.
 */
package ru.gardetra.sbis.edo.additional_fields.mode.edit

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.edo.additional_fields.vm.item.DatePickedEvent

internal class DatePickedEventFactory(private val date: Date) :
    (UUID) -> Any {

    override fun invoke(uuid: UUID): Any =
        DatePickedEvent(uuid, date)
}
