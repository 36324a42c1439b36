package ru.gardetra.sbis.crypto_operation.features.binding.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * Scope согласования с внешним сервисом.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BindingDiScope
