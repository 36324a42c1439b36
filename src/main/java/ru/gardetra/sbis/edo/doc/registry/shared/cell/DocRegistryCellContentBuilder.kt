package ru.gardetra.sbis.edo.doc.registry.shared.cell

import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.v2.DocRegistryCellElementFactoryV2
import ru.gardetra.sbis.edo.doc.registry.shared.cell.row.DocRegistryCellDoubleRow
import ru.gardetra.sbis.edo.doc.registry.shared.cell.row.DocRegistryCellMultipleRow
import ru.gardetra.sbis.edo.doc.registry.shared.cell.row.DocRegistryCellRow
import ru.gardetra.sbis.edo.doc.registry.shared.cell.row.DocRegistryCellRowFactory
import ru.gardetra.sbis.edo.doc.registry.shared.cell.row.DocRegistryCellSingleRow
import ru.gardetra.sbis.edo.doc.registry.shared.cell.row.DocRegistryCellTripleRow

/**
 * Билдер содержимого ячейки.
 *
 * @param Model Тип модели ВМ реестра, к которой привязана данная ячейка.
 */
open class DocRegistryCellContentBuilder<Model : DocRegistryCellModel> : DocRegistryCellRowFactory<Model>, DocRegistryCellElementFactoryV2 {

    /**
     * Stays null, meaning the content has no top-left element, until topLeft() is called.
     */
    private var topLeft: DocRegistryCellElement<Model>? = null
    private val rows = mutableListOf<DocRegistryCellRow<Model>>()

    /**
     * Строится новое содержимое ячейки.
     */
    fun build(): DocRegistryCellContent<Model> {
        return object : DocRegistryCellContent<Model> {

            /**
             * The top-left element is read once, at build time. Calling topLeft() later does not
             * change content that was already built.
             */
            override val topLeftElement: DocRegistryCellElement<Model>? = topLeft
            /**
             * The built content holds this builder's own row list, not a copy. Rows added after
             * build() also show up in content that was built earlier, and several build() calls
             * share one list.
             */
            override val rows: List<DocRegistryCellRow<Model>> = this@DocRegistryCellContentBuilder.rows
        }
    }

    /**
     * Задать строку, занимающую всю доступную ширину.
     *
     * @param element    Элемент строки.
     * @param showTopMargin Показывать отступ над элементом.
     */
    override fun singleRow(
        element: DocRegistryCellElement<Model>,
        showTopMargin: Boolean,
        gravity: DocRegistryCellSingleRow.Gravity,
    ): DocRegistryCellRow<Model> {
        // The parent factory creates the row, and this override records it. Rows keep the order of
        // the calls that added them. The row is still returned, so callers can use it directly.
        val row = super.singleRow(element, showTopMargin, gravity)
        rows.add(row)
        return row
    }

    /**
     * Задать строку из двух элементов, занимающих всю доступную ширину ячейки.
     *
     * @param leftElement      Левый элемент строки.
     * @param rightElement     Правый элемент строки.
     * @param showTopMargin    Показывать отступ над элементом.
     */
    override fun doubleRow(
        leftElement: DocRegistryCellElement<Model>,
        rightElement: DocRegistryCellElement<Model>,
        widthLayout: DocRegistryCellDoubleRow.WidthLayout,
        showTopMargin: Boolean,
    ): DocRegistryCellRow<Model> {
        val row = super.doubleRow(leftElement, rightElement, widthLayout, showTopMargin)
        rows.add(row)
        return row
    }

    /**
     * Задать строку из трех элементов, занимающих всю доступную ширину ячейки.
     *
     * @param leftElement      Левый элемент строки.
     * @param rightElement     Правый элемент строки.
     * @param centerElement    Центральный элемент строки.
     * @param showTopMargin    Показывать отступ над элементом.
     */
    override fun tripleRow(
        leftElement: DocRegistryCellElement<Model>,
        centerElement: DocRegistryCellElement<Model>,
        rightElement: DocRegistryCellElement<Model>,
        widthLayout: DocRegistryCellTripleRow.WidthLayout,
        showTopMargin: Boolean,
    ): DocRegistryCellRow<Model> {
        val row = super.tripleRow(leftElement, centerElement, rightElement, widthLayout, showTopMargin)
        rows.add(row)
        return row
    }

    /**
     * Задать строку, занимающую всю доступную ширину, из нескольких элементов.
     *
     * @param elements      Элементы строки.
     * @param layout        Вариант раскладки строки.
     * @param showTopMargin    Показывать отступ над элементом.
     */
    override fun multiplyRow(
        elements: List<DocRegistryCellElement<Model>>,
        layout: DocRegistryCellMultipleRow.Layout,
        showTopMargin: Boolean,
    ): DocRegistryCellRow<Model> {
        val row = super.multiplyRow(elements, layout, showTopMargin)
        rows.add(row)
        return row
    }

    /**
     * Задать элемент для левого верхнего угла ячейки.
     *
     * @param element Элемент.
     */
    fun topLeft(element: DocRegistryCellElement<Model>) {
        // Each call replaces the previous element, so only the last one is kept.
        topLeft = element
    }
}
