package ru.gardetra.sbis.login.lock.di.modules

import javax.inject.Qualifier

/**
 * Qualifier для корутинного скоупа приложения на главном потоке
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainScope
