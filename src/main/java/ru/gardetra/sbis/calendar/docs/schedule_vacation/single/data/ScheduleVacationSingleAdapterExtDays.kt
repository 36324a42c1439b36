/*
 * Adapter list item with value equality over prefix, suffix, uuid and enabled.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

import java.util.UUID

data class ScheduleVacationSingleAdapterExtDays(
    val prefix: String,
    val suffix: String,
    val uuid: UUID,
    val enabled: Boolean
) : ScheduleVacationSingleAdapterItem
