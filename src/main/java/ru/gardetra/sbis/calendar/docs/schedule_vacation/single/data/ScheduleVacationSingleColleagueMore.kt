package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

/**
 * Модельный объект, описывающий бейдж с количеством некликабельных коллег,
 * перекрывающихся с временем отпуска сотрудника.
 */
internal class ScheduleVacationSingleColleagueMore internal constructor(val more: Int) : ScheduleVacationSingleColleagueCrossing
