package ru.gardetra.sbis.e_signatures.screens.base.di

import javax.inject.Scope

/**
 * Скоуп компонента [CertificateEntitiesDiComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CertificateEntitiesDiScope
