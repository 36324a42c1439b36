package ru.gardetra.sbis.motivation_screens.features.month_pager.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * @see [MonthPagerDiComponent]
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class MonthPagerScope
