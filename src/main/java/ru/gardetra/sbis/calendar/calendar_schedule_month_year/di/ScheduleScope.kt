package ru.gardetra.sbis.calendar.calendar_schedule_month_year.di

import javax.inject.Scope

/**
 * Кастомный скоуп экрана графика для месяца/года.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ScheduleScope
