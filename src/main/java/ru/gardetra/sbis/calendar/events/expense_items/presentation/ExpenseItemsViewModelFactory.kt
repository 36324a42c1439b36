package ru.gardetra.sbis.calendar.events.expense_items.presentation

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Фабрика для создания экземпляра [ExpenseItemsViewModel].
 *
 * @param context интерфейс ОС Android.
 */
class ExpenseItemsViewModelFactory(
    private val context: Context
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores the requested class and always builds ExpenseItemsViewModel; the unchecked cast
     * holds only when that type is asked for.
     */
    override fun <T : ViewModel> create(c: Class<T>): T {
        return ExpenseItemsViewModel(context) as T
    }
}
