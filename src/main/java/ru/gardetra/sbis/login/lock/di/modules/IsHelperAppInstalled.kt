package ru.gardetra.sbis.login.lock.di.modules

import javax.inject.Qualifier

/**
 * Qualifier для признака установленного приложения-помощника
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IsHelperAppInstalled
