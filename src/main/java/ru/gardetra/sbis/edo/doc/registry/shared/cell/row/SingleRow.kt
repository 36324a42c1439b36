package ru.gardetra.sbis.edo.doc.registry.shared.cell.row

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement

/**
 * Интерфейс позволяющий создать строку с одним элементом
 *
 * @param Model - модель ячейки
 */
interface SingleRow<Model : DocRegistryCellModel> {

    /**
     * Реализация для создания строки
     *
     * @param element видимый элемент
     * @param showTopMargin признак требуется ли показывать верхний отступ
     * @param gravity выравнивание элемента в строке
     */
    fun singleRow(
        element: DocRegistryCellElement<Model>,
        showTopMargin: Boolean = true,
        gravity: DocRegistryCellSingleRow.Gravity = DocRegistryCellSingleRow.Gravity.Start
    ): DocRegistryCellRow<Model> = DocRegistryCellSingleRow(element, gravity, showTopMargin)

}
