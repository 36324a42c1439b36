package ru.gardetra.sbis.perf.classifier.di

import javax.inject.Scope

/** Скоуп жизненного цикла таргетированный для классифицирования производительного класс устройства пользователя */
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class PerfClassScope
