/*
 * Accumulates a group's elements, its id, and the block slot it is inserted at.
 */
package ru.gardetra.sbis.edo.doc.card

import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionPanelElement

class PanelGroupPack(
    val index: Int,
    val id: Int
) {
    val elements = mutableListOf<DocCardActionPanelElement.Grouped<Any>>()
}
