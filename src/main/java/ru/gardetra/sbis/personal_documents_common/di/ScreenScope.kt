/*
 * Declares a javax.inject scope annotation, retained at runtime, that a DI container can use to
 * reuse one instance within the scope.
 */
package ru.gardetra.sbis.personal_documents_common.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ScreenScope
