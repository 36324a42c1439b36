package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Ячейка отображения двух сумм (например, предыдущей и текущей) с возможностью отображения стрелки между ними
 *
 * @param previousSum текст предыдущей введённой суммы
 * @param currentSum текст текущей введённой суммы
 * @param needShowArrow флаг необходимости отображения стрелки
 * @param rotation угол поворота стрелки в градусах (0ºрисуем стрелочку вправо-> 90ºстрелочка вниз)
 * @param padding отступы для контейнера ячейки
 *
 */
class ArrowCell(
    val previousSum: CharSequence = "",
    val currentSum: CharSequence = "",
    val needShowArrow: Boolean = true,
    val rotation: Float = ARROW_ROTATION_BOTTOM,
    val padding: Padding = Padding()
) : BaseCell(R.layout.my_documents_detail_cell_arrow), ComparableItem<ArrowCell> {

    /**
     * Item identity is only the text of the two sums. Arrow visibility, rotation and padding are
     * left to equals, so changing them keeps the same item with changed content.
     */
    override fun areTheSame(otherItem: ArrowCell): Boolean {
        return previousSum.toString() == otherItem.previousSum.toString() && currentSum.toString() == otherItem.currentSum.toString()
    }

    /**
     * Sums are compared through toString(), so cells with equal text but different spans or
     * CharSequence types are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArrowCell) return false
        if (this.previousSum.toString() != other.previousSum.toString()) return false
        if (this.currentSum.toString() != other.currentSum.toString()) return false
        if (this.needShowArrow != other.needShowArrow) return false
        return this.rotation == other.rotation && this.padding == other.padding
    }

    /**
     * Hashes the same string forms and fields that equals compares. Keep the two in step.
     */
    override fun hashCode(): Int {
        var result = previousSum.toString().hashCode()
        result = 31 * result + currentSum.toString().hashCode()
        result = 31 * result + needShowArrow.hashCode()
        result = 31 * result + rotation.hashCode()
        result = 31 * result + padding.hashCode()
        return result
    }

    /**
     * Rotation is in degrees: 90 turns the arrow to point down, 0 leaves it pointing right.
     */
    companion object {
        const val ARROW_ROTATION_BOTTOM = 90F
        const val ARROW_ROTATION_RIGHT = 0F
    }
}
