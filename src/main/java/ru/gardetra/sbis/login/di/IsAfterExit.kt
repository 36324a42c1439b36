package ru.gardetra.sbis.login.di

import javax.inject.Qualifier

/**
 * Qualifier для признака входа после выхода из аккаунта
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IsAfterExit
