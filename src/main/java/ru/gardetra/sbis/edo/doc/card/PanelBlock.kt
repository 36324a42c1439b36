/*
 * Describes one block of a document card action panel: either a single action element bound to a
 * button, or a group of grouped-data elements sharing one id.
 */
package ru.gardetra.sbis.edo.doc.card

import androidx.annotation.IdRes

import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionElement
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionPanelElement

sealed interface PanelBlock {

    class Single(val element: DocCardActionElement<*, AbstractSbisButton<*, *>>) : PanelBlock

    /**
     * The id is an Android id resource, per IdRes.
     */
    class Group(
        @IdRes val id: Int,
        val elements: List<DocCardActionElement<DocCardActionPanelElement.Grouped.GroupedData<Any>, SbisButtonModel>>
    ) : PanelBlock
}
