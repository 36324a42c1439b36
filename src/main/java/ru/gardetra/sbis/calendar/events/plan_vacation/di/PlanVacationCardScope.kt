package ru.gardetra.sbis.calendar.events.plan_vacation.di

import javax.inject.Scope

/**
 * Область видимости для [PlanVacationCardComponent].
 *
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PlanVacationCardScope
