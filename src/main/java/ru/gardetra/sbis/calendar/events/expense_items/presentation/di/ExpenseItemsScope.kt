package ru.gardetra.sbis.calendar.events.expense_items.presentation.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

/**
 * Скоуп для зависимостей списка статей расходов.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ExpenseItemsScope
