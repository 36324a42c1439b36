package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

/**
 * Объект обозначающий окошко пустоты для обозначения блока с пустыми календарями
 */
object ScheduleVacationSingleAdapterItemEmpty: ScheduleVacationSingleAdapterItem
