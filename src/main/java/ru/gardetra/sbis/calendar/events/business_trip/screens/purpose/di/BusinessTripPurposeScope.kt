package ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.di

import javax.inject.Scope

/**
 * Скоуп фрагмента цели командировки [BusinessTripPurposeFragment].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BusinessTripPurposeScope
