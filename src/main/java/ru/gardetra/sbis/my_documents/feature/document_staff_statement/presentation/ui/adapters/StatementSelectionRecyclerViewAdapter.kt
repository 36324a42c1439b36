/*
 * Sets up the list for choosing whom, or from whom, a statement is made. It registers
 * CheckableFilterItem rows, inflated from the selection layout and bound through the viewModel
 * variable.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.adapters

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.common_filters.CheckableFilterItem
import ru.gardetra.sbis.common_filters.base.FilterItem
import ru.gardetra.sbis.my_documents.R

/**
 * Адаптер для отрисовки экрана выбора кому или от кого нужно сформировать заявление
 *
 */
class StatementSelectionRecyclerViewAdapter : ViewModelAdapter() {

    /**
     * Registering in init makes the cell type known before any items are submitted.
     */
    init {
        cell<CheckableFilterItem>(
            R.layout.my_documents_statements_selection_item,
            BR.viewModel,
            FilterItem.areItemsTheSame
        )
    }
}
