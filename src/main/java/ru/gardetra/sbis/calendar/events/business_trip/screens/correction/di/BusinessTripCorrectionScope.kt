package ru.gardetra.sbis.calendar.events.business_trip.screens.correction.di

import javax.inject.Scope

/** Скоуп DI для зависимостей на экране исправления командировки */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class BusinessTripCorrectionScope
