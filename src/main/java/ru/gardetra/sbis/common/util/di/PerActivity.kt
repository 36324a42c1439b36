package ru.gardetra.sbis.common.util.di

import javax.inject.Scope

/**
 * Область видимости на время жизни активности.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
