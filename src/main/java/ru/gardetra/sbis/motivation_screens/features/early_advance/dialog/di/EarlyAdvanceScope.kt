/*
 * Dagger scope annotation, retained at runtime, for bindings that live as one instance per early
 * advance component.
 */
package ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class EarlyAdvanceScope
