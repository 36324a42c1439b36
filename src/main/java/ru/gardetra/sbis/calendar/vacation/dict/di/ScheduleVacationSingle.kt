package ru.gardetra.sbis.calendar.vacation.dict.di

import javax.inject.Scope

/** Скоп для зависимостей CalendarVacationDict */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ScheduleVacationSingle
