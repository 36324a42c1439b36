/*
 * Registers one layout per UI model type in the init block, so the base ViewModelAdapter can
 * inflate a row for each item and bind the item to that layout's viewModel variable.
 */
package ru.gardetra.sbis.clients_representative_create.ui

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.clients_representative_create.R
import ru.gardetra.sbis.clients_representative_create.model.ContactDateUIModel
import ru.gardetra.sbis.clients_representative_create.model.InfoModel

/**
 * Адаптер для [RecyclerView][androidx.recyclerview.widget.RecyclerView] с поддержкой моделей:
 * - [ContactDateUIModel]
 * - [InfoModel]*/
class Adapter : ViewModelAdapter() {
    init {
        cell<ContactDateUIModel>(
            R.layout.clients_representative_create_contact_layout,
            BR.viewModel
        )
        // The lambda answers true for every pair of InfoModel items, whatever their contents.
        cell<InfoModel>(
            R.layout.clients_representative_create_info_container,
            BR.viewModel,
            areItemsTheSame = { _, _ -> true }
        )
    }
}
