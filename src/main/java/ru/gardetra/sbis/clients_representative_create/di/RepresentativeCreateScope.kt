package ru.gardetra.sbis.clients_representative_create.di

import javax.inject.Scope

/**
 * Скоуп контроллера [RepresentativeCreateController].
 */
@Scope
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class RepresentativeCreateScope
