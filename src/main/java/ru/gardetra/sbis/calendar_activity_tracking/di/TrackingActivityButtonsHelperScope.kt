package ru.gardetra.sbis.calendar_activity_tracking.di

import javax.inject.Scope

/**
 * Скоуп компонента [TrackingActivityButtonsHelperComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TrackingActivityButtonsHelperScope
