package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di

import javax.inject.Scope

/**
 * Region скоуп видимости представлений и зависимостей для документа [ScheduleVacationListFragment].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ScheduleVacationList
