package ru.gardetra.sbis.edo.doc.registry.shared.cell

import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement
import ru.gardetra.sbis.edo.doc.registry.shared.cell.row.DocRegistryCellRow

/**
 * Содержимое ячейки реестра документов.
 *
 * @param Model Тип модели ВМ реестра, к которой привязана данная ячейка.
 */
interface DocRegistryCellContent<in Model : DocRegistryCellModel> {

    /**
     * Строки ячейки.
     */
    val rows: List<DocRegistryCellRow<Model>>

    /**
     * Элемент левого верхнего угла ячейки.
     */
    val topLeftElement: DocRegistryCellElement<Model>?
}
