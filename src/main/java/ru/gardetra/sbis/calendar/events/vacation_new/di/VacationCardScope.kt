/*
 * Dagger scope: bindings marked with it exist once per VacationCardComponent instance.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.di

import javax.inject.Scope

@Scope
@Retention
annotation class VacationCardScope
