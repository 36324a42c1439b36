/*
 * Inline value class that carries a status-icons factory for one cell model type as a single typed
 * argument.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons.factory.DocRegistryCellStatusIconsFactory

@JvmInline value class DocRegistryCellStatusIconsArgs<Model : DocRegistryCellModelRpDoc>(
    val iconsFactory: DocRegistryCellStatusIconsFactory<Model>
)
