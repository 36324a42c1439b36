/*
 * Lets a cell model expose an optional priority view model for the priority icon.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.priority

import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM

interface DocPriorityVmAware {
    val priorityVM: DocPriorityVM?
}
