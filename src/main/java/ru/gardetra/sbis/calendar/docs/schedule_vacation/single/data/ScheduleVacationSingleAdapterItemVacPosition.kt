package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

/**
 * Адаптерный элемент, описывающий должность сотрудника.
 * @property position должность
 */
internal data class ScheduleVacationSingleAdapterItemVacPosition internal constructor(
        val chainId: Long?,
        val position: String
) : ScheduleVacationSingleAdapterItem
