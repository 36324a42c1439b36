/*
 * Registers two item types, assignees and contacts, with the ViewModelAdapter when it is built,
 * each bound to its own layout through the viewModel binding variable. The private diffCell helper
 * rejects the merge mode and stores a CellInfo whose checker compares items only by equals.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.calendar.events.business_trip.data.BtAssigneeDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtContactDtoUi

/**
 * View-model адаптер для детальной информации по направлению.
 */
class BusinessTripDocumentDestinationDetailsAdapter : ViewModelAdapter() {

    init {
        diffCell<BtAssigneeDtoUi>(R.layout.business_trip_document_assignee_item, BR.viewModel)
        diffCell<BtContactDtoUi>(R.layout.business_trip_document_contact_item, BR.viewModel)
    }

    /**
     * Регистрирует ячейку для типа [T]; элементы и их содержимое сравниваются через equals.
     */
    private inline fun <reified T> diffCell(layout: Int, bindingId: Int) {
        if (mode == ViewModelAdapter.Mode.VIEW_MODEL_MERGE) {
            throw IllegalStateException("Can't create cell for $mode")
        }
        // Both checks use equals, so an item whose fields change no longer counts as the same
        // item, and DiffUtil reports it as a removal plus an insertion rather than an in-place
        // update.
        val checker = object : ItemChecker.ForDiffUtils() {
            override fun areItemsTheSame(left: Any, right: Any): Boolean = left == right
            override fun areContentsTheSame(left: Any, right: Any): Boolean = left == right
        }
        when (mode) {
            // The reified type's Java class is the key under which the cell is stored in cellMap.
            ViewModelAdapter.Mode.DIFF_UTILS -> cellMap[T::class.java] = CellInfo(layout, bindingId, checker)
            ViewModelAdapter.Mode.VIEW_MODEL_MERGE -> throw IllegalStateException("Can't create cell for $mode")
        }
    }
}
