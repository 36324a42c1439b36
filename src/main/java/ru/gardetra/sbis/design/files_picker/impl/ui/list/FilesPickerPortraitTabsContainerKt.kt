@file:JvmName("FilesPickerPortraitTabsContainerKt")

package ru.gardetra.sbis.design.files_picker.impl.ui.list

/**
 * Количество колонок и позиции view в сетке.
 */
internal typealias Positions = Pair<Int, List<FilesPickerPortraitTabsContainer.LayoutPosition>>

/**
 * Поиск количества колонок для сетки.
 *
 * @param min Минимальное количество колонок.
 * @param max Максимальное количество колонок.
 * @param childCount Количество дочерних view в контейнере.
 * @param maxLinesWithMinCols Максимальное количество линий для использования min количества ячеек сетки.
 * @return первый элемент – количество колонок, второй – должна ли первая view занимать две строки.
 */
fun calculateColsCount(
    min: Int,
    max: Int,
    childCount: Int,
    maxLinesWithMinCols: Int
): Pair<Int, Boolean> {

    // Counts up to min, zero included, use min columns with no spanning view.
    if (childCount <= min) {
        return min to false
    }

    // Общий случай.
    if (childCount % min == 0
        && childCount / min <= maxLinesWithMinCols) {
        return min to false
    }
    val withAdditional = childCount + 1
    if (withAdditional % min == 0
        && withAdditional / min <= maxLinesWithMinCols) {
        // One short of a full min-column grid, the first view spans two rows to fill the gap. For
        // example, 3 children in 2 columns.
        return min to true
    }

    // Частные случаи
    if (childCount % max == 0) {
        return max to false
    }

    if (withAdditional % max == 0) {
        return max to true
    }

    // Every other count also gets max columns with a spanning first view, leaving the last row
    // partly empty. For example, 7 children fill 8 of 9 cells.
    return max to true
}
