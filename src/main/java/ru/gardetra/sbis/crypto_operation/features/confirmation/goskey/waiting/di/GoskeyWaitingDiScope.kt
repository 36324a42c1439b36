package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

/**
 * Область видимости зависимостей экрана ожидания подтверждения через ГосКлюч.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class GoskeyWaitingDiScope
