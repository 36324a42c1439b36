package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

/** Вернуться к графику */
internal object ScheduleVacationSingleAdapterItemSingle : ScheduleVacationSingleAdapterItem
