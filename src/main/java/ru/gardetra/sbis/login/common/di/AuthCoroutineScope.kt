package ru.gardetra.sbis.login.common.di

import javax.inject.Qualifier

/**
 * Qualifier для корутинного скоупа авторизации
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthCoroutineScope
