package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di

import javax.inject.Scope

/**
 * Скоуп MVI Карточки командировки.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class BusinessTripCardMviScope
