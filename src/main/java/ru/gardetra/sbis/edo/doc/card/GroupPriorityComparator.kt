/*
 * Orders grouped action panel elements by ascending priority, using compareValues.
 */
package ru.gardetra.sbis.edo.doc.card

import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionPanelElement

class GroupPriorityComparator<T> : Comparator<DocCardActionPanelElement.Grouped<*>> {
    override fun compare(a: DocCardActionPanelElement.Grouped<*>, b: DocCardActionPanelElement.Grouped<*>): Int =
        compareValues(a.priority, b.priority)
}
