package ru.gardetra.sbis.login.di

import javax.inject.Qualifier

/**
 * Qualifier для признака открытия с экрана блокировки
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IsFromLockScreen
