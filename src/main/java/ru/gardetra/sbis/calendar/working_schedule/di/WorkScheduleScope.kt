package ru.gardetra.sbis.calendar.working_schedule.di

import javax.inject.Scope

/**
 * Скоуп компонента экрана списка графика сотрудников.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class WorkScheduleScope
