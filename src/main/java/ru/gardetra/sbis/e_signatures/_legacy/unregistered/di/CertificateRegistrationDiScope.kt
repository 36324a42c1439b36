package ru.gardetra.sbis.e_signatures._legacy.unregistered.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Scope для получения синглтон обекта.
 *
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class CertificateRegistrationDiScope
