/*
 * Gives implementers a default Attachments builder, so the factory's callers need only a context
 * and a config.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.attachments.v2

import android.content.Context

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement

interface DocRegistryAttachmentsElementFactory {
    fun <Model> Attachments(
        context: Context,
        config: DocRegistryAttachmentsElementConfig
    ): DocRegistryCellElement<Model>
            where Model : DocRegistryCellModel,
                  Model : DocAttachmentsVmAware {
        // Returned as the base DocRegistryCellElement, so callers see only that type and not the
        // V2 element.
        return DocRegistryAttachmentsElement(context = context, config = config)
    }
}
