package ru.gardetra.sbis.edo.doc.registry.shared.cell.row

import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement

/**
 * Интерфейс позволяющий создать строку с несколькими видимыми элементами
 */
interface MultiplyRow<VM : Any> {

    /**
     * Реализация для создания строки
     *
     * @param elements список элементов
     * @param layout расположение элементов в строке
     * @param showTopMargin признак требуется ли показывать верхний отступ
     */
    fun multiplyRow(
        elements: List<DocRegistryCellElement<VM>>,
        layout: DocRegistryCellMultipleRow.Layout,
        showTopMargin: Boolean = true
    ): DocRegistryCellRow<VM> = DocRegistryCellMultipleRow(elements, layout, showTopMargin)

}
