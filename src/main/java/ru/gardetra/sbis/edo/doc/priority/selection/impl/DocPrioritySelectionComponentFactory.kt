/*
 * Implements the component factory by wrapping whichever priorities source it is given in a new
 * DocPrioritySelectionComponentImpl on every create call.
 */
package ru.gardetra.sbis.edo.doc.priority.selection.impl

import ru.gardetra.sbis.edo.doc.priority.selection.decl.DocPrioritySelectionComponent
import ru.gardetra.sbis.edo.doc.priority.selection.decl.SelectableDocPrioritiesSource

internal class DocPrioritySelectionComponentFactory: DocPrioritySelectionComponent.Factory {
    override fun create(source: SelectableDocPrioritiesSource): DocPrioritySelectionComponent =
        DocPrioritySelectionComponentImpl(source)
}
