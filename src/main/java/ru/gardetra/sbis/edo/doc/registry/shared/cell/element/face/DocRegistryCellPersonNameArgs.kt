package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc

/**
 * Аргументы необходимые для создания [DocRegistryCellPersonNameElement]
 *
 * @param Model тип модели документа
 */
public class DocRegistryCellPersonNameArgs<Model : DocRegistryCellModelRpDoc>
