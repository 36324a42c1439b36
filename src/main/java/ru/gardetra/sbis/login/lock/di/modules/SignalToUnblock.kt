package ru.gardetra.sbis.login.lock.di.modules

import javax.inject.Qualifier

/**
 * Qualifier для сигнала о разблокировке
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SignalToUnblock
