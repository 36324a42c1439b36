/*
 * Provides a default ActiveEvent builder that creates the v2 element from a context and a config.
 * The element is returned as a plain cell element, for models that supply active event state.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.active_event.v2

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement

interface DocRegistryActiveEventElementFactory {
    fun <Model> ActiveEvent(
        context: Context,
        config: DocRegistryActiveEventElementConfig
    ): DocRegistryCellElement<Model>
            where Model : DocRegistryCellModel, Model : DocActiveEventVmAware =
        DocRegistryActiveEventElement(context, config)
}
