package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

/**
 * Элемент-надпись о том, что выбрано более одного отпуска
 */
object ScheduleVacationSingleAdapterItemMulti: ScheduleVacationSingleAdapterItem
