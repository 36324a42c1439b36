/*
 * Connects the MVIKotlin view to DocPrioritySelectionView. In render, loading wins over a stub,
 * and a stub wins over the menu. Menu item clicks go back to the store as events through dispatch.
 */
package ru.gardetra.sbis.edo.doc.priority.selection.impl.ui

import com.arkivanov.mvikotlin.core.view.BaseMviView

import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.edo.doc.priority.selection.impl.ui.primitives.DocPrioritySelectionEvent
import ru.gardetra.sbis.edo.doc.priority.selection.impl.ui.primitives.DocPrioritySelectionModel

internal class DocPrioritySelectionViewRenderer(
    val view: DocPrioritySelectionView
) : BaseMviView<DocPrioritySelectionModel, DocPrioritySelectionEvent>() {
    override fun render(model: DocPrioritySelectionModel) {
        if (model.isLoading) {
            view.showLoading()
            return
        } else if (model.stubViewCase != null) {
            view.showStub(model.stubViewCase)
            return
        }

        // Each item's click handler dispatches OnPriorityItemSelected with that item's bitNumber.
        // A new single-selection SbisMenu view is built on every render that gets this far and is
        // handed to addMenu.
        val items = model.prioritiesSelectionItems.map { programItem ->
            programItem.priorityMenuItem {
                dispatch(DocPrioritySelectionEvent.OnPriorityItemSelected(programItem.bitNumber))
            }
        }

        val menu = SbisMenu(
            items = items,
            selectionType = MenuSelectionType.Single()
        ).createView(view.context)

        view.addMenu(menu)
    }
}
