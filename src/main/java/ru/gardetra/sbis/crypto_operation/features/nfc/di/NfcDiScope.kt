package ru.gardetra.sbis.crypto_operation.features.nfc.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Скоуп компонента Nfc фичи.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class NfcDiScope
