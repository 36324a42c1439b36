package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.my_documents.R

/**
 * Ячейка с выводом стрелки и двух сумм
 *
 * @param needShowArrow флаг отображения стрелки
 * @param previousSum сумма, от которой нужно повернуть стрелку
 * @param currentSum сумма, на которую нужно повернуть стрелку
 * @param rotation угол смены суммы
 * @param padding отступы границ ячейки от границ экрана
 */
class ArrowCell(
    val previousSum: CharSequence = "",
    val currentSum: CharSequence = "",
    val needShowArrow: Boolean = true,
    val rotation: Float = ARROW_ROTATION_BOTTOM,
    val padding: Padding = Padding()
) : BaseCell(
    layoutId = R.layout.my_documents_detail_cell_arrow
), ComparableItem<ArrowCell> {

    /**
     * Identity rests on the two sums alone, so a change of arrow flag, rotation or padding keeps
     * the same item and counts as new content.
     */
    override fun areTheSame(cell: ArrowCell): Boolean {
        return previousSum.toString() == cell.previousSum.toString() && currentSum.toString() == cell.currentSum.toString()
    }

    // Суммы сравниваются по текстовому содержимому
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArrowCell) return false
        // toString() makes a styled CharSequence equal to a plain String with the same characters,
        // so spans never affect equality.
        if (previousSum.toString() != other.previousSum.toString()) return false
        if (currentSum.toString() != other.currentSum.toString()) return false
        if (needShowArrow != other.needShowArrow) return false
        if (rotation != other.rotation) return false
        if (padding != other.padding) return false
        return true
    }

    /**
     * Folds in the same fields as equals, in the same text form, so cells that are equal always
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = previousSum.toString().hashCode()
        result = 31 * result + currentSum.toString().hashCode()
        result = 31 * result + needShowArrow.hashCode()
        result = 31 * result + rotation.hashCode()
        result = 31 * result + padding.hashCode()
        return result
    }

    companion object {
        /**
         * Поворот по часовой стрелке на 90 градусов
         */
        const val ARROW_ROTATION_BOTTOM = 90f

        /**
         * Вывод стрелки, направленной вправо
         */
        const val ARROW_ROTATION_RIGHT = 0f
    }
}
