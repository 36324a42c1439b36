package ru.gardetra.sbis.e_signatures.screens.registry.di

import javax.inject.Scope

/**
 * Скоуп компонента [RegistryDiComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RegistryDiScope
