package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc

/**
 * Аргументы необходимые для создания [DocRegistryCellPersonPhotoElement]
 *
 * @param Model тип модели документа
 * @property docFaceFactory фабрика для создания модели [DocFace] по модели [DocRegistryCellModelRpDoc]
 */
public data class DocRegistryCellPersonPhotoArgs<Model : DocRegistryCellModelRpDoc>(
    val docFaceFactory: DocRegistryCellDocFaceFactory<Model>
)
