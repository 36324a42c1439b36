/*
 * Dagger scope tying provided instances to one AdditionalDaysComponent.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.additional_days.di

import javax.inject.Scope

@Scope
@Retention
annotation class AdditionalDaysScope
