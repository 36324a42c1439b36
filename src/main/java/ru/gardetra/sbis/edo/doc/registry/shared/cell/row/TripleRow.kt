package ru.gardetra.sbis.edo.doc.registry.shared.cell.row

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement

/**
 * Интерфейс позволяющий создать строку с тремя видимыми элементами
 *
 * @param Model - модель ячейки
 */
interface TripleRow<Model : DocRegistryCellModel> {

    /**
     * Реализация для создания строки
     *
     * @param leftElement - левый элемент, отображается с левой строны
     * @param centerElement - центральный элемент, отображается в центре
     * @param rightElement - правый элемент, отображается с правой стороны
     * @param widthLayout - распределение ширины между элементами
     * @param showTopMargin - признак требуется ли показывать верхний отступ
     */
    fun tripleRow(
        leftElement: DocRegistryCellElement<Model>,
        centerElement: DocRegistryCellElement<Model>,
        rightElement: DocRegistryCellElement<Model>,
        widthLayout: DocRegistryCellTripleRow.WidthLayout,
        showTopMargin: Boolean = true
    ): DocRegistryCellRow<Model> = DocRegistryCellTripleRow(
        leftElement, centerElement, rightElement, showTopMargin, widthLayout
    )

}
