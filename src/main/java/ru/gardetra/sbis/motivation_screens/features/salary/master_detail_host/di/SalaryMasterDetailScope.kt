package ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * Scope для компонента [SalaryMasterDetailHostComponent].
 */
@Scope
@MustBeDocumented
@Retention(value = AnnotationRetention.RUNTIME)
annotation class SalaryMasterDetailScope
