package ru.gardetra.sbis.calendar.events.business_trip.screens.expense.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * Аннотация для локального скоупа [BusinessTripExpenseComponent] - DI контейнер окна редактирования расхода бизнес-поездки
 *
 * @see BusinessTripScope
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class BusinessTripExpenseScope
