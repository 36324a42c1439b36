package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.di

import javax.inject.Scope

/** Скоуп [ExpenseReportPanelComponent]. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ExpenseReportPanelScope
