package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.di

import javax.inject.Scope

/** Аннотация, отвечающая за область видимости зависимостей функционала [CertificatesListFragment]. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CertificatesListDiScope
