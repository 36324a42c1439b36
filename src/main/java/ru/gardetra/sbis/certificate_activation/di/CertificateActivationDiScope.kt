package ru.gardetra.sbis.certificate_activation.di

import javax.inject.Scope

/**
 * Область жизни DI-компонента активации сертификата.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class CertificateActivationDiScope
