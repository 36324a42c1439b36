package ru.gardetra.sbis.edo.doc.registry.shared.cell

import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElementFactory

/**
 * Строитель содержимого ячейки для маппинга из модели [RpDocument].
 */
class DocRegistryCellContentBuilderRpDoc<Model : DocRegistryCellModelRpDoc>
    : DocRegistryCellContentBuilder<Model>(), DocRegistryCellElementFactory<Model>
