package ru.gardetra.sbis.login.lock.di.modules

import javax.inject.Qualifier

/**
 * Qualifier для диспетчера ввода-вывода экрана блокировки
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoDispatcher
