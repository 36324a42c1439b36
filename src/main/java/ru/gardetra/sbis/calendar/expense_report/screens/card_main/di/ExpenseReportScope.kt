/*
 * Dagger scope: bindings marked with it exist once per ExpenseReportComponent.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.card_main.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
@Suppress("unused")
internal annotation class ExpenseReportScope
