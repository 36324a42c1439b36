/*
 * Dagger scope for bindings kept once per SelectedDiComponent instance.
 */
package ru.gardetra.sbis.crypto_operation.features.selected.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SelectedDiScope
