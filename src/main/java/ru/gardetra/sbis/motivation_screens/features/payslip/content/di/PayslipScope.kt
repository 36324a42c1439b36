package ru.gardetra.sbis.motivation_screens.features.payslip.content.di

import javax.inject.Scope

/**
 * Скоуп фрагмента расчетного листка.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PayslipScope
