package ru.gardetra.sbis.onboarding_tour.di

import javax.inject.Scope

/**
 * Скоуп компонента онбординг-тура.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TourComponentScope
