package ru.gardetra.sbis.edo.timeline.di

import javax.inject.Scope

/**
 * Скоуп компонента [TimelineDIComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TimelineDIScope
