/*
 * Scope annotation tying bindings to one KpiComponent instance's lifetime.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class KpiScope
