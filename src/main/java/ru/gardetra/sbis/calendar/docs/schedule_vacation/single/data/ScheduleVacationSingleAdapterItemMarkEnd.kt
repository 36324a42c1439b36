package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

import java.util.UUID

/**
 * Элемент для отображения кнопки "отметить завершение отпуска"
 */
data class ScheduleVacationSingleAdapterItemMarkEnd(
    /**
     * Идентификатор отпуска
     */
    val vacationUuid: UUID
) : ScheduleVacationSingleAdapterItem
