package ru.gardetra.sbis.login.di

import javax.inject.Qualifier

/**
 * Qualifier для признака разрешённой регистрации по QR-коду
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AllowQrCodeRegistration
