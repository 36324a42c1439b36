package ru.gardetra.sbis.achievements.feature.selector.impl.fund.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

/**
 * Скоуп DI для фичи подборки "по фондам"
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class FundSelectorScope
