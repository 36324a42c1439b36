package ru.gardetra.sbis.calendar.events.business_trip.screens.destination.di

import javax.inject.Scope

/**
 * Скоуп для [BusinessTripDestinationComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BusinessTripDestinationScope
