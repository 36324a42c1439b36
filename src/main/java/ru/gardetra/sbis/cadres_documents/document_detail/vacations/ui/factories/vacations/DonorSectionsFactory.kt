/*
 * Builds the list items for a donor vacation document. It adds the base factory's common cells,
 * including paid positions, and then the vacation sum when required. It keeps no state, so each
 * `createItems` call returns a fresh list from the current editor values.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Donor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.DonorVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.BaseVacationSectionsFactory
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope

@ScreenScope
internal class DonorSectionsFactory @Inject constructor(
    override val editor: DonorVacationEditor,
    override val actionsHandler: VacationActionsHandler,
    val resourceProvider: ResourceProvider
) : BaseVacationSectionsFactory<Donor, DonorVacationEditor>(editor, actionsHandler) {

    /**
     * The common cells are added before the optional sum row, so the sum always ends the list when
     * it is shown.
     */
    override fun createItems(): List<Item<out Any, out RecyclerView.ViewHolder>> {
        val items: MutableList<Item<out Any, out RecyclerView.ViewHolder>> = mutableListOf()
        items.addCommonCellsWithPaidPositions()
        items.addVacationSumIfRequired(editor.sum, resourceProvider)
        return items
    }
}
