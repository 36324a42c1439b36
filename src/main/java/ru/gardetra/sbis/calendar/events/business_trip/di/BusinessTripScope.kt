/*
 * Scope annotation: a binding marked with it exists once per component.
 */
package ru.gardetra.sbis.calendar.events.business_trip.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class BusinessTripScope
