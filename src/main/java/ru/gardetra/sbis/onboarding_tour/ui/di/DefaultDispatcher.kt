package ru.gardetra.sbis.onboarding_tour.ui.di

import javax.inject.Qualifier

/**
 * Квалификатор диспетчера для фоновой работы тура.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDispatcher
