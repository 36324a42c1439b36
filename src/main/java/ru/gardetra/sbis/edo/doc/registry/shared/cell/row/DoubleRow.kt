package ru.gardetra.sbis.edo.doc.registry.shared.cell.row

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement

/**
 * Интерфейс позволяющий создать строку с двумя видимыми элементами
 *
 * @param Model - модель ячейки
 */
interface DoubleRow<Model : DocRegistryCellModel> {

    /**
     * Реализация для создания строки
     *
     * @param leftElement левый элемент, отображается с левой строны
     * @param rightElement правй элемент, отображается с правой стороны
     * @param widthLayout распределение ширины между элементами
     * @param showTopMargin признак требуется ли показывать верхний отступ
     */
    fun doubleRow(
        leftElement: DocRegistryCellElement<Model>,
        rightElement: DocRegistryCellElement<Model>,
        widthLayout: DocRegistryCellDoubleRow.WidthLayout,
        showTopMargin: Boolean = true
    ): DocRegistryCellRow<Model> = DocRegistryCellDoubleRow(leftElement, rightElement, showTopMargin, widthLayout)

}
