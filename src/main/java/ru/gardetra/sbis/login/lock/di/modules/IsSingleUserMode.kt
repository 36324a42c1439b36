package ru.gardetra.sbis.login.lock.di.modules

import javax.inject.Qualifier

/**
 * Qualifier для признака однопользовательского режима
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IsSingleUserMode
