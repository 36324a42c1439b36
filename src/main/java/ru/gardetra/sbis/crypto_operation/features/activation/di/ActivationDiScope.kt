package ru.gardetra.sbis.crypto_operation.features.activation.di

import javax.inject.Scope

/**
 * Скоуп компонента [ActivationDiComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivationDiScope
