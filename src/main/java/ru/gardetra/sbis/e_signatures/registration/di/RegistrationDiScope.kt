package ru.gardetra.sbis.e_signatures.registration.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Скоуп для DI для работы экрана регистрации сертификата.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class RegistrationDiScope
