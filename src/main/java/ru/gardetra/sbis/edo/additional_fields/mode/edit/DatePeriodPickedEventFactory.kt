/*
 * Builds a DatePeriodPickedEvent for the UUID passed to invoke, combining the stored from and to
 * calendars into a DatePeriod created on each call.
 */
package ru.gardetra.sbis.edo.additional_fields.mode.edit

import java.util.Calendar
import java.util.UUID

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.edo.additional_fields.vm.item.DatePeriodPickedEvent

internal class DatePeriodPickedEventFactory(
    private val from: Calendar,
    private val to: Calendar
) : (UUID) -> Any {

    override fun invoke(uuid: UUID): Any =
        DatePeriodPickedEvent(uuid, DatePeriod(from, to))
}
