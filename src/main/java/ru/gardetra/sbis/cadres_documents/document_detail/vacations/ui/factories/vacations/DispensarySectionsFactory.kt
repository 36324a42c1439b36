/*
 * Builds the list items for a dispensary vacation document. It reuses the base factory's common
 * cells, including paid positions, and then adds the sum. It holds no state of its own, so each
 * `createItems` call returns a new list built from the editor's current values.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.Dispensary
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.DispensaryVacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.BaseVacationSectionsFactory
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope

@ScreenScope
internal class DispensarySectionsFactory @Inject constructor(
    override val editor: DispensaryVacationEditor,
    override val actionsHandler: VacationActionsHandler,
    val resourceProvider: ResourceProvider
) : BaseVacationSectionsFactory<Dispensary, DispensaryVacationEditor>(editor, actionsHandler) {

    /**
     * The order is fixed: the base class's common cells come first, and the sum row, when
     * required, is always appended last.
     */
    override fun createItems(): List<Item<out Any, out RecyclerView.ViewHolder>> {
        val items: MutableList<Item<out Any, out RecyclerView.ViewHolder>> = mutableListOf()
        items.addCommonCellsWithPaidPositions()
        items.addVacationSumIfRequired(editor.sum, resourceProvider)
        return items
    }
}
