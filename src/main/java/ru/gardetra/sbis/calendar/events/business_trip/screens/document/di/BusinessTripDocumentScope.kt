/*
 * Dagger scope marking bindings held once per component instance.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class BusinessTripDocumentScope
