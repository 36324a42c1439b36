/*
 * Scope annotation that keeps marked bindings single per KpiSchemeFilterComponent instance.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Scope
@Retention
@MustBeDocumented
internal annotation class KpiSchemeFilterScope
