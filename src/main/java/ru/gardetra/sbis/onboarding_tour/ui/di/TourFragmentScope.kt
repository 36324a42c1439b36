package ru.gardetra.sbis.onboarding_tour.ui.di

import javax.inject.Scope

/**
 * Скоуп фрагмента тура.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TourFragmentScope
