package ru.gardetra.sbis.edo.common.ui.expandable_view

/**
 * Результат измерения контрола.
 *
 * @param width Ширина контрола
 * @param height Высота контрола
 * @param toggleHeight Высота кнопки сворачивания/разворачивания
 */
data class ExpandableRichTextMeasureResult(
    val width: Int,
    val height: Int,
    val toggleHeight: Int
)
