package ru.gardetra.sbis.e_signatures.unregistered_certificates.di

import javax.inject.Scope

/** Identifies object dependencies that are part of the "Certificates unregistered" feature. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class CertificateRegistrationDiScope
