package ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/** Скоуп [EnterPoaDiComponent]. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class EnterPoaDiScope
