/*
 * Supplies the v2 add-info element through a default interface method and returns it as the
 * general DocRegistryCellElement type.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.add_info.v2

import android.content.Context

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement

interface DocRegistryAddInfoElementFactory {

    fun <Model> AddInfo(
        context: Context,
        config: DocRegistryAddInfoElementConfig
    ): DocRegistryCellElement<Model>
            where Model : DocRegistryCellModel, Model : DocAddInfoVmAware {

        // The Model bounds match the element's own, so any model accepted here can be bound to the
        // element.
        return DocRegistryAddInfoElement(context, config)
    }
}
