package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

/** Интерфейс элементов, описывающих сотрудников, перекрывающихся с выбранной датой начала отпуска. */
internal interface ScheduleVacationSingleColleagueCrossing
