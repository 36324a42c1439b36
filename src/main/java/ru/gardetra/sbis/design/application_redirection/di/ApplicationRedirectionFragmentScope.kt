package ru.gardetra.sbis.design.application_redirection.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/** Аннотация области видимости для зависимостей фрагмента [ApplicationRedirectionFragment]. */
@[Scope Retention(AnnotationRetention.RUNTIME)]
/**
 * Bindings with this scope live as long as one component instance.
 */
internal annotation class ApplicationRedirectionFragmentScope
