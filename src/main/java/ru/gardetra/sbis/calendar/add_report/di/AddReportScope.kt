package ru.gardetra.sbis.calendar.add_report.di

import javax.inject.Scope

/**
 * Скоуп компонента [SelectOrganizationComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AddReportScope
