package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face

import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel

/**
 * Фабрика для создания списка моделей [DocFace] по ячейке документа.
 */
public interface DocRegistryCellDocFacesFactory<Model : DocRegistryCellModel> : (Model) -> List<DocFace>
