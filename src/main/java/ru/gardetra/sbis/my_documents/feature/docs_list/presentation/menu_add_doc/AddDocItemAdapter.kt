/*
 * Registers AddDocItem as a cell type, binding each item to the selection-item layout through the
 * viewModel binding variable.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.presentation.menu_add_doc

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.my_documents.R

/**
 * Adapter of list with [AddDocItem]
 */

internal class AddDocItemAdapter : ViewModelAdapter() {

    init {
        cell<AddDocItem>(R.layout.my_documents_add_doc_selection_item, BR.viewModel)
    }
}
