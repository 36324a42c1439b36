/*
 * Interface whose default Regulation method builds a DocRegistryRegulationElement from the given
 * config, accepting only models that are both DocRegistryCellModel and DocRegulationVmAware, and
 * returns it typed as DocRegistryCellElement.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.regulation.v2

import android.content.Context

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement

interface DocRegistryRegulationElementFactory {

    fun <Model> Regulation(
        context: Context,
        config: DocRegistryRegulationElementConfig
    ): DocRegistryCellElement<Model> where Model : DocRegistryCellModel,
                                            Model : DocRegulationVmAware {
        return DocRegistryRegulationElement(context, config)
    }

}
