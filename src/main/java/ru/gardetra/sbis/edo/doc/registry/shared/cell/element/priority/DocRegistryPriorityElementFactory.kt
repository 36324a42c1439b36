/*
 * Interface with a default Priority method that builds a DocRegistryPriorityElement and returns it
 * as a plain DocRegistryCellElement for any model exposing priorityVM.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.priority

import android.content.Context

import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement

interface DocRegistryPriorityElementFactory {

    fun <VM : DocPriorityVmAware> Priority(
        context: Context,
        config: DocRegistryPriorityElementConfig
    ): DocRegistryCellElement<VM> {
        return DocRegistryPriorityElement(context, config)
    }

}
