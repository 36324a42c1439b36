/*
 * Dagger scope that limits annotated bindings to one expense component instance.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.di

import kotlin.annotation.AnnotationRetention

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BusinessTripExpenseMviScope
