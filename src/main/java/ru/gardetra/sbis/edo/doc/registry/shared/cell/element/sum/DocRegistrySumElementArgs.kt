package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.sum

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.sum.factory.DocRegistrySumModelProvider

/**
 * Аргументы для создания суммы документа.
 *
 * @property modelProvider провайдер для получения модели суммы для ячейки.
 */
class DocRegistrySumElementArgs<Model : DocRegistryCellModelRpDoc>(
    val modelProvider: DocRegistrySumModelProvider<Model>,
)
