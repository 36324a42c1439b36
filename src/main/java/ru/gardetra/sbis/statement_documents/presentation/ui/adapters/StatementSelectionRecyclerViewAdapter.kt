/*
 * Registers a single cell type, so this list adapter inflates the selection-item layout for each
 * SelectionItem and binds the item to that layout's viewModel variable.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.adapters

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.statement_documents.R
import ru.gardetra.sbis.statement_documents.presentation.ui.selection.SelectionItem

/**
 * Адаптер для списка элементов выбора [SelectionItem] в заявлении.
 */
@ExcludeFromCoverageGenerated
class StatementSelectionRecyclerViewAdapter : ViewModelAdapter() {
    init {
        // The layout must declare a data-binding variable named viewModel, because the item is
        // passed in through that binding id.
        cell<SelectionItem>(R.layout.my_documents_statements_selection_item, BR.viewModel)
    }
}
