/*
 * Cell element that shows a document's priority as an icon view, feeding it the icon model taken
 * from the row's optional priority view model.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.priority

import android.content.Context

import ru.gardetra.sbis.edo.doc.priority.ui.view.DocPriorityIconView
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement

/**
 * Элемент ячейки, который отображает приоритет документа через иконку
 */
class DocRegistryPriorityElement<VM : DocPriorityVmAware>(
    context: Context,
    private val config: DocRegistryPriorityElementConfig,
) : DocRegistryCellElement<VM> {

    override val view = DocPriorityIconView(context)

    override fun setViewModel(vm: VM) {
        // When priorityVM is null, null is still passed to the icon view rather than skipping the
        // call.
        view.setViewModel(vm.priorityVM?.iconVM)
    }
}
