/*
 * Dagger scope annotation tying filter-screen bindings to one component instance.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.di

import javax.inject.Scope

@Scope
@Retention
internal annotation class ScheduleVacationListFilter
