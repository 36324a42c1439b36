/*
 * Builds a TimePickedEvent that pairs the UUID passed to invoke with the TimeValue held since
 * construction.
 */
package ru.gardetra.sbis.edo.additional_fields.mode.edit

import java.util.UUID

import ru.gardetra.sbis.edo.additional_fields.decl.model.value.TimeValue
import ru.gardetra.sbis.edo.additional_fields.vm.item.TimePickedEvent

internal class TimePickedEventFactory(private val timeValue: TimeValue) :
    (UUID) -> Any {

    override fun invoke(uuid: UUID): Any =
        TimePickedEvent(uuid, timeValue)
}
