package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di

import javax.inject.Scope

/**
 * Скоуп для зависимостей фичи графика отпусков.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ScheduleVacationSingle
