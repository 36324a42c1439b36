package ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.di

import javax.inject.Scope

/**
 * Скоуп для гладких зависимостей блока отчетов по командировочным расходам экрана командировочного события.
 */
@Scope
@Retention(value = AnnotationRetention.RUNTIME)
internal annotation class BusinessTripExpenseReportMviScope
