package ru.gardetra.sbis.certificate_selection.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Bindings with this scope live as long as one CertificateSelectionDiComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class CertificateSelectionDiScope
