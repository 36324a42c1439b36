package ru.gardetra.sbis.crypto_operation.features.selection2.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/** Скоуп [SelectionDiComponent]. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class SelectionDiScope
