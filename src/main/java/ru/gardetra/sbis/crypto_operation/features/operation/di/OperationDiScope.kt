/*
 * Defines a scope annotation kept at runtime, which marks the operation subcomponent and its
 * scoped bindings.
 */
package ru.gardetra.sbis.crypto_operation.features.operation.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class OperationDiScope
