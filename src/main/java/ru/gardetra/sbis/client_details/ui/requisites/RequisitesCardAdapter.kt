/*
 * Registers the only cell type this adapter defines: RequisitesInfoVM items use the requisites
 * info item layout, bound through the viewModel binding variable. A DiffUtil checker is attached
 * so that list reloads are compared item by item.
 */
package ru.gardetra.sbis.client_details.ui.requisites

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.client_details.R
import ru.gardetra.sbis.client_details.ui.requisites.data.RequisitesInfoVM

/**
 * Адаптер реквизитов клиента.
 */
class RequisitesCardAdapter : ViewModelAdapter() {

    init {
        val layoutId = R.layout.client_details_requisites_info_item
        val sameItems = { _: RequisitesInfoVM, _: RequisitesInfoVM -> true }
        val sameContents = { left: RequisitesInfoVM, right: RequisitesInfoVM -> left == right }
        val variableId = BR.viewModel
        // The adapter can only build this cell in DIFF_UTILS mode, so any other mode fails during
        // construction, before the checker is built.
        if (mode == ViewModelAdapter.Mode.VIEW_MODEL_MERGE) {
            throw IllegalStateException("Can't create cell for $mode")
        }
        // Любые два элемента считаются одним и тем же, содержимое сравнивается через equals
        val checker = object : ItemChecker.ForDiffUtils() {
            // The casts assume every compared element is a RequisitesInfoVM. Any other element
            // fails with ClassCastException.
            override fun areContentsTheSame(left: Any, right: Any): Boolean =
                sameContents(left as RequisitesInfoVM, right as RequisitesInfoVM)

            override fun areItemsTheSame(left: Any, right: Any): Boolean =
                sameItems(left as RequisitesInfoVM, right as RequisitesInfoVM)
        }
        when (mode) {
            ViewModelAdapter.Mode.DIFF_UTILS -> {
                // The cell is keyed by the item's class, so list elements of any other class have
                // no cell here.
                cellMap[RequisitesInfoVM::class.java] = CellInfo(layoutId, variableId, checker)
            }
            ViewModelAdapter.Mode.VIEW_MODEL_MERGE -> throw IllegalStateException("Can't create cell for $mode")
        }
    }
}
