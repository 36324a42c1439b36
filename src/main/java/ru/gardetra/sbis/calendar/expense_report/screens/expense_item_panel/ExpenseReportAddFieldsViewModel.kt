/*
 * Keeps one add-fields component alive across fragment recreation by building it once in the view
 * model's scope. The UI host reaches the component through a flow that each new fragment updates
 * with bindUIHost, and that onCleared resets to null.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.decl.ui_host.v2.UIHostProp

/** Обертка над [AddFieldsComponent] для сохранения его при пересоздании фрагмента */
internal class ExpenseReportAddFieldsViewModel( factory: AddFieldsComponent.Factory) :
    ViewModel() {

    private val hostProp = UIHostProp()

    val component = factory.create(
        scope = viewModelScope,
        uiHostFlow = hostProp.flow
    )

    fun bindUIHost(host: UIHost) {
        hostProp.value = host
    }

    /**
     * Runs only when the view model is finally discarded, so the host reference is cleared after
     * the component no longer needs it.
     */
    override fun onCleared() {
        hostProp.value = null
    }
}
