package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc

/**
 * Аргументы необходимые для создания [DocRegistryCellExecutorInfoElement]
 *
 * @param Model тип модели документа
 * @property docFacesFactory фабрика для создания списка моделей [DocFace] по модели [DocRegistryCellModelRpDoc]
 */
public data class DocRegistryCellExecutorInfoArgs<Model : DocRegistryCellModelRpDoc>(
    val docFacesFactory: DocRegistryCellDocFacesFactory<Model>
)
