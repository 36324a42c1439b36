package ru.gardetra.sbis.calendar.expense_items.presentation

import androidx.fragment.app.DialogFragment

/** Создать новый экземпляр [ExpenseItemsFragment]. */
fun getExpenseItemsFragment(isTopExpenseItems: Boolean = false, isOnlyExpenseReport: Boolean = false): DialogFragment =
    ExpenseItemsFragment.newInstance(isTopExpenseItems, isOnlyExpenseReport)
