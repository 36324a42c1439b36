/*
 * Sorts action panel elements by ascending order; elements with equal orders compare as 0, so a
 * stable sort keeps their incoming sequence.
 */
package ru.gardetra.sbis.edo.doc.card

import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionPanelElement

/**
 * Порядок элементов панели действий: по возрастанию [DocCardActionPanelElement.order].
 */
internal class PanelActionsComparator : Comparator<DocCardActionPanelElement> {
    override fun compare(first: DocCardActionPanelElement, second: DocCardActionPanelElement): Int =
        first.order.compareTo(second.order)
}
