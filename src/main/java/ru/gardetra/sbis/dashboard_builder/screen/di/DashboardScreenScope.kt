package ru.gardetra.sbis.dashboard_builder.screen.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * Аннотация для обозначения scope экрана дэшборда.
 *
 * @see DashboardScreenComponent
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DashboardScreenScope
