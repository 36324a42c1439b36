package ru.gardetra.saby.my.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * DI scope уровня приложения
 *
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ApplicationScope
