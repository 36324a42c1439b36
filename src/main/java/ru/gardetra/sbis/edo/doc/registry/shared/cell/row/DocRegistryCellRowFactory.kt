package ru.gardetra.sbis.edo.doc.registry.shared.cell.row

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel

/**
 * Фабрика для создания [DocRegistryCellRow] для ячейки реестра документов.
 */
interface DocRegistryCellRowFactory<Model : DocRegistryCellModel> : SingleRow<Model>,
    DoubleRow<Model>,
    TripleRow<Model>,
    MultiplyRow<Model>
