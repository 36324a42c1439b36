package ru.gardetra.sbis.motivation_screens.features.month_pager_container.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * Custom scope for the MonthPagerContainer DI graph
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
internal annotation class MonthPagerContainerScope
