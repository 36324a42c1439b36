package ru.gardetra.sbis.crypto_operation.host.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Скоуп даггер
 *
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class HostDiScope
