package ru.gardetra.sbis.calendar.expense_items.presentation.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Скоуп для зависимостей фрагмента со списком статей расходов.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ExpenseItemsScope
