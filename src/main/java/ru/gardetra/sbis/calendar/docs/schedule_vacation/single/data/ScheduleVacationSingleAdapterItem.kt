package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

/**
 * Элемент адаптера
 */
sealed interface ScheduleVacationSingleAdapterItem
