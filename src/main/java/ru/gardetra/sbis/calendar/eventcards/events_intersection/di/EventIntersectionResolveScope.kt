/*
 * Dagger scope marking bindings kept once per EventIntersectionResolveComponent.
 */
package ru.gardetra.sbis.calendar.eventcards.events_intersection.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EventIntersectionResolveScope
