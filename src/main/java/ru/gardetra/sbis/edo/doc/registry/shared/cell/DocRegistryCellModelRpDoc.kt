package ru.gardetra.sbis.edo.doc.registry.shared.cell

import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Базовая модель содержимого ячейки, строящаяся на основе [RpDocument].
 */
interface DocRegistryCellModelRpDoc : DocRegistryCellModel {

    /**
     * Source document that the cell content of this model is built from.
     */
    val rpDocument: RpDocument
}
