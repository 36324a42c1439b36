/*
 * Lets ViewModelProvider build ExpenseItemsViewModel, which needs a Context constructor argument.
 */
package ru.gardetra.sbis.calendar.expense_items.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ExpenseItemsViewModelFactory(
    private val context: Context
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Returns an ExpenseItemsViewModel whatever modelClass is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ExpenseItemsViewModel(context) as T
    }

}
