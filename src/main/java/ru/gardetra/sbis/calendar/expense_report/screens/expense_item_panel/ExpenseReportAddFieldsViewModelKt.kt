/*
 * Looks up or creates the add-fields view model in the fragment's ViewModelStore and returns its
 * component. The factory passed in is used only when no stored instance exists. On every call, the
 * current fragment is bound as the UI host. After recreation, the retained component therefore
 * works with the new fragment instead of the destroyed one.
 */
@file:JvmName("ExpenseReportAddFieldsViewModelKt")

package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost

/** Получение инстанса [AddFieldsComponent] для использования в панельке */
internal fun Fragment.getOrCreateExpenseReportAddFields(
    factory: AddFieldsComponent.Factory
): AddFieldsComponent {
    val factoryConverter = object : ViewModelProvider.Factory {
        // modelClass is ignored, and the created view model is cast to whatever type is requested.
        // This only works because the provider below asks for ExpenseReportAddFieldsViewModel.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val result = ExpenseReportAddFieldsViewModel(factory)
            return result as T
        }
    }
    val result = ViewModelProvider(this, factoryConverter)
        .get(ExpenseReportAddFieldsViewModel::class.java)
    result.bindUIHost(UIHost.from(this))
    return result.component
}
